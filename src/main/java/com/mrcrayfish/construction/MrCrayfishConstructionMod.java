/*
 * Mod entry point. preInit creates and registers the two blocks, three items and two tile
 * entities, opens the "ccm" channel with its ten messages handled on the server, and loads each
 * saved building from the buildings folder. init then registers the GUI handler and lets the sided
 * proxy register renderers. The static fields hold the one instance of each block and item for
 * other classes to reach, and they stay null until preInit has run. Building data is loaded in
 * preInit, so MaterialList and ConstructionUtil are filled before init.
 */
package com.mrcrayfish.construction;

import com.mrcrayfish.construction.block.BlockBuildingBlock;
import com.mrcrayfish.construction.block.BlockPlanner;
import com.mrcrayfish.construction.buildingtools.ConstructionUtil;
import com.mrcrayfish.construction.buildingtools.MaterialList;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.item.ItemCreationTool;
import com.mrcrayfish.construction.item.ItemHammer;
import com.mrcrayfish.construction.network.packets.PacketBuild;
import com.mrcrayfish.construction.network.packets.PacketDraw;
import com.mrcrayfish.construction.network.packets.PacketOffset;
import com.mrcrayfish.construction.network.packets.PacketOpenGUI;
import com.mrcrayfish.construction.network.packets.PacketPageNum;
import com.mrcrayfish.construction.network.packets.PacketPencilSave;
import com.mrcrayfish.construction.network.packets.PacketStartBuilding;
import com.mrcrayfish.construction.network.packets.PacketSubStage;
import com.mrcrayfish.construction.network.packets.PacketToggleRender;
import com.mrcrayfish.construction.network.packets.PacketUpdateColour;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;
import com.mrcrayfish.construction.tileentity.TileEntityPlanningBlock;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

@Mod(modid = "ccm", version = "1.0")
public class MrCrayfishConstructionMod
{
	@Mod.Instance("ccm")
	public static MrCrayfishConstructionMod instance;

	/**
	 * FML fills this with ClientProxy on the client and CommonProxy on a dedicated server.
	 */
	@SidedProxy(clientSide = "com.mrcrayfish.construction.client.ClientProxy", serverSide = "com.mrcrayfish.construction.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Every message registered on this channel is handled on the server side.
	 */
	public static SimpleNetworkWrapper packetPipeline;

	public static Block planningTable;
	public static Block buildingBlock;

	public static Item blueprint;
	public static Item creationTool;
	public static Item hammer;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		planningTable = new BlockPlanner(Material.field_151575_d);
		buildingBlock = new BlockBuildingBlock();
		blueprint = new ItemBlueprint();
		creationTool = new ItemCreationTool();
		hammer = new ItemHammer();

		GameRegistry.registerBlock(planningTable, "planning_table");
		GameRegistry.registerBlock(buildingBlock, "building_block");
		GameRegistry.registerItem(blueprint, "blueprint");
		GameRegistry.registerItem(creationTool, "creation_tool");
		GameRegistry.registerItem(hammer, "hammer");

		GameRegistry.registerTileEntity(TileEntityPlanningBlock.class, "ccmPlanningBlock");
		GameRegistry.registerTileEntity(TileEntityBuildingBlock.class, "ccmBuildingBlock");

		// Discriminators 0-9 tell the message types apart on the wire, so client and server must
		// register the same classes under the same numbers.
		packetPipeline = NetworkRegistry.INSTANCE.newSimpleChannel("ccm");
		packetPipeline.registerMessage(PacketOpenGUI.class, PacketOpenGUI.class, 0, Side.SERVER);
		packetPipeline.registerMessage(PacketPageNum.class, PacketPageNum.class, 1, Side.SERVER);
		packetPipeline.registerMessage(PacketToggleRender.class, PacketToggleRender.class, 2, Side.SERVER);
		packetPipeline.registerMessage(PacketUpdateColour.class, PacketUpdateColour.class, 3, Side.SERVER);
		packetPipeline.registerMessage(PacketOffset.class, PacketOffset.class, 4, Side.SERVER);
		packetPipeline.registerMessage(PacketDraw.class, PacketDraw.class, 5, Side.SERVER);
		packetPipeline.registerMessage(PacketPencilSave.class, PacketPencilSave.class, 6, Side.SERVER);
		packetPipeline.registerMessage(PacketBuild.class, PacketBuild.class, 7, Side.SERVER);
		packetPipeline.registerMessage(PacketStartBuilding.class, PacketStartBuilding.class, 8, Side.SERVER);
		packetPipeline.registerMessage(PacketSubStage.class, PacketSubStage.class, 9, Side.SERVER);

		// The path is relative to the working directory, and mkdirs creates the folder when it is
		// absent so a first run lists an empty folder.
		File folder = new File("buildings");
		folder.mkdirs();
		for (String file : folder.list())
		{
			// Only .txt files count. The name drops the 4-character extension, so cottage.txt is
			// cached under cottage, which is the key both MaterialList and ConstructionUtil are
			// asked with.
			if (file.endsWith(".txt"))
			{
				String name = file.substring(0, file.length() - 4);
				MaterialList.instance().loadMaterials(name);
				ConstructionUtil.addData(name);
			}
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// openGui calls that pass this mod instance, from BlockBuildingBlock, ItemCreationTool and
		// PacketOpenGUI, are resolved by this GuiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
		// On the client this allocates ClientProxy's render id and binds its renderers;
		// CommonProxy does nothing here.
		proxy.registerRenderers();
	}
}
