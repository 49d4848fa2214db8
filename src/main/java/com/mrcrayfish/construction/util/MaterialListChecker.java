/*
 * Decides whether a building block stores enough materials for its blueprint, and writes the
 * answer into the tile's hasMaterials flag. Tiles are queued with addDataToCheck, and the work
 * waits for the next tick. A server tick takes queued tiles whose world's remote flag is false,
 * and a client tick takes those whose flag is true. Tiles with no world are taken by whichever
 * tick comes first. The single instance registers itself on the FML event bus when it is built, so
 * tick events reach it without further setup.
 */
package com.mrcrayfish.construction.util;

import com.mrcrayfish.construction.buildingtools.BlockData;
import com.mrcrayfish.construction.buildingtools.BlockSubData;
import com.mrcrayfish.construction.buildingtools.MaterialList;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MaterialListChecker
{
	private static final MaterialListChecker instance = new MaterialListChecker();

	// Filled from both the server and the client thread.
	private final Set<TileEntityBuildingBlock> queue = Collections.newSetFromMap(new ConcurrentHashMap<TileEntityBuildingBlock, Boolean>());

	private MaterialListChecker()
	{
		// Runs once, for the static instance, because the constructor is private.
		FMLCommonHandler.instance().bus().register(this);
	}

	public static MaterialListChecker getInstance()
	{
		return instance;
	}

	public void addDataToCheck(TileEntityBuildingBlock tile)
	{
		queue.add(tile);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event)
	{
		check(false);
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		check(true);
	}

	private void check(boolean remote)
	{
		Iterator<TileEntityBuildingBlock> iterator = queue.iterator();
		while (iterator.hasNext())
		{
			TileEntityBuildingBlock tile = iterator.next();
			// Tiles that belong to the other side stay queued for that side's tick.
			if (tile.func_145831_w() == null || tile.func_145831_w().field_72995_K == remote)
			{
				iterator.remove();
				// The tile leaves the queue before its result is stored, so a later addDataToCheck
				// queues it again for a fresh check.
				tile.hasMaterials = hasMaterials(tile);
			}
		}
	}

	private boolean hasMaterials(TileEntityBuildingBlock tile)
	{
		// No blueprint, a blueprint without a name, or a name with no loaded material list all
		// give false.
		String name = ItemBlueprint.getBuildingType(tile.blueprintSlot[0]);
		BlockData data = name == null ? null : MaterialList.instance().getMaterials(name);
		if (data == null)
		{
			return false;
		}

		// Entries with the same block name and metadata are merged so each need is compared
		// against one total. The first entry for a key is stored, and later counts are added to it
		// through addItemToStack.
		Map<String, BlockSubData> required = new HashMap<String, BlockSubData>();
		for (BlockSubData material : data.getMaterials())
		{
			// Example: two separate "minecraft:planks" entries with metadata 0 and a count of 1
			// each become one key "minecraft:planks-0" that needs 2.
			String key = material.getBlockName() + "-" + material.getMetadata();
			if (required.containsKey(key))
			{
				required.get(key).addItemToStack(material.getStackSize());
			}
			else
			{
				required.put(key, material);
			}
		}

		for (BlockSubData material : required.values())
		{
			// The block name is resolved to an item; a stored stack counts only if both its item
			// and its metadata match.
			Item item = Block.func_149684_b(material.getBlockName()).func_149694_d(null, 0, 0, 0);
			int stored = 0;
			for (ItemStack[] page : tile.blockContents)
			{
				// Slot 0 of every page is left out of the count; only slots from 1 up are summed.
				for (int slot = 1; slot < page.length; slot++)
				{
					if (page[slot] != null && page[slot].func_77973_b() == item && page[slot].func_77960_j() == material.getMetadata())
					{
						// Matching stacks add up across all pages, so 1 plank on one page and 1 on
						// another meet a need of 2.
						stored += page[slot].field_77994_a;
					}
				}
			}
			// Returns false at the first material that is short. The method returns true only when
			// every merged need is met, and that includes a material list with no entries.
			if (stored < material.getStackSize())
			{
				return false;
			}
		}
		return true;
	}
}
