/*
 * Checks the creation tool's save path. The tests cover the text file written layer by layer and
 * turned by the saving player's facing, the material counts loaded from it, and the sizes and
 * offset ConstructionUtil reads back. They also check that saving needs two marked corners and a
 * non-blank name, and that a name reaching outside the buildings folder writes nothing.
 */
package com.mrcrayfish.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mrcrayfish.construction.buildingtools.BlockSubData;
import com.mrcrayfish.construction.buildingtools.ConstructionUtil;
import com.mrcrayfish.construction.buildingtools.MaterialList;
import com.mrcrayfish.construction.client.gui.GuiNameBuilding;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

import org.junit.Test;

public class CreationToolTest extends ModTestBase
{
	/** The saved building's material list, as counts by "name-metadata". */
	private static Map<String, Integer> counts(String building)
	{
		// A repeated key would overwrite an earlier one, so the expected count of 2 for planks
		// shows that the list already merged them.
		Map<String, Integer> counts = new HashMap<String, Integer>();
		for (BlockSubData material : MaterialList.instance().getMaterials(building).getMaterials())
		{
			counts.put(material.getBlockName() + "-" + material.getMetadata(), material.getStackSize());
		}
		return counts;
	}

	@Test
	public void savesTheMarkedStructureLayerByLayerTurnedByTheFacing() throws Exception
	{
		saveHouse();

		assertNull(mc.field_71462_r);
		// Saved facing south: each layer is turned half round, the stairs with it.
		assertEquals("#\n"
				+ "minecraft:stone-0 minecraft:oak_stairs-1 minecraft:cobblestone-0 \n"
				+ "minecraft:log-0 minecraft:planks-0 minecraft:planks-0 \n"
				+ "#\n"
				+ "minecraft:air-0 minecraft:air-0 minecraft:air-0 \n"
				+ "minecraft:air-0 minecraft:air-0 minecraft:glass-0 \n"
				+ "#\n"
				+ "offset:3:0:-4", new String(Files.readAllBytes(new File("buildings/house.txt").toPath()), "UTF-8"));

		// Width 3 matches the three entries per row, depth 3 matches the three '#' lines, and the
		// offset matches the numbers on the last line.
		Map<String, Integer> counts = counts("house");
		Map<String, Integer> expected = new HashMap<String, Integer>();
		for (String block : new String[] {"stone", "oak_stairs", "cobblestone", "log", "glass"})
		{
			// Air is not counted; five blocks appear once each, and planks appears twice.
			expected.put("minecraft:" + block + "-0", 1);
		}
		expected.put("minecraft:planks-0", 2);
		assertEquals(expected, counts);

		int[] sizes = {ConstructionUtil.getWidth("house"), ConstructionUtil.getHeight("house"), ConstructionUtil.getDepth("house"),
				ConstructionUtil.getOffsetX("house"), ConstructionUtil.getOffsetY("house"), ConstructionUtil.getOffsetZ("house")};
		assertEquals("[3, 2, 3, 3, 0, -4]", java.util.Arrays.toString(sizes));
	}

	@Test
	public void eachBlockKeepsItsKindInTheListAndTurnsOnceWithTheLayer() throws Exception
	{
		String[] blocks = {"log", "leaves", "furnace", "piston", "piston_head", "piston_head"};
		int[] metas = {2, 9, 3, 3, 3, 3};
		for (int i = 0; i < blocks.length; i++)
		{
			set(2 + i, 64, 3, blocks[i], metas[i]);
		}
		save("row", 2, 64, 3, 7, 64, 3);

		// Half round, each facing block turns from south to north.
		assertEquals("#\n"
				+ "minecraft:piston_head-2 minecraft:piston_head-2 minecraft:piston-2 minecraft:furnace-2 minecraft:leaves-9 minecraft:log-2 \n"
				+ "#\n"
				+ "offset:3:0:-7", new String(Files.readAllBytes(new File("buildings/row.txt").toPath()), "UTF-8"));
		// The list keys drop each facing: furnace, piston and piston head are counted at 0, leaves
		// 9 is counted as leaves 1, and log keeps 2. The two piston heads merge into one entry of
		// 2.
		assertEquals("{minecraft:furnace-0=1, minecraft:leaves-1=1, minecraft:log-2=1, minecraft:piston-0=1, minecraft:piston_head-0=2}",
				new java.util.TreeMap<String, Integer>(counts("row")).toString());
	}

	@Test
	public void theToolNeedsBothCornersAndSaveNeedsAName()
	{
		buildHouse();
		mc.hold(new ItemStack(MrCrayfishConstructionMod.creationTool));
		// Only one corner is marked, so using the tool opens no screen.
		mc.useItemOnBlock(2, 64, 3, 1);
		mc.useItem();
		assertNull(mc.field_71462_r);

		// With both corners marked, the name screen opens, and Save starts disabled.
		mark(2, 64, 3, 4, 65, 4);
		assertFalse(mc.button("Save").field_146124_l);
		mc.typeKey(' ', 57);
		mc.click("Save");
		// A name of only a space keeps Save disabled, and Enter does not save either.
		mc.typeKey('\r', 28);
		assertFalse(mc.button("Save").field_146124_l);
		assertTrue(mc.field_71462_r instanceof GuiNameBuilding);
		// This key closes the screen; afterwards no file exists and no material list was loaded.
		mc.typeKey((char) 0, 1);
		assertNull(mc.field_71462_r);
		assertEquals(0, new File("buildings").list().length);
		assertTrue(MaterialList.instance().materials.isEmpty());
	}

	@Test
	public void aNameOutsideTheBuildingsFolderWritesNothing()
	{
		buildHouse();
		// "../escaped" would resolve to escaped.txt beside the buildings folder. The checks show
		// that no such file appears and no material list is added.
		save("../escaped", 2, 64, 3, 4, 65, 4);
		assertFalse(new File("escaped.txt").exists());
		assertTrue(MaterialList.instance().materials.isEmpty());
	}
}
