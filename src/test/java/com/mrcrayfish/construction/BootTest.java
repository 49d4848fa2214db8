/*
 * Checks that starting the mod registers its two blocks, five items, both tile entities, the GUI
 * handler, its network messages and the client proxy, and that it loads building files already on
 * disk. prepare writes a small building file, so the start finds it and its sizes, offset and
 * material count can be checked afterwards.
 */
package com.mrcrayfish.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mrcrayfish.construction.block.BlockBuildingBlock;
import com.mrcrayfish.construction.block.BlockPlanner;
import com.mrcrayfish.construction.buildingtools.ConstructionUtil;
import com.mrcrayfish.construction.buildingtools.MaterialList;
import com.mrcrayfish.construction.client.ClientProxy;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;
import com.mrcrayfish.construction.tileentity.TileEntityPlanningBlock;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.io.FileWriter;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

public class BootTest extends ModTestBase
{
	@Override
	protected void prepare() throws Exception
	{
		new File("buildings").mkdirs();
		FileWriter writer = new FileWriter("buildings/hut.txt");
		// One layer of two planks between two '#' lines, then the offset line. This yields a
		// planks count of 2, a width of 2 and an offset Z of 2, read from the third offset field.
		writer.write("#\nminecraft:planks-0 minecraft:planks-0 \n#\noffset:1:0:2");
		writer.close();
	}

	@Test
	public void theStartRegistersTheModAndKnowsTheSavedBuildings()
	{
		assertTrue(Block.func_149684_b("ccm:planning_table") instanceof BlockPlanner);
		assertTrue(Block.func_149684_b("ccm:building_block") instanceof BlockBuildingBlock);
		for (String item : new String[] {"blueprint", "creation_tool", "hammer", "planning_table", "building_block"})
		{
			assertNotNull(item, GameRegistry.findItem("ccm", item));
		}
		for (TileEntity tile : new TileEntity[] {new TileEntityPlanningBlock(), new TileEntityBuildingBlock()})
		{
			NBTTagCompound tag = new NBTTagCompound();
			// Writing each tile to NBT and creating a tile from that tag checks that the tile's
			// registered name maps back to its own class.
			tile.func_145841_b(tag);
			assertEquals(tile.getClass(), TileEntity.func_145827_c(tag).getClass());
		}
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(MrCrayfishConstructionMod.instance) instanceof GuiHandler);
		// Ten message types are registered on the channel, so adding or removing a packet changes
		// this count.
		assertEquals(10, NetworkRegistry.INSTANCE.channels.get("ccm").messageCount());
		assertTrue(MrCrayfishConstructionMod.proxy instanceof ClientProxy);
		assertEquals(ClientProxy.planningTable, MrCrayfishConstructionMod.planningTable.func_149645_b());

		// The two planks in the layer come back as one material entry with a count of 2.
		assertEquals(2, MaterialList.instance().getMaterials("hut").getMaterials()[0].getStackSize());
		assertEquals(2, ConstructionUtil.getWidth("hut"));
		assertEquals(2, ConstructionUtil.getOffsetZ("hut"));
	}
}
