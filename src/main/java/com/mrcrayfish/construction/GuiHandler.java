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
import com.mrcrayfish.construction.tileentity.TileEntityPlanningBlock;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (ID == 0 && tile instanceof TileEntityPlanningBlock)
		{
			return new ContainerPlanningBlock(player.field_71071_by, (TileEntityPlanningBlock) tile);
		}
		if (tile instanceof TileEntityBuildingBlock)
		{
			TileEntityBuildingBlock building = (TileEntityBuildingBlock) tile;
			switch (ID)
			{
			case 1:
			case 2:
				return new ContainerBuildingBlock(player.field_71071_by, building);
			case 4:
				return new ContainerBuildingBlockList(player.field_71071_by, building);
			}
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if (ID == 5)
		{
			return new GuiNameBuilding(player.func_70694_bm(), MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
		}
		TileEntity tile = world.func_147438_o(x, y, z);
		if (ID == 0 && tile instanceof TileEntityPlanningBlock)
		{
			return new GuiPlanningBlock(player.field_71071_by, (TileEntityPlanningBlock) tile, player, x, y, z);
		}
		if (tile instanceof TileEntityBuildingBlock)
		{
			TileEntityBuildingBlock building = (TileEntityBuildingBlock) tile;
			switch (ID)
			{
			case 1:
				return new GuiBuildingBlock(player.field_71071_by, building, x, y, z, player);
			case 2:
				return new GuiBuildingBlockSettings(player.field_71071_by, building, x, y, z, player);
			case 3:
				return new GuiBuildingBlockOffset(player.field_71071_by, building, x, y, z, player);
			case 4:
				return new GuiBuildingBlockList(player.field_71071_by, building, world, x, y, z, player);
			}
		}
		return null;
	}
}
