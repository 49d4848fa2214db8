/*
 * Drives a building block through the test client and server. The tests cover placing it with a
 * facing, reading a blueprint into the tile's outline size and offsets, listing materials page by
 * page, enabling Start only when the stored materials cover the list, turning pages, and saving
 * and loading its contents. Most tests open the block at 0, 64, -5 and compare the server tile
 * with the client tile, because the packet handlers change the server copy and the change must
 * reach the client.
 */
package com.mrcrayfish.construction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mrcrayfish.construction.client.gui.GuiBuildingBlock;
import com.mrcrayfish.construction.client.gui.GuiBuildingBlockList;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class BuildingBlockTest extends ModTestBase
{
	private static ItemStack stack(String block, int size)
	{
		return new ItemStack(Block.func_149684_b(block), size, 0);
	}

	private void open()
	{
		// Every test that calls this uses the block at 0, 64, -5, which is why serverTile and
		// clientTile use that position.
		placeAndOpen(MrCrayfishConstructionMod.buildingBlock, 0, 64, -5);
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlock);
	}

	private int[] state(TileEntityBuildingBlock tile)
	{
		// The order matters for the string asserts: width, height, depth, building offset X, Y and
		// Z, outline offset X, Y and Z, the drawn flag as 1 or 0, then the page number.
		return new int[] {tile.width, tile.height, tile.depth, tile.bOffsetX, tile.bOffsetY, tile.bOffsetZ, tile.offsetX, tile.offsetY, tile.offsetZ, tile.hasDrawnBlueprint ? 1 : 0, tile.pageNum};
	}

	@Test
	public void placedFacingThePlayer()
	{
		float[] yaws = {0, 90, 180, 270};
		for (int i = 0; i < 4; i++)
		{
			face(yaws[i]);
			mc.hold(new ItemStack(MrCrayfishConstructionMod.buildingBlock));
			mc.useItemOnBlock(i * 2, 64, -5, 1);
			// Yaws 0, 90, 180 and 270 give metadata 2, 5, 3 and 4. The blocks are placed two apart
			// so that each placement targets a free spot.
			assertEquals(new int[] {2, 5, 3, 4}[i], mc.serverWorld.func_72805_g(i * 2, 64, -5));
			assertEquals(new int[] {2, 5, 3, 4}[i], mc.field_71441_e.func_72805_g(i * 2, 64, -5));
		}
	}

	@Test
	public void aDrawnBlueprintSetsTheOutlineAndTheBuildingsOffset()
	{
		saveHouse();
		open();
		mc.putStack(0, blueprint("house"));
		// The house blueprint gives width 3, height 2, depth 3 and building offset 3, 0, -4, the
		// values CreationToolTest reads from the saved file. The outline offset stays 0 and the
		// drawn flag is 1.
		assertEquals("[3, 2, 3, 3, 0, -4, 0, 0, 0, 1, 0]", Arrays.toString(state(serverTile(0, 64, -5))));
		assertArrayEquals(state(serverTile(0, 64, -5)), state(clientTile(0, 64, -5)));

		mc.putStack(0, blueprint(null));
		assertEquals("[0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(state(serverTile(0, 64, -5))));

		mc.putStack(0, blueprint("house"));
		// offsetX is changed only on the server, so the following reset shows that removing the
		// blueprint clears offsets too, and the client ends equal.
		serverTile(0, 64, -5).offsetX = 2;
		mc.putStack(0, null);
		assertEquals("[0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(state(serverTile(0, 64, -5))));
		assertArrayEquals(state(serverTile(0, 64, -5)), state(clientTile(0, 64, -5)));
	}

	@Test
	public void theListShowsTheMaterialsAndTheirCountsPageByPage()
	{
		Set<String> expected = new HashSet<String>();
		// Wool and stained glass in 16 colours each, 10 more wool, and 8 carpets give 40 distinct
		// materials. Wool 0 to 9 occurs twice, so those entries read "2x".
		for (int i = 0; i < 16; i++)
		{
			set(2 + i, 64, 3, "wool", i);
			set(18 + i, 64, 3, "stained_glass", i);
			expected.add((i < 10 ? 2 : 1) + "xminecraft:wool@" + i);
			expected.add("1xminecraft:stained_glass@" + i);
		}
		for (int i = 0; i < 10; i++)
		{
			set(2 + i, 64, 4, "wool", i);
		}
		for (int i = 0; i < 8; i++)
		{
			set(34 + i, 64, 3, "carpet", i);
			expected.add("1xminecraft:carpet@" + i);
		}
		// Marks x 2 to 41, y 64 and z 3 to 4, which covers all three rows of placed blocks.
		save("strip", 2, 64, 3, 41, 64, 4);
		open();
		mc.putStack(0, blueprint("strip"));
		mc.click("Materials");
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlockList);

		Set<String> shown = new HashSet<String>();
		int[] perPage = new int[3];
		for (int page = 0; page < 3; page++)
		{
			// The list always reports 10 pages. The 40 materials fill 36 on the first page, the
			// last 4 on the second, and none on the third.
			assertTrue(screenText().contains("Page: " + (page + 1) + " of 10"));
			for (ItemStack stack : GuiScreen.field_146296_j.rendered)
			{
				shown.add(stack.toString());
			}
			perPage[page] = GuiScreen.field_146296_j.rendered.size();
			mc.click(">");
		}
		assertEquals("[36, 4, 0]", Arrays.toString(perPage));
		assertEquals(expected, shown);
	}

	@Test
	public void storedMaterialsEnableStartOnlyWhenNoneIsShort()
	{
		saveHouse();
		open();
		mc.putStack(0, blueprint("house"));
		String[] blocks = {"stone", "oak_stairs", "cobblestone", "log"};
		for (int i = 0; i < blocks.length; i++)
		{
			mc.putStack(1 + i, stack(blocks[i], 1));
		}
		// Two turns move to page 2, so glass and planks are stored apart from the first four
		// materials on page 0.
		mc.click(">");
		mc.click(">");
		mc.putStack(1, stack("glass", 1));
		mc.putStack(2, stack("planks", 1));
		mc.click("Materials");
		// The tick lets MaterialListChecker handle the queued tile on both server and client. With
		// 1 plank stored against a need of 2, both flags stay false.
		mc.tick();
		assertFalse(mc.button("Start").field_146124_l);
		assertFalse(serverTile(0, 64, -5).hasMaterials || clientTile(0, 64, -5).hasMaterials);

		mc.click("Back");
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlock);
		// This replaces the single plank in slot 2 on page 2 with two, so the planks now meet the
		// need of 2.
		mc.putStack(2, stack("planks", 2));
		mc.click("Materials");
		mc.tick();
		assertTrue(mc.button("Start").field_146124_l);
		assertTrue(serverTile(0, 64, -5).hasMaterials && clientTile(0, 64, -5).hasMaterials);
	}

	@Test
	public void pageTurnsEndEqualOnBothSides()
	{
		open();
		// One turn forward goes from page 0 to page 1, and two turns back go from 1 to 0 and then
		// wrap to 9.
		mc.click(">");
		assertEquals(1, serverTile(0, 64, -5).pageNum);
		assertEquals(1, clientTile(0, 64, -5).pageNum);
		mc.click("<");
		mc.click("<");
		assertEquals(9, serverTile(0, 64, -5).pageNum);
		assertEquals(9, clientTile(0, 64, -5).pageNum);
		mc.putStack(5, stack("glass", 7));
		mc.tick();
		// A stack put into slot 5 while page 10 shows lands in blockContents[9][5], which shows
		// that contents are indexed by pageNum.
		assertEquals("7xminecraft:glass@0", clientTile(0, 64, -5).blockContents[9][5].toString());
		assertTrue(screenText().contains("Page: 10 of 10"));
	}

	@Test
	public void theContentsOfEveryPageSurviveSavingAndLoading()
	{
		TileEntityBuildingBlock tile = new TileEntityBuildingBlock();
		tile.blueprintSlot[0] = blueprint("house");
		tile.setContents(0, 1, stack("glass", 3));
		// Slot 36 on page 4 shows that a page holds at least 37 slots: slot 0 plus 36 materials,
		// the same 36 the list shows per page.
		tile.setContents(4, 36, stack("log", 64));
		tile.setContents(9, 12, stack("stone", 1));
		tile.stage = 2;
		tile.hasStartedBuilding = true;
		tile.offsetY = -3;
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);

		TileEntityBuildingBlock loaded = new TileEntityBuildingBlock();
		loaded.func_145839_a(tag);
		assertEquals(Arrays.deepToString(tile.blockContents), Arrays.deepToString(loaded.blockContents));
		assertEquals("house", ItemBlueprint.getBuildingType(loaded.blueprintSlot[0]));
		assertEquals(2, loaded.stage);
		assertTrue(loaded.hasStartedBuilding);
		assertEquals(-3, loaded.offsetY);
		// Hoppers and pipes reach every material slot of the page.
		assertEquals(36, loaded.func_94128_d(1)[36]);
	}
}
