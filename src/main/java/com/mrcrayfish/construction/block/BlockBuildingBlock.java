/*
 * A block backed by a TileEntityBuildingBlock. Placing it stores a facing in its metadata, and
 * right-clicking it opens the building block screen, GUI id 1.
 */
package com.mrcrayfish.construction.block;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockBuildingBlock extends BlockContainer
{
	public BlockBuildingBlock()
	{
		super(Material.field_151575_d);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// The front faces the placer: facing 2, 5, 3 or 4 as Construct and OutlineRenderer read it.
		int direction = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		// Example: a direction of 1 stores metadata 5. PacketBuild later passes this metadata on
		// to Construct as the building's turn.
		world.func_72921_c(x, y, z, new int[] {2, 5, 3, 4}[direction], 2);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Returning true marks the click as handled on whichever side this runs.
		player.openGui(MrCrayfishConstructionMod.instance, 1, world, x, y, z);
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBuildingBlock();
	}
}
