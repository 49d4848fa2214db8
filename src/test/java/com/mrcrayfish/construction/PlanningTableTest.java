/*
 * Drives the planning table through the test host. Each test saves buildings with the creation
 * tool, places the table at (0, 64, -3) and opens it, then fills slot 0 with a blueprint and slot
 * 1 with dye as payment. It then presses Draw and reads both the server and the client tile
 * entity. Every test starts from the fresh world that ModTestBase.boot prepares.
 */
package com.mrcrayfish.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mrcrayfish.construction.client.gui.GuiPlanningBlock;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.tileentity.TileEntityPlanningBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class PlanningTableTest extends ModTestBase
{
	/** 200 planks: the price is 200 / 100 * 1.5 = 3 ink sacs. */
	private void saveHall()
	{
		for (int x = 10; x < 20; x++)
		{
			for (int z = 10; z < 20; z++)
			{
				set(x, 64, z, "planks", 0);
				set(x, 65, z, "planks", 0);
			}
		}
		save("hall", 10, 64, 10, 19, 65, 19);
	}

	private String shownBuilding()
	{
		// Any screen text without the hall's name counts as the house, so this can only tell the
		// two saved buildings apart.
		return screenText().contains("hall") ? "hall" : "house";
	}

	private TileEntityPlanningBlock table(boolean client)
	{
		return (TileEntityPlanningBlock) (client ? mc.field_71441_e : mc.serverWorld).func_147438_o(0, 64, -3);
	}

	private boolean drawEnabled()
	{
		// The tick comes first, so slots filled just before can reach the screen before the Draw
		// button's enabled flag is read.
		mc.tick();
		return mc.button("Draw").field_146124_l;
	}

	@Test
	public void drawsTheChosenBuildingForItsPriceInInkSacs()
	{
		saveHouse();
		saveHall();
		placeAndOpen(MrCrayfishConstructionMod.planningTable, 0, 64, -3);
		assertTrue(mc.field_71462_r instanceof GuiPlanningBlock);
		assertTrue(screenText().contains("Planning Table"));
		String first = shownBuilding();
		mc.click("<");
		assertNotEquals(first, shownBuilding());
		// If the hall came first, the step left reached the house, so one step right returns to
		// the hall.
		if (first.equals("hall"))
		{
			mc.click(">");
		}
		assertEquals("hall", shownBuilding());
		assertTrue(screenText().contains("x3"));

		mc.putStack(0, blueprint(null));
		// 2 is below the hall's price of 3, so Draw stays disabled.
		mc.putStack(1, new ItemStack(Items.field_151100_aR, 2, 0));
		assertFalse(drawEnabled());
		// 5 is enough in count, but dye damage 1 is not the ink sac, so Draw stays disabled.
		mc.putStack(1, new ItemStack(Items.field_151100_aR, 5, 1));
		assertFalse(drawEnabled());
		mc.putStack(1, new ItemStack(Items.field_151100_aR, 5, 0));
		assertTrue(drawEnabled());
		mc.click("Draw");
		// Drawing names the hall on the blueprint and takes 3 of the 5, leaving 2.
		assertEquals("hall", ItemBlueprint.getBuildingType(table(false).func_70301_a(0)));
		assertEquals(2, table(false).func_70301_a(1).field_77994_a);
		assertFalse(drawEnabled());
		assertEquals("hall", ItemBlueprint.getBuildingType(table(true).func_70301_a(0)));
		assertEquals(2, table(true).func_70301_a(1).field_77994_a);

		// Exactly the price empties the slot.
		mc.putStack(0, blueprint(null));
		// A stack of exactly 3 must leave slot 1 null rather than a stack of 0.
		mc.putStack(1, new ItemStack(Items.field_151100_aR, 3, 0));
		assertTrue(drawEnabled());
		mc.click("Draw");
		mc.tick();
		assertNull(table(false).func_70301_a(1));
		assertNull(table(true).func_70301_a(1));
		assertEquals("hall", ItemBlueprint.getBuildingType(table(true).func_70301_a(0)));
	}

	@Test
	public void inCreativeDrawingIsFreeAndSaysSo()
	{
		saveHouse();
		// Creative is set before opening, so the notice arrives as the table opens.
		mc.setCreative(true);
		placeAndOpen(MrCrayfishConstructionMod.planningTable, 0, 64, -3);
		assertEquals("[You are in creative. You don't need to pay to draw the blueprint.]", mc.chat.toString());
		mc.putStack(0, blueprint(null));
		assertTrue(drawEnabled());
		mc.click("Draw");
		assertEquals("house", ItemBlueprint.getBuildingType(table(false).func_70301_a(0)));
		assertNull(table(false).func_70301_a(1));
	}

	@Test
	public void breakingTheTableDropsWhatItHolds()
	{
		placeAndOpen(MrCrayfishConstructionMod.planningTable, 0, 64, -3);
		mc.putStack(0, blueprint("house"));
		mc.putStack(1, new ItemStack(Items.field_151100_aR, 4, 0));
		mc.breakBlock(0, 64, -3);

		List<String> drops = new ArrayList<String>();
		// Each entity in the server world's list is cast to EntityItem, so the drops must be the
		// only entities there.
		for (Entity entity : mc.serverWorld.field_72996_f)
		{
			drops.add(((EntityItem) entity).func_92059_d().toString());
		}
		assertEquals("[1xccm:blueprint@0, 4xminecraft:dye@0]", drops.toString());
		assertEquals(Blocks.field_150350_a, mc.field_71441_e.func_147439_a(0, 64, -3));
	}
}
