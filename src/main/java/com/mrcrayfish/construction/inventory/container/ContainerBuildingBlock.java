/*
 * Container for the building block screen. Before the player inventory laid out by
 * ContainerBuildingBlockList, it adds tile slot 0 and a 6x6 grid of tile slots 1-36.
 */
package com.mrcrayfish.construction.inventory.container;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class ContainerBuildingBlock extends ContainerBuildingBlockList
{
	public ContainerBuildingBlock(InventoryPlayer inventoryPlayer, TileEntityBuildingBlock tileEntity)
	{
		super(inventoryPlayer, tileEntity);
	}

	@Override
	protected void addTileSlots(TileEntityBuildingBlock tileEntity)
	{
		this.func_75146_a(new Slot(tileEntity, 0, 140, 18));

		// Slots 1-36 show the tile's current page.
		for (int row = 0; row < 6; row++)
		{
			for (int col = 0; col < 6; col++)
			{
				// Example: row 2, col 3 is tile slot 16 at 66, 54.
				this.func_75146_a(new Slot(tileEntity, 1 + col + row * 6, 12 + col * 18, 18 + row * 18));
			}
		}
	}
}
