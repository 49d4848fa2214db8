// Stand-in of the host's Block: registry by name and the members the mod calls or overrides.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Block
{
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    protected IIcon field_149761_L;
    public final Material field_149764_J;

    public Block(Material material)
    {
        this.field_149764_J = material;
    }

    /**
     * Looks the name up in the registry only: unlike the host's Block, this stub does not fall
     * back to reading a numeric id from the string.
     */
    public static Block func_149684_b(String name)
    {
        return (Block) field_149771_c.func_82594_a(name);
    }

    public Item func_149694_d(World world, int x, int y, int z)
    {
        return Item.func_150898_a(this);
    }

    public int func_149645_b()
    {
        return 0;
    }

    public boolean func_149662_c()
    {
        return true;
    }

    public boolean func_149686_d()
    {
        return true;
    }

    public boolean canRenderInPass(int pass)
    {
        return pass == 0;
    }

    public void func_149651_a(IIconRegister iconRegister)
    {
        // Registers the icon under the block's registry name, while the host's Block uses the
        // texture name set on the block.
        field_149761_L = iconRegister.func_94245_a(field_149771_c.func_148750_c(this));
    }

    public IIcon func_149733_h(int side)
    {
        return func_149691_a(side, 0);
    }

    public IIcon func_149691_a(int side, int meta)
    {
        return field_149761_L;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
    }
}
