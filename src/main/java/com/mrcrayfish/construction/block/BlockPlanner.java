/*
 * A container block that backs each placement with a fresh TileEntityPlanningBlock and opens GUI 0
 * of the mod instance when used. In func_149749_a it spills that tile entity's stored stacks into
 * the world before the superclass version runs. Rendering uses the render id supplied by the mod
 * proxy, and each render pass the block is asked about is recorded in ClientProxy.renderPass.
 */
package com.mrcrayfish.construction.block;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.client.ClientProxy;
import com.mrcrayfish.construction.tileentity.TileEntityPlanningBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class BlockPlanner extends BlockContainer
{
    public BlockPlanner(Material material)
    {
        super(material);
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149645_b()
    {
        return MrCrayfishConstructionMod.proxy.getPlanningTableRenderId();
    }

    @Override
    public boolean canRenderInPass(int pass)
    {
        // Every pass is accepted, and the static field is overwritten on each query, so code
        // reading ClientProxy.renderPass sees the most recent pass.
        ClientProxy.renderPass = pass;
        return true;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // The chat notice is sent only when the world flag is false and the player's capability
        // flag is set, while the GUI opens in every case.
        if(!world.field_72995_K && player.field_71075_bZ.field_75098_d)
        {
            player.func_145747_a(new ChatComponentText("You are in creative. You don't need to pay to draw the blueprint."));
        }
        player.openGui(MrCrayfishConstructionMod.instance, 0, world, x, y, z);
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        TileEntityPlanningBlock tileEntity = (TileEntityPlanningBlock) world.func_147438_o(x, y, z);
        if (tileEntity != null)
        {
            // Walks each slot index from 0 up to the inventory size. Null slots are skipped, and
            // each other stack is spawned whole as one item entity centred on the block.
            for (int i = 0; i < tileEntity.func_70302_i_(); i++)
            {
                ItemStack itemstack = tileEntity.func_70301_a(i);
                if (itemstack != null)
                {
                    EntityItem entityItem = new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, itemstack);
                    world.func_72838_d(entityItem);
                }
            }
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // The icon register argument is not used: the block takes the side-0 icon of
        // Blocks.field_150344_f instead of registering a texture of its own.
        field_149761_L = Blocks.field_150344_f.func_149733_h(0);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityPlanningBlock();
    }
}
