/*
 * Maps a GUI id and block position to the server-side container and the client-side screen that
 * FML opens as a pair. The tile entity at x, y, z is looked up once and cast to the type each id
 * expects, so an id should only be opened at a block of that kind. On the server only ids 0, 1, 2
 * and 4 get a container. Ids 3 and 5 exist only as client screens, and ids 1 and 2 share
 * ContainerBuildingBlock.
 */
package com.mrcrayfish.construction;

import com.mrcrayfish.construction.client.gui.GuiBuildingBlock;
import com.mrcrayfish.construction.client.gui.GuiBuildingBlockList;
import com.mrcrayfish.construction.client.gui.GuiBuildingBlockOffset;
import com.mrcrayfish.construction.client.gui.GuiBuildingBlockSettings;
import com.mrcrayfish.construction.client.gui.GuiNameBuilding;
import com.mrcrayfish.construction.client.gui.GuiPlanningBlock;
import com.mrcrayfish.construction.inventory.container.ContainerBuildingBlock;
import com.mrcrayfish.construction.inventory.container.ContainerBuildingBlockList;
import com.mrcrayfish.construction.inventory.container.ContainerPlanningBlock;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
	// Ids: 0 planning table, 1 building block, 2 settings, 3 offset, 4 material list, 5 the creation tool's name screen.
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (ID)
		{
		case 0:
			return new ContainerPlanningBlock(player.field_71071_by, (IInventory) tile);
		case 1:
		case 2:
			// The settings screen's Back opens GuiBuildingBlock over this same container.
			return new ContainerBuildingBlock(player.field_71071_by, (TileEntityBuildingBlock) tile);
		case 4:
			return new ContainerBuildingBlockList(player.field_71071_by, (TileEntityBuildingBlock) tile);
		}
		// Ids 3 and 5, and any unknown id, get no container.
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (ID)
		{
		case 0:
			return new GuiPlanningBlock(player.field_71071_by, (IInventory) tile, player, x, y, z);
		case 1:
			return new GuiBuildingBlock(player.field_71071_by, (TileEntityBuildingBlock) tile, x, y, z, player);
		case 2:
			return new GuiBuildingBlockSettings(player.field_71071_by, (TileEntityBuildingBlock) tile, x, y, z, player);
		case 3:
			return new GuiBuildingBlockOffset(player.field_71071_by, (TileEntityBuildingBlock) tile, x, y, z, player);
		case 4:
			return new GuiBuildingBlockList(player.field_71071_by, (TileEntityBuildingBlock) tile, world, x, y, z, player);
		case 5:
			// The position plays no part here. The screen gets the held stack and a facing from
			// the player's angle: the angle is scaled so each quarter turn adds 1, and & 3 wraps
			// full turns back into 0-3.
			return new GuiNameBuilding(player.func_70694_bm(), MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
		}
		return null;
	}
}
