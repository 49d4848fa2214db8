package com.mrcrayfish.construction.inventory.container;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class ContainerBuildingBlockList extends Container
{
	private TileEntityBuildingBlock tileEntity;

	public ContainerBuildingBlockList(InventoryPlayer inventoryPlayer, TileEntityBuildingBlock tileEntity)
	{
		this.tileEntity = tileEntity;

		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				this.func_75146_a(new Slot(inventoryPlayer, col + row * 9 + 9, 11 + col * 18, 150 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(inventoryPlayer, col, 11 + col * 18, 208));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return tileEntity.func_70300_a(player);
	}
}
