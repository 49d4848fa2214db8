/*
 * Client proxy: registers BlockRenderer under a newly allocated render id, binds OutlineRenderer
 * to building block tile entities, and reports that id.
 */
package com.mrcrayfish.construction.client;

import com.mrcrayfish.construction.CommonProxy;
import com.mrcrayfish.construction.client.render.BlockRenderer;
import com.mrcrayfish.construction.client.render.OutlineRenderer;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy
{
	public static int renderPass;
	/**
	 * Stays 0 until registerRenderers runs during init.
	 */
	public static int planningTable;

	@Override
	public void registerRenderers()
	{
		planningTable = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(planningTable, new BlockRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBuildingBlock.class, new OutlineRenderer());
	}

	@Override
	public int getPlanningTableRenderId()
	{
		return planningTable;
	}
}
