/*
 * Keeps one blueprint slot and ten pages of 37 item slots for a block entity, and derives an
 * outline size and a build offset from the blueprint's "buildingType" tag. Slot 0 goes to the
 * blueprint slot, while slots above 0 go into the page chosen by pageNum, so the same index
 * reaches different stacks as pageNum changes. Each func_70296_d call recomputes offset and
 * outline, queues the entity with MaterialListChecker and zeroes the offsets when the blueprint
 * slot is empty; func_145845_h refreshes the outline on every call. All fields are written into
 * one tag that also forms the update packet, and a received packet goes back through the same
 * reader.
 */
package com.mrcrayfish.construction.tileentity;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.buildingtools.ConstructionUtil;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.network.packets.PacketBuild;
import com.mrcrayfish.construction.network.packets.PacketSubStage;
import com.mrcrayfish.construction.util.MaterialListChecker;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityBuildingBlock extends TileEntity implements ISidedInventory
{
	/**
	 * Holds the blueprint alone; slot index 0 reaches it whatever pageNum is.
	 */
	public ItemStack blueprintSlot[] = new ItemStack[1];

	/**
	 * Ten pages of 37 slots; the numbered-slot methods send index 0 to blueprintSlot, so index 0
	 * of a page is reached only through getStackInSlot, setContents and the NBT code.
	 */
	public ItemStack blockContents[][] = new ItemStack[10][37];

	public boolean hasMaterials = false;

	public boolean hasStartedBuilding;

	public int stage = 0;
	public int subStage = 0;

	public int width, height, depth;

	/**
	 * Within this class these are set only by resetOffset and the NBT reader.
	 */
	public int offsetX;
	public int offsetY;
	public int offsetZ;

	/**
	 * Looked up from the blueprint's building type through ConstructionUtil, and zeroed when no
	 * usable blueprint is present.
	 */
	public int bOffsetX;
	public int bOffsetY;
	public int bOffsetZ;

	/**
	 * True only while width, height and depth come from a non-"Blank" blueprint; resetOutline
	 * clears it.
	 */
	public boolean hasDrawnBlueprint = false;
	public boolean renderAll = true;
	public boolean renderOn = true;

	/**
	 * Saved and loaded under the key "count", not "colourIndex".
	 */
	public int colourIndex = 0;

	/**
	 * Eleven packed 0xRRGGBB values, so a valid index into this array runs 0 to 10.
	 */
	public int[] lineColours  = {0xFF0000, 0xFF8000, 0xFFFF00, 0x80FF00, 0x008000, 0x00807F, 0x0080FF, 0x0000FF, 0x8000FF, 0xFF00FF, 0xFF0080};

	/**
	 * Selects which page of blockContents the slots above 0 address; it is also persisted and sent
	 * in update packets.
	 */
	public int pageNum;

	@Override
	public int func_70302_i_()
	{
		// One page plus the blueprint: index 0 is the blueprint and 1 to 36 are the current page;
		// the NBT reader also sizes each page with this value.
		return 37;
	}

	@Override
	public ItemStack func_70301_a(int slot)
    {
		// Slot 0 and any negative index fall through to the blueprint slot.
		if(slot > 0)
		{
			return getStackInSlot(pageNum, slot);
		}
		else
		{
			return blueprintSlot[0];
		}
	}

	/**
	 * Reads any page directly, ignoring the pageNum field; a page outside 0 to 9 or a slot outside
	 * 0 to 36 throws ArrayIndexOutOfBoundsException.
	 */
	public ItemStack getStackInSlot(int pageNum, int slotNumber)
    {
		return this.blockContents[pageNum][slotNumber];
    }

	/**
	 * Removes up to amount from the addressed slot: when field_77994_a is at most amount the whole
	 * stack is returned and the slot nulled, otherwise func_77979_a takes part of it; e.g. 10 held
	 * with amount 16 returns the stack and empties the slot, while amount 4 goes through
	 * func_77979_a.
	 */
	public ItemStack func_70298_a(int slot, int amount)
	{
		if(slot > 0)
		{
			if(blockContents[pageNum][slot] != null)
			{
				if (blockContents[pageNum][slot].field_77994_a <= amount)
				{
					ItemStack removed = blockContents[pageNum][slot];
					blockContents[pageNum][slot] = null;
					// Going through func_70296_d also reruns updateOffset and updateOutline and
					// queues a material check, so every removal refreshes the blueprint-derived
					// values.
					this.func_70296_d();
					return removed;
				}
				else
				{
					ItemStack removed = blockContents[pageNum][slot].func_77979_a(amount);

					// The slot is cleared if field_77994_a was left at 0, so no empty stack stays
					// behind.
					if (blockContents[pageNum][slot].field_77994_a == 0)
					{
						blockContents[pageNum][slot] = null;
					}

					this.func_70296_d();
					return removed;
				}
			}
		}
		else
		{
			if (blueprintSlot[0] != null)
			{
				if (blueprintSlot[0].field_77994_a <= amount)
				{
					ItemStack removed = blueprintSlot[0];
					blueprintSlot[0] = null;
					this.func_70296_d();
					return removed;
				}
				else
				{
					ItemStack removed = blueprintSlot[0].func_77979_a(amount);

					if (blueprintSlot[0].field_77994_a == 0)
					{
						blueprintSlot[0] = null;
					}

					this.func_70296_d();
					return removed;
				}
			}
		}

		// Reached only when the addressed slot was already empty; it refreshes bOffset and returns
		// null without calling func_70296_d.
		updateOffset();
		return null;
	}

	@Override
	public void func_70296_d()
	{
		// Offset and outline are recomputed before the entity is handed to MaterialListChecker.
		super.func_70296_d();
		this.updateOffset();
		this.updateOutline();
    	MaterialListChecker.getInstance().addDataToCheck(this);
    	// An empty blueprint slot zeroes offsetX, offsetY and offsetZ, matching what updateOffset
    	// does in that case.
    	if(this.blueprintSlot[0] == null)
    	{
    		this.resetOffset();
    	}
	}

	/**
	 * Updates the building offset from the blueprint in the blueprint slot.
	 */
	public void updateOffset()
	{
		// A missing stack, a non-ItemBlueprint item, a missing tag, a missing "buildingType" or
		// the value "Blank" each zero bOffset; only the empty-slot case also zeroes offsetX,
		// offsetY and offsetZ.
		if(this.blueprintSlot[0] != null)
		{
			if (blueprintSlot[0].func_77973_b() instanceof ItemBlueprint)
			{
				if (blueprintSlot[0].func_77942_o())
				{
					NBTTagCompound tagCompound = blueprintSlot[0].func_77978_p();
					// The cast result may be null; the check below handles that before the string
					// is read.
					NBTTagString tagString = (NBTTagString) tagCompound.func_74781_a("buildingType");
					if (tagString != null && !tagString.func_150285_a_().equals("Blank"))
					{
						// Each axis is looked up separately from the same building-type string.
						this.bOffsetX = ConstructionUtil.getOffsetX(tagString.func_150285_a_());
						this.bOffsetY = ConstructionUtil.getOffsetY(tagString.func_150285_a_());
						this.bOffsetZ = ConstructionUtil.getOffsetZ(tagString.func_150285_a_());
					}
					else
					{
						this.resetBOffset();
					}
				}
				else
				{
					this.resetBOffset();
				}
			}
			else
			{
				this.resetBOffset();
			}
		}
		else
		{
			this.resetBOffset();
			this.resetOffset();
		}
	}

	/**
	 * Updates the outline dimensions from the blueprint in the blueprint slot.
	 */
	public void updateOutline()
	{
		// Runs the same chain of checks as updateOffset, but every failing case calls
		// resetOutline, which also clears hasDrawnBlueprint; offsets are left untouched.
		if(this.blueprintSlot[0] != null)
		{
			if (blueprintSlot[0].func_77973_b() instanceof ItemBlueprint)
			{
				if (blueprintSlot[0].func_77942_o())
				{
					NBTTagCompound tagCompound = blueprintSlot[0].func_77978_p();
					NBTTagString tagString = (NBTTagString) tagCompound.func_74781_a("buildingType");
					if (tagString != null && !tagString.func_150285_a_().equals("Blank"))
					{
						this.width = ConstructionUtil.getWidth(tagString.func_150285_a_());
						this.height = ConstructionUtil.getHeight(tagString.func_150285_a_());
						this.depth = ConstructionUtil.getDepth(tagString.func_150285_a_());
						this.hasDrawnBlueprint = true;
					}
					else
					{
						this.resetOutline();
					}
				}
				else
				{
					this.resetOutline();
				}
			}
			else
			{
				this.resetOutline();
			}
		}
		else
		{
			this.resetOutline();
		}
	}

	public void resetBOffset()
	{
		this.bOffsetX = 0;
		this.bOffsetY = 0;
		this.bOffsetZ = 0;
	}

	public void resetOffset()
	{
		this.offsetX = 0;
		this.offsetY = 0;
		this.offsetZ = 0;
	}

	/**
	 * Clearing hasDrawnBlueprint together with the sizes keeps the flag false whenever a reset has
	 * zeroed the dimensions.
	 */
	public void resetOutline()
	{
		this.width = 0;
		this.height = 0;
		this.depth = 0;
		this.hasDrawnBlueprint = false;
	}

	@Override
	public void func_145845_h()
	{
		// Recomputing on each call keeps the dimensions in step with the blueprint slot even when
		// it changes through func_70299_a, which does not call func_70296_d.
		super.func_145845_h();
		this.updateOutline();
	}
	
    @Override
	public ItemStack func_70304_b(int slot)
    {
    	// Empties the addressed slot and returns what it held without calling func_70296_d, so
    	// outline, offsets and the material queue are not refreshed here.
    	if(slot > 0)
		{
    		if(blockContents[pageNum][slot] != null)
    		{
    			ItemStack stack = blockContents[pageNum][slot];
    			blockContents[pageNum][slot] = null;
    			return stack;
    		}
		}
		else
		{
			if(blueprintSlot[0] != null)
    		{
    			ItemStack stack = blueprintSlot[0];
    			blueprintSlot[0] = null;
    			return stack;
    		}
		}
    	return null;
    }

    @Override
	public void func_70299_a(int slot, ItemStack itemStack)
    {
    	// Stores the passed stack itself and caps its field_77994_a at 64 in place, so the
    	// caller's object changes too; e.g. a stack of 70 becomes 64.
    	if(slot > 0)
		{
    		blockContents[pageNum][slot] = itemStack;

    		if (itemStack != null && itemStack.field_77994_a > func_70297_j_())
    		{
    			itemStack.field_77994_a = func_70297_j_();
    		}
		}
		else
		{
			blueprintSlot[0] = itemStack;

    		if (itemStack != null && itemStack.field_77994_a > func_70297_j_())
    		{
    			itemStack.field_77994_a = func_70297_j_();
    		}
		}
    }

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// Each list entry carries a "page" byte and a "blockSlot" byte; masking the slot with 255
		// returns the 0 to 36 values the writer stored.
		NBTTagList blockList = (NBTTagList) compound.func_74781_a("blockContents");

		// Pages are rebuilt empty first, so slots absent from the tag end up null and older stacks
		// are not kept.
		this.blockContents = new ItemStack[10][this.func_70302_i_()];

		for (int i = 0; i < blockList.func_74745_c(); i++)
		{
			NBTTagCompound slotTag = blockList.func_150305_b(i);
			int pageIndex = slotTag.func_74771_c("page");
			int slot = slotTag.func_74771_c("blockSlot") & 255;
			// Entries whose slot lies outside the page length of 37 are skipped.
			if (slot >= 0 && slot < this.blockContents[pageIndex].length)
			{
				this.blockContents[pageIndex][slot] = ItemStack.func_77949_a(slotTag);
			}
		}

		// The writer always stores a "blueprint" compound, empty when the slot was empty, and
		// func_77949_a's result becomes the blueprint slot.
		NBTTagCompound blueprint = compound.func_74775_l("blueprint");
		blueprintSlot[0] = ItemStack.func_77949_a(blueprint);

		this.stage = compound.func_74762_e("stage");
		this.subStage = compound.func_74762_e("subStage");
		this.hasStartedBuilding = compound.func_74767_n("hasStartedBuilding");
		// colourIndex is read from "count", matching the key the writer uses.
		this.colourIndex = compound.func_74762_e("count");
		this.offsetX = compound.func_74762_e("offsetX");
		this.offsetY = compound.func_74762_e("offsetY");
		this.offsetZ = compound.func_74762_e("offsetZ");

		this.bOffsetX = compound.func_74762_e("bOffsetX");
		this.bOffsetY = compound.func_74762_e("bOffsetY");
		this.bOffsetZ = compound.func_74762_e("bOffsetZ");

		this.renderAll = compound.func_74767_n("renderAll");
		this.renderOn = compound.func_74767_n("renderOn");
		this.pageNum = compound.func_74762_e("pageNum");
	}

	@Override
	public void func_145841_b(NBTTagCompound compound)
	{
		super.func_145841_b(compound);
		NBTTagList blockList = new NBTTagList();

		// Only occupied slots are written, each with its page and slot stored as bytes; index 0 of
		// a page is included when it is set.
		for (int i = 0; i < 10; i++)
		{
			for (int slot = 0; slot < blockContents[i].length; slot++)
			{
				if (blockContents[i][slot] != null)
				{
					NBTTagCompound slotTag = new NBTTagCompound();
					slotTag.func_74774_a("page", (byte) i);
					slotTag.func_74774_a("blockSlot", (byte) slot);
					blockContents[i][slot].func_77955_b(slotTag);
					blockList.func_74742_a(slotTag);
				}
			}
		}

		// The blueprint compound is written even when the slot is empty, so the reader always
		// finds the key.
		NBTTagCompound blueprint = new NBTTagCompound();
		if(this.blueprintSlot[0] != null)
		{
			this.blueprintSlot[0].func_77955_b(blueprint);
		}

		compound.func_74782_a("blueprint", blueprint);
		compound.func_74782_a("blockContents", blockList);

		compound.func_74768_a("stage", stage);
		compound.func_74768_a("subStage", subStage);
		compound.func_74757_a("hasStartedBuilding", hasStartedBuilding);
		compound.func_74768_a("count", colourIndex);
		compound.func_74768_a("offsetX", offsetX);
		compound.func_74768_a("offsetY", offsetY);
		compound.func_74768_a("offsetZ", offsetZ);
		compound.func_74768_a("bOffsetX", bOffsetX);
		compound.func_74768_a("bOffsetY", bOffsetY);
		compound.func_74768_a("bOffsetZ", bOffsetZ);
		compound.func_74757_a("renderAll", renderAll);
		compound.func_74757_a("renderOn", renderOn);
		compound.func_74768_a("pageNum", pageNum);
	}

	@Override
	public int func_70297_j_()
    {
        return 64;
    }

	@Override
	public boolean func_70300_a(EntityPlayer player)
    {
        // The player may use the inventory only while this entity is still the one at its position
        // in field_145850_b and func_70092_e to the block centre (+0.5 on each axis) is at most
        // 64.
        if (field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this)
            return false;

        return player.func_70092_e(field_145851_c + 0.5, field_145848_d + 0.5, field_145849_e + 0.5) <= 64;
    }

	/**
	 * Writes any page and slot directly, with no size cap and no func_70296_d call.
	 */
	public void setContents(int pageNum, int slotNumber, ItemStack itemStack)
    {
		this.blockContents[pageNum][slotNumber] = itemStack;
    }

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
    {
		// Items may be placed only in slots above 0; the blueprint slot refuses them.
		return slot > 0;
    }

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        // Extraction is refused only for slot 0; side is ignored.
        return slot != 0;
    }

	/**
	 * Empties slots 1 to 36 of all ten pages; index 0 of each page and the blueprint stay as they
	 * are, and func_70296_d is not called.
	 */
	public void clearInventory()
	{
		for (int i = 0; i < 10; i++)
		{
			for (int j = 1; j < blockContents[i].length; j++)
			{
				blockContents[i][j] = null;
			}
		}
	}

	public void sendSubStage()
	{
		// Sends only the entity's field_145851_c, field_145848_d and field_145849_e values,
		// wrapped in a PacketSubStage, through the mod's packetPipeline to the server.
		MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketSubStage(this.field_145851_c, this.field_145848_d, this.field_145849_e));
	}

	public void sendStage(boolean buildAll)
	{
		// The blueprint stack must be non-null, since constructBuilding dereferences it at once.
		this.constructBuilding(this.blueprintSlot[0], buildAll);
	}

	public void constructBuilding(ItemStack itemstack, boolean buildAll)
	{
		// Sends nothing unless the stack is an ItemBlueprint with a tag holding "buildingType";
		// unlike the outline code, "Blank" is not filtered out here.
		if (itemstack.func_77973_b() instanceof ItemBlueprint && itemstack.func_77942_o())
        {
            NBTTagCompound tagCompound = itemstack.func_77978_p();
            NBTTagString tagString = (NBTTagString) tagCompound.func_74781_a("buildingType");
            if (tagString != null)
            {
				MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketBuild(tagString.func_150285_a_(), this.field_145851_c, this.field_145848_d, this.field_145849_e, buildAll));
            }
		}
	}

	public int[] func_94128_d(int side)
    {
		// The length equals the slots of one page (37), so the listed indices are 0–36. Slot 0 is
		// then refused by the insert and extract checks.
		int[] sides = new int[this.func_70302_i_()];

		for (int i = 1; i < sides.length; i++)
			sides[i] = i;

		return sides;
    }

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
		return func_94041_b(slot, stack);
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

	@Override
	public void func_70295_k_() {
		// This hook refreshes bOffset from the current blueprint.
		this.updateOffset();
	}

	@Override
	public void func_70305_f() {}

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        // The received tag goes through the same reader as saved data, so every stored field is
        // replaced, including pageNum and the render flags.
        NBTTagCompound tagCom = pkt.func_148857_g();
        this.func_145839_a(tagCom);
    }

    @Override
    public Packet func_145844_m()
    {
        // The packet carries the full saved tag, including the blueprint and all ten pages, as
        // built by func_145841_b.
        NBTTagCompound tagCom = new NBTTagCompound();
        this.func_145841_b(tagCom);
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145847_g, tagCom);
    }

    @Override
	public double func_145833_n()
    {
        // 128 squared, i.e. 16384.
        return 128.0 * 128.0;
    }

    @Override
	@SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // Client only: the render box is unbounded rather than limited to the block.
        return INFINITE_EXTENT_AABB;
    }
}
