/*
 * Checks building a saved house from a building block. In creative mode, Start builds every layer
 * at once where the rendered outline showed, turned by the block's facing. In survival mode, Start
 * uses up the stored materials, and each hammer hit builds one more layer. Further tests cover
 * piston rotation, a building file removed from the server after the start, and the refusal to
 * start when a material is short.
 */
package com.mrcrayfish.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mrcrayfish.construction.client.gui.GuiBuildingBlockList;
import com.mrcrayfish.construction.network.packets.PacketStartBuilding;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class ConstructTest extends ModTestBase
{
	/** In a new world, a building block at the player's feet facing yaw, with the house's blueprint and these materials, its list open. */
	private void prepare(float yaw, String... materials) throws Exception
	{
		Loader.load(MrCrayfishConstructionMod.class.getName());
		face(yaw);
		placeAndOpen(MrCrayfishConstructionMod.buildingBlock, 0, 64, 0);
		mc.putStack(0, blueprint("house"));
		for (int i = 0; i < materials.length; i++)
		{
			// Each name becomes one item in slots 1 onward of page 0; "planks" is listed twice to
			// meet the house's need of 2.
			mc.putStack(1 + i, new ItemStack(Block.func_149684_b(materials[i])));
		}
		mc.click("Materials");
		// The tick lets MaterialListChecker set hasMaterials before the callers read the Start
		// button.
		mc.tick();
	}

	/** The positions of the blocks built in the server world, the building block left out. */
	private List<List<Integer>> built()
	{
		List<List<Integer>> positions = new ArrayList<List<Integer>>();
		// Keys are x, y, z position lists, which the loops below index by axis.
		for (Map.Entry<List<Integer>, Block> entry : mc.serverWorld.blocks.entrySet())
		{
			if (entry.getValue() != MrCrayfishConstructionMod.buildingBlock)
			{
				positions.add(entry.getKey());
			}
		}
		return positions;
	}

	@Test
	public void creativeBuildsEveryLayerWhereTheOutlineSaidTurnedByTheFacing() throws Exception
	{
		saveHouse();
		float[] yaws = {0, 90, 180, 270};
		// Each row holds the x and z where the stairs should land at y 64, plus their expected
		// metadata, for the yaw at the same index.
		int[][] stairs = {{3, 4, 0}, {-4, 3, 2}, {-3, -4, 1}, {4, -3, 3}};
		for (int i = 0; i < 4; i++)
		{
			prepare(yaws[i]);
			mc.setCreative(true);
			mc.tick();
			assertTrue(mc.button("Start").field_146124_l);
			mc.renderWorld();
			// Minimums start very high and maximums very low, so the first vertex sets both ends
			// of the box.
			double[] outline = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
			for (Tessellator.Batch batch : Tessellator.field_78398_a.batches)
			{
				for (double[] vertex : batch.vertices)
				{
					for (int axis = 0; axis < 3; axis++)
					{
						// The box of the outline is taken over all vertices after subtracting 0.5,
						// and it must equal the box of the placed blocks' integer positions.
						outline[axis] = Math.min(outline[axis], vertex[axis] - 0.5);
						outline[axis + 3] = Math.max(outline[axis + 3], vertex[axis] - 0.5);
					}
				}
			}

			mc.click("Start");
			assertNull(mc.field_71462_r);
			double[] placed = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
			for (List<Integer> pos : built())
			{
				for (int axis = 0; axis < 3; axis++)
				{
					placed[axis] = Math.min(placed[axis], pos.get(axis));
					placed[axis + 3] = Math.max(placed[axis + 3], pos.get(axis));
				}
			}
			// Seven blocks are placed: stone, stairs, cobblestone, log, two planks and glass. Air
			// entries place nothing.
			assertEquals(7, built().size());
			assertEquals(Arrays.toString(outline), Arrays.toString(placed));
			assertEquals(Block.func_149684_b("oak_stairs"), mc.field_71441_e.func_147439_a(stairs[i][0], 64, stairs[i][1]));
			assertEquals(stairs[i][2], mc.serverWorld.func_72805_g(stairs[i][0], 64, stairs[i][1]));
		}
	}

	@Test
	public void inSurvivalEachHammerHitBuildsTheNextLayer() throws Exception
	{
		saveHouse();
		prepare(0, "stone", "oak_stairs", "cobblestone", "log", "planks", "planks", "glass");
		assertTrue(mc.button("Start").field_146124_l);
		mc.click("Start");
		// In survival, Start only arms the block: it sends this chat line and empties page 0, and
		// the hammer does the building.
		assertEquals("[You can now start constructing the building by right clicking this block with a hammer]", mc.chat.toString());
		assertTrue(serverTile(0, 64, 0).hasStartedBuilding && clientTile(0, 64, 0).hasStartedBuilding);
		assertNull(serverTile(0, 64, 0).blockContents[0][1]);

		mc.hold(new ItemStack(MrCrayfishConstructionMod.hammer));
		// The first hit builds stage 1, the ground layer of six blocks, including the log at 4,
		// 64, 3.
		mc.useItemOnBlock(0, 64, 0, 1);
		assertEquals(6, built().size());
		assertEquals(Block.func_149684_b("log"), mc.serverWorld.func_147439_a(4, 64, 3));
		// The second hit builds stage 2, the glass layer, which is the last one for depth 3, so
		// the build ends on both sides.
		mc.useItemOnBlock(0, 64, 0, 1);
		assertEquals(Block.func_149684_b("glass"), mc.serverWorld.func_147439_a(2, 65, 3));
		assertFalse(serverTile(0, 64, 0).hasStartedBuilding || clientTile(0, 64, 0).hasStartedBuilding);
		// The third hit builds nothing more, and it opens no screen.
		mc.useItemOnBlock(0, 64, 0, 1);
		assertEquals(7, built().size());
		assertNull(mc.field_71462_r);
	}

	@Test
	public void pistonsAreBuiltTurnedLikeTheFurnaceBesideThem() throws Exception
	{
		set(2, 64, 3, "furnace", 3);
		set(3, 64, 3, "piston", 3);
		set(4, 64, 3, "piston_head", 3);
		save("house", 2, 64, 3, 4, 64, 3);
		prepare(90);
		mc.setCreative(true);
		mc.tick();
		mc.click("Start");
		Map<String, Integer> metas = new HashMap<String, Integer>();
		for (List<Integer> pos : built())
		{
			metas.put(Block.field_149771_c.func_148750_c(mc.serverWorld.func_147439_a(pos.get(0), pos.get(1), pos.get(2))), mc.serverWorld.func_72805_g(pos.get(0), pos.get(1), pos.get(2)));
		}
		assertEquals(3, metas.size());
		assertEquals(1, new HashSet<Integer>(metas.values()).size());
	}

	@Test
	public void aBuildingFileGoneFromTheServerIsReportedAndEndsTheBuild() throws Exception
	{
		saveHouse();
		prepare(0, "stone", "oak_stairs", "cobblestone", "log", "planks", "planks", "glass");
		mc.click("Start");
		mc.chat.clear();
		// The file disappears after the start, so the next hammer hit finds no building. The hit
		// reports it in chat, ends the build on both sides, and places nothing.
		assertTrue(new File("buildings/house.txt").delete());
		mc.hold(new ItemStack(MrCrayfishConstructionMod.hammer));
		mc.useItemOnBlock(0, 64, 0, 1);
		assertEquals("[The structure you are trying to build does not exist on the server. Contact the admin.]", mc.chat.toString());
		assertFalse(serverTile(0, 64, 0).hasStartedBuilding || clientTile(0, 64, 0).hasStartedBuilding);
		assertEquals(0, built().size());
	}

	@Test
	public void aBlockShortLeavesStartOffAndTheHammerIdle() throws Exception
	{
		saveHouse();
		// Planks is listed once here, one short of the two the house needs.
		prepare(0, "stone", "oak_stairs", "cobblestone", "log", "planks", "glass");
		assertFalse(mc.button("Start").field_146124_l);
		// Clicking the disabled button leaves the materials list open.
		mc.click("Start");
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlockList);
		// Sends the start message directly, bypassing the button, to show that the server's own
		// hasMaterials check refuses it without any chat message.
		MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketStartBuilding(0, 64, 0));
		assertFalse(serverTile(0, 64, 0).hasStartedBuilding);
		assertTrue(mc.chat.isEmpty());

		// The screen is set to null before the hammer is used, so the final check shows that the
		// hit opened nothing.
		mc.func_147108_a(null);
		mc.hold(new ItemStack(MrCrayfishConstructionMod.hammer));
		mc.useItemOnBlock(0, 64, 0, 1);
		assertEquals(0, built().size());
		assertNull(mc.field_71462_r);
	}
}
