/*
 * Hammer that, used on a building block whose building has started, calls the tile's sendSubStage
 * on the client. Used on any other block, it leaves the click to normal handling.
 */
package com.mrcrayfish.construction.item;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ItemHammer extends Item
{
	public ItemHammer()
	{
		func_77625_d(1);
	}

	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityBuildingBlock)
		{
			TileEntityBuildingBlock building = (TileEntityBuildingBlock) tile;
			if (world.field_72995_K && building.hasStartedBuilding)
			{
				building.sendSubStage();
			}
			// Handled on both sides, so the block's screen does not open.
			return true;
		}
		// False lets other blocks handle the click as usual.
		return false;
	}
}
