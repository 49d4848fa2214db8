package com.mrcrayfish.construction;

import static org.junit.Assert.assertTrue;

import com.mrcrayfish.construction.buildingtools.MaterialList;
import com.mrcrayfish.construction.client.gui.GuiNameBuilding;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.common.Loader;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Before;

/** Boots the mod in the host stand-in with a fresh world; the player stands at (0.5, 64, 0.5) facing south. */
public abstract class ModTestBase
{
	protected Minecraft mc;

	@Before
	public void boot() throws Exception
	{
		File folder = new File("buildings");
		if (folder.isDirectory())
		{
			for (File file : folder.listFiles())
			{
				file.delete();
			}
		}
		prepare();
		MaterialList.instance().materials.clear();
		Loader.load(MrCrayfishConstructionMod.class.getName());
		mc = Minecraft.func_71410_x();
	}

	/** Runs before the mod is loaded. */
	protected void prepare() throws Exception
	{
	}

	protected void set(int x, int y, int z, String block, int meta)
	{
		mc.serverWorld.func_147465_d(x, y, z, Block.func_149684_b(block), meta, 3);
	}

	/** Two layers: stone, oak stairs, cobblestone / log, planks, planks at y 64 and glass above the first planks. */
	protected void buildHouse()
	{
		set(2, 64, 3, "planks", 0);
		set(3, 64, 3, "planks", 0);
		set(4, 64, 3, "log", 0);
		set(2, 64, 4, "cobblestone", 0);
		set(3, 64, 4, "oak_stairs", 0);
		set(4, 64, 4, "stone", 0);
		set(2, 65, 3, "glass", 0);
	}

	/** Marks the corners with the creation tool, right-clicks in the air and types the name into the screen. */
	protected void mark(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		mc.hold(new ItemStack(MrCrayfishConstructionMod.creationTool));
		mc.useItemOnBlock(x1, y1, z1, 1);
		mc.useItemOnBlock(x2, y2, z2, 1);
		mc.useItem();
		assertTrue(mc.field_71462_r instanceof GuiNameBuilding);
	}

	protected void save(String name, int x1, int y1, int z1, int x2, int y2, int z2)
	{
		mark(x1, y1, z1, x2, y2, z2);
		for (char c : name.toCharArray())
		{
			mc.typeKey(c, 0);
		}
		mc.click("Save");
	}

	protected void saveHouse()
	{
		buildHouse();
		save("house", 2, 64, 3, 4, 65, 4);
	}

	protected ItemStack blueprint(String building)
	{
		ItemStack stack = new ItemStack(MrCrayfishConstructionMod.blueprint);
		if (building != null)
		{
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74778_a("buildingType", building);
		}
		return stack;
	}

	protected void face(float yaw)
	{
		mc.field_71439_g.field_70177_z = yaw;
		mc.serverPlayer.field_70177_z = yaw;
	}

	/** Places a block from the player's hand on the empty position and right-clicks it empty-handed. */
	protected void placeAndOpen(Block block, int x, int y, int z)
	{
		mc.hold(new ItemStack(block));
		mc.useItemOnBlock(x, y, z, 1);
		mc.hold(null);
		mc.useItemOnBlock(x, y, z, 1);
	}

	protected TileEntityBuildingBlock serverTile(int x, int y, int z)
	{
		return (TileEntityBuildingBlock) mc.serverWorld.func_147438_o(x, y, z);
	}

	protected TileEntityBuildingBlock clientTile(int x, int y, int z)
	{
		return (TileEntityBuildingBlock) mc.field_71441_e.func_147438_o(x, y, z);
	}

	protected String screenText()
	{
		mc.drawScreen(0, 0);
		return String.join("\n", mc.field_71466_p.drawn);
	}
}
