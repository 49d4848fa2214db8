/*
 * Item that records two corners on its stack. Each use on a block stores that block's position as
 * corner 1 or 2 in turn. Using it in the air after corner 2 was stored opens the naming screen on
 * the client.
 */
package com.mrcrayfish.construction.item;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.util.NBTHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCreationTool extends Item
{
	public ItemCreationTool()
	{
		func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Corners 1 and 2 take turns.
		int n = NBTHelper.getInt(stack, "corner") % 2 + 1;
		// Trace: a stored corner of 1 gives n = 2, and a stored 2 gives n = 1. After corner 2 the
		// next click overwrites corner 1, so the screen needs two fresh clicks.
		NBTHelper.setInt(stack, "x" + n, x);
		NBTHelper.setInt(stack, "y" + n, y);
		NBTHelper.setInt(stack, "z" + n, z);
		NBTHelper.setInt(stack, "corner", n);
		return true;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Position 0, 0, 0 is passed because GUI id 5 reads none.
		if (world.field_72995_K && NBTHelper.getInt(stack, "corner") == 2)
		{
			player.openGui(MrCrayfishConstructionMod.instance, 5, world, 0, 0, 0);
		}
		return stack;
	}
}
