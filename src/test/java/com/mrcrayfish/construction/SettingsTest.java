/*
 * Tests the building block's settings and offset screens, its outline and the planning table's
 * model through the test host. openSettings saves the house and places a building block at (0, 64,
 * -5) with the house blueprint in slot 0. It then walks Materials, then Settings. The tests press
 * buttons by label or id and compare the server tile, the client tile and a copy read back from
 * NBT. outline reduces every vertex of the frame's line batches to one bounding box.
 */
package com.mrcrayfish.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mrcrayfish.construction.client.gui.GuiBuildingBlock;
import com.mrcrayfish.construction.client.gui.GuiBuildingBlockOffset;
import com.mrcrayfish.construction.client.gui.GuiBuildingBlockSettings;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class SettingsTest extends ModTestBase
{
	/** A building block at (0, 64, -5) facing 2 with the house's blueprint, its settings screen open. */
	private void openSettings()
	{
		saveHouse();
		placeAndOpen(MrCrayfishConstructionMod.buildingBlock, 0, 64, -5);
		mc.putStack(0, blueprint("house"));
		mc.click("Materials");
		mc.click("Settings");
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlockSettings);
		mc.tick();
	}

	/** The outline's vertices drawn this frame: {minX, minY, minZ, maxX, maxY, maxZ}, and checks its colour. */
	private String outline(int colour)
	{
		mc.renderWorld();
		double[] box = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
		assertEquals(12, Tessellator.field_78398_a.batches.size());
		for (Tessellator.Batch batch : Tessellator.field_78398_a.batches)
		{
			assertEquals(colour, batch.colour);
			for (double[] vertex : batch.vertices)
			{
				// i runs over x, y and z: the minimum goes to box[i] and the maximum to box[i +
				// 3].
				for (int i = 0; i < 3; i++)
				{
					box[i] = Math.min(box[i], vertex[i]);
					box[i + 3] = Math.max(box[i + 3], vertex[i]);
				}
			}
		}
		return Arrays.toString(box);
	}

	@Test
	public void settingsEndEqualOnBothSidesAndSurviveSaving()
	{
		openSettings();
		mc.click("On");
		mc.click("Full");
		mc.click(">");
		mc.click("<");
		mc.click("<");
		// Each label names the current state, so after pressing On and Full the buttons read Off
		// and Partial, matching the false flags checked below.
		mc.tick();
		assertNotNull(mc.button("Off"));
		assertNotNull(mc.button("Partial"));

		// Writing the server tile to NBT and reading it into a new tile checks that the settings
		// survive saving.
		NBTTagCompound tag = new NBTTagCompound();
		serverTile(0, 64, -5).func_145841_b(tag);
		TileEntityBuildingBlock loaded = new TileEntityBuildingBlock();
		loaded.func_145839_a(tag);
		for (TileEntityBuildingBlock tile : new TileEntityBuildingBlock[] {serverTile(0, 64, -5), clientTile(0, 64, -5), loaded})
		{
			assertFalse(tile.renderOn);
			assertFalse(tile.renderAll);
			// The first outline test draws in lineColours[0], so the index starts at 0: > then <
			// twice gives 0 + 1 - 1 - 1 = -1, which wraps to 10.
			assertEquals(10, tile.colourIndex);
		}
	}

	@Test
	public void theOffsetScreenMovesBothTilesAndLeadsBack()
	{
		openSettings();
		mc.click("Offset");
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlockOffset);
		// Two presses of button 1 give X 2; buttons 2 and 5 account for the -1 and 1 of Y and Z.
		mc.click(1);
		mc.click(1);
		mc.click(2);
		mc.click(5);
		assertTrue(screenText().contains("X: 2"));
		for (TileEntityBuildingBlock tile : new TileEntityBuildingBlock[] {serverTile(0, 64, -5), clientTile(0, 64, -5)})
		{
			assertEquals("[2, -1, 1]", Arrays.toString(new int[] {tile.offsetX, tile.offsetY, tile.offsetZ}));
		}

		mc.click("Back");
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlockSettings);
		mc.click("Back");
		assertTrue(mc.field_71462_r instanceof GuiBuildingBlock);
		mc.putStack(3, new ItemStack(Block.func_149684_b("glass")));
		mc.tick();
		assertEquals("1xminecraft:glass@0", clientTile(0, 64, -5).blockContents[0][3].toString());
	}

	@Test
	public void theOutlineFollowsTheBlueprintTheOffsetAndTheSettings()
	{
		openSettings();
		int[] colours = serverTile(0, 64, -5).lineColours;
		// Facing 2: the house stands 2..4 along X and 3..4 blocks along Z in front of the block.
		assertEquals("[2.5, 64.5, -1.5, 4.5, 65.5, -0.5]", outline(colours[0]));
		mc.click(">");
		mc.click("Offset");
		// Button 1 raises offsetX by 1, as the offset test shows. With facing 2 this moves the box
		// +1 along world Z, from -1.5..-0.5 to -0.5..0.5, while x and y stay.
		mc.click(1);
		assertEquals("[2.5, 64.5, -0.5, 4.5, 65.5, 0.5]", outline(colours[1]));
		mc.click("Back");
		mc.click("On");
		mc.renderWorld();
		assertEquals(0, Tessellator.field_78398_a.batches.size());
	}

	@Test
	public void thePlanningTableIsDrawnAsTenBoxes()
	{
		mc.hold(new ItemStack(MrCrayfishConstructionMod.planningTable));
		mc.useItemOnBlock(0, 64, -3, 1);
		mc.renderWorld();
		assertEquals(10, mc.renderBlocks.boxes.size());
		// The last box covers the whole block in x and z and only its top 1/16 (0.9375 to 1.0),
		// drawn at the table's position.
		assertEquals("[0.0, 0.9375, 0.0, 1.0, 1.0, 1.0]", Arrays.toString(mc.renderBlocks.boxes.get(9)));
		assertEquals("[0, 64, -3]", Arrays.toString(mc.renderBlocks.boxPositions.get(9)));
		mc.renderInventoryBlock(MrCrayfishConstructionMod.planningTable);
		assertEquals(60, mc.renderBlocks.faces.size());
	}
}
