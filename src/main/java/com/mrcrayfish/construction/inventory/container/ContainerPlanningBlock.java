/*
 * Container for the planning table: slots 0 and 1 of its inventory on the right, then the player's
 * 27 main slots and 9 hotbar slots, with shift-click moving nothing.
 */
package com.mrcrayfish.construction.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerPlanningBlock extends Container
{
	private IInventory inventory;

	public ContainerPlanningBlock(InventoryPlayer inventoryPlayer, IInventory inventory)
	{
		this.inventory = inventory;
		// Slot 0 holds the blueprint that PacketDraw writes the building name to.
		this.func_75146_a(new Slot(inventory, 0, 134, 25));
		this.func_75146_a(new Slot(inventory, 1, 134, 69));

		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				// Index col + row * 9 + 9 skips the 9 hotbar indexes. Example: row 1, col 0 is
				// index 18 at 8, 133.
				this.func_75146_a(new Slot(inventoryPlayer, col + row * 9 + 9, 8 + col * 18, 115 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(inventoryPlayer, col, 8 + col * 18, 173));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Whether the player may keep using the container is left to the table's inventory.
		return inventory.func_70300_a(player);
	}

	/** Shift-click moves nothing: the host's default would hand back the stack and retry until it overflows. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}
}
