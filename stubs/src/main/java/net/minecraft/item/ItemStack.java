// Stand-in of the host's ItemStack. Saved with the item's registry name as "id".
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
    public int field_77994_a;
    private final Item item;
    private int itemDamage;
    public NBTTagCompound field_77990_d;

    public ItemStack(Block block)
    {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size, int damage)
    {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item)
    {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size)
    {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage)
    {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public int func_77960_j()
    {
        return itemDamage;
    }

    public boolean func_77942_o()
    {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        field_77990_d = tag;
    }

    public ItemStack func_77979_a(int amount)
    {
        ItemStack split = new ItemStack(item, amount, itemDamage);
        if (field_77990_d != null)
        {
            split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        field_77994_a -= amount;
        return split;
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (field_77990_d != null)
        {
            copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        return copy;
    }

    /**
     * The name here always comes from the item; the host's ItemStack first uses a custom "Name"
     * from the tag's "display" compound.
     */
    public String func_82833_r()
    {
        return item.func_77653_i(this);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag)
    {
        tag.func_74778_a("id", Item.field_150901_e.func_148750_c(item));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) itemDamage);
        if (field_77990_d != null)
        {
            tag.func_74782_a("tag", field_77990_d);
        }
        return tag;
    }

    public static ItemStack func_77949_a(NBTTagCompound tag)
    {
        Item item = (Item) Item.field_150901_e.func_82594_a(tag.func_74779_i("id"));
        if (item == null)
        {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        if (tag.func_74764_b("tag"))
        {
            stack.field_77990_d = tag.func_74775_l("tag");
        }
        return stack;
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b)
    {
        if (a == null || b == null)
        {
            return a == b;
        }
        return a.item == b.item && a.field_77994_a == b.field_77994_a && a.itemDamage == b.itemDamage
            && (a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d));
    }

    @Override
    public String toString()
    {
        return field_77994_a + "x" + Item.field_150901_e.func_148750_c(item) + "@" + itemDamage;
    }
}
