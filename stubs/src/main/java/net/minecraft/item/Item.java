// Stand-in of the host's Item: registry by name, stack limit and the use hooks the host calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item
{
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

    protected int field_77777_bU = 64;

    public static Item func_150898_a(Block block)
    {
        // By name here; the game maps the block's numeric id.
        String name = Block.field_149771_c.func_148750_c(block);
        return name == null ? null : (Item) field_150901_e.func_82594_a(name);
    }

    public int func_77639_j()
    {
        return field_77777_bU;
    }

    public Item func_77625_d(int maxStackSize)
    {
        field_77777_bU = maxStackSize;
        return this;
    }

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    public String func_77653_i(ItemStack stack)
    {
        // The registry name past its colon, not the game's translated name.
        String name = field_150901_e.func_148750_c(this);
        return name.substring(name.indexOf(':') + 1);
    }
}
