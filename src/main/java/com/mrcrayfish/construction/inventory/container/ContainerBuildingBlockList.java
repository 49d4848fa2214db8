package com.mrcrayfish.construction.inventory.container;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBuildingBlockList extends Container
{
	private TileEntityBuildingBlock tileEntity;

	public ContainerBuildingBlockList(InventoryPlayer inventoryPlayer, TileEntityBuildingBlock tileEntity)
	{
		this.tileEntity = tileEntity;
		this.addTileSlots(tileEntity);

		// The player's inventory under the 183x232 panel that the list and the building block's screen share.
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

	/** The list shows no slots of the tile; the building block's screen adds its own here. */
	protected void addTileSlots(TileEntityBuildingBlock tileEntity)
	{
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return tileEntity.func_70300_a(player);
	}

	/** Shift-click moves nothing: the host's default would hand back the stack and retry until it overflows. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
