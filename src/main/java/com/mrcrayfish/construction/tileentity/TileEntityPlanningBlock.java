/*
 * Keeps two item slots for a block entity, addressed directly by index, and saves them as a list
 * of compounds under "mailBoxItems", each tagged with its index in "mailBoxSlot". Reading rebuilds
 * the array empty and fills only the listed slots. Slot 1 can also be cleared or reduced by a
 * given amount through clearMoneySlot and takeMoneyFromSlot. func_94041_b returns false for every
 * slot and stack.
 */
package com.mrcrayfish.construction.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.Constants;

public class TileEntityPlanningBlock extends TileEntity implements IInventory
{
    /**
     * Only indices 0 and 1 exist; any other index passed to the slot methods throws
     * ArrayIndexOutOfBoundsException.
     */
    public ItemStack planningBlockContents[] = new ItemStack[2];

    public int func_70302_i_()
    {
        return 2;
    }

    @Override
	public ItemStack func_70301_a(int slot)
    {
        return planningBlockContents[slot];
    }

    /**
     * Removes up to amount: the whole stack when field_77994_a is at most amount, otherwise a part
     * through func_77979_a; e.g. 5 held with amount 8 empties the slot; func_70296_d is not
     * called.
     */
    @Override
	public ItemStack func_70298_a(int slot, int amount)
    {
        if (planningBlockContents[slot] != null)
        {
            if (planningBlockContents[slot].field_77994_a <= amount)
            {
                ItemStack removed = planningBlockContents[slot];
                planningBlockContents[slot] = null;
                return removed;
            }
            else
            {
                ItemStack removed = planningBlockContents[slot].func_77979_a(amount);
                if (planningBlockContents[slot].field_77994_a == 0)
                {
                    planningBlockContents[slot] = null;
                }
                return removed;
            }
        }
        else
        {
            return null;
        }
    }

    @Override
	public ItemStack func_70304_b(int slot)
    {
        if (planningBlockContents[slot] != null)
        {
            ItemStack stack = planningBlockContents[slot];
            planningBlockContents[slot] = null;
            return stack;
        }
        else
        {
            return null;
        }
    }

    @Override
	public void func_70299_a(int slot, ItemStack itemStack)
    {
        // Caps field_77994_a at 64 on the passed stack itself.
        planningBlockContents[slot] = itemStack;

        if (itemStack != null && itemStack.field_77994_a > func_70297_j_())
        {
            itemStack.field_77994_a = func_70297_j_();
        }
    }

	/**
	 * Returns the fixed name "Planning Table"; func_145825_b does not use it and returns null.
	 */
	public String getInvName()
    {
        return "Planning Table";
    }

	public boolean isInvNameLocalized()
    {
        return false;
    }

    @Override
	public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        // The list is requested with Constants.NBT.TAG_COMPOUND as its element type.
        NBTTagList itemList = compound.func_150295_c("mailBoxItems", Constants.NBT.TAG_COMPOUND);

        // A fresh empty array means slots missing from the list are null after loading.
        planningBlockContents = new ItemStack[func_70302_i_()];
        for (int i = 0; i < itemList.func_74745_c(); i++)
        {
            NBTTagCompound slotTag = itemList.func_150305_b(i);
            // Masking with 255 reads the byte as 0 to 255, and the bounds check drops any index of
            // 2 or more.
            int slot = slotTag.func_74771_c("mailBoxSlot") & 255;
            if (slot >= 0 && slot < planningBlockContents.length)
            {
                planningBlockContents[slot] = ItemStack.func_77949_a(slotTag);
            }
        }
    }

    @Override
	public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        NBTTagList itemList = new NBTTagList();

        // Only occupied slots are written.
        for (int i = 0; i < planningBlockContents.length; i++)
        {
            if (planningBlockContents[i] != null)
            {
                NBTTagCompound slotTag = new NBTTagCompound();
                slotTag.func_74774_a("mailBoxSlot", (byte) i);
                planningBlockContents[i].func_77955_b(slotTag);
                itemList.func_74742_a(slotTag);
            }
        }

        compound.func_74782_a("mailBoxItems", itemList);
    }

    @Override
	public int func_70297_j_()
    {
        return 64;
    }

    @Override
	public boolean func_70300_a(EntityPlayer player)
    {
        // The player may use the inventory only while this entity is still at its position and
        // func_70092_e to the block centre is at most 64.
        if (field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this)
            return false;

        return player.func_70092_e(field_145851_c + 0.5, field_145848_d + 0.5, field_145849_e + 0.5) <= 64;
    }

    @Override
    public void func_145836_u()
    {
        super.func_145836_u();
    }

    /**
     * Direct write with no size cap, unlike func_70299_a.
     */
    public void setContents(int slotNumber, ItemStack itemStack)
    {
        planningBlockContents[slotNumber] = itemStack;
    }

    @Override
	public void func_145845_h()
    {
        super.func_145845_h();
    }

    @Override
	public void func_145843_s()
    {
        // Calls func_145836_u before the superclass version; that override only defers to super.
        func_145836_u();
        super.func_145843_s();
    }

    @Override
	public void func_70295_k_()
    {

    }

    @Override
	public void func_70305_f()
    {

    }

    @Override
	public boolean func_94041_b(int slot, ItemStack stack)
    {
        // Refuses every slot and stack.
        return false;
    }

    public void clearMoneySlot(){
        this.planningBlockContents[1] = null;
    }

    public void takeMoneyFromSlot(int price) {
        // Subtracts price from slot 1's field_77994_a and never clears the slot; e.g. 10 minus 3
        // leaves 7, and a result of 0 keeps the stack in place.
        if (this.planningBlockContents[1] != null){
            this.planningBlockContents[1].field_77994_a -= price;
        }
    }

    @Override
	public String func_145825_b()
    {
        return null;
    }

    @Override
	public boolean func_145818_k_()
    {
        return false;
    }
}
