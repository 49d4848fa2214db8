/*
 * Collects building materials as stacks keyed by block name, normalised metadata and a set index,
 * so repeated calls for one block fill a stack up to its limit and then open the next set. Callers
 * add one material at a time through addToMaterialList, which runs each metadata through fixData
 * first. getMaterials then returns copies of every stored stack, and print lists the keys. The map
 * is the only state, and air is never stored.
 */
package com.mrcrayfish.construction.buildingtools;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockCarpet;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockQuartz;
import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockSandStone;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockSilverfish;
import net.minecraft.block.BlockStainedGlass;
import net.minecraft.block.BlockStainedGlassPane;
import net.minecraft.block.BlockStoneBrick;
import net.minecraft.block.BlockStoneSlab;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockWall;
import net.minecraft.block.BlockWood;
import net.minecraft.block.BlockWoodSlab;
import net.minecraft.item.Item;

public class BlockData
{
    /**
     * Keys take the form "material:" + name + "metadata:" + meta + "set:" + index with no
     * separators, e.g. "material:minecraft:stonemetadata:0set:0". Set indices for one block and
     * metadata must run from 0 without gaps, since the count in addToMaterialList stops at the
     * first missing one.
     */
    Map<String, BlockSubData> materialData = new HashMap<String, BlockSubData>();
    int length;
    
    public BlockData()
    {
    	
    }
    
    /**
     * Expects materials[0] to be the placed metadata and materials[1] the stack size to add.
     * Example: two calls with ("minecraft:stone", {0, 1}) first store set 0 with size 1, then find
     * set 0 below its limit and replace it with a stack of size 2.
     */
    public void addToMaterialList(String blockName, int[] materials)
    {
        length = materialData.size();
        int[] data = {fixData(blockName, materials[0]), materials[1]};
        BlockSubData mData = new BlockSubData(blockName, data[0], data[1]);
        
        // Count the stacks already stored for this block and metadata
        int count = 0;
        while(true)
        {
            if(materialData.get("material:" + blockName + "metadata:" + mData.getMetadata() + "set:" + count) == null) break;
            count++;
        }
        length = count;
        
        // For each existing set, a set still below its limit absorbs the new stack by adding its
        // size to mData and being replaced by it. A full set instead puts mData into set i + 1 if
        // that index is free. The same mData object is updated and stored on each pass.
        for(int i = 0; i < length; i++)
        {
            if(!(materialData.get("material:" + blockName + "metadata:" + mData.getMetadata() + "set:" + i) == null))
            {
                if(!blockName.equals("minecraft:air"))
                {
                    BlockSubData data2 = materialData.get("material:" + blockName + "metadata:" + mData.getMetadata() + "set:" + i);
                    Block block = Block.func_149684_b(mData.getBlockName());
                	Item item = block.func_149694_d(null, 0, 0, 0);
                    // A block with no item form, such as a fluid, takes the usual stack size of 64.
                    int stackSize = item == null ? 64 : item.func_77639_j();
                    
                    if(data2.getBlockName().equals(mData.getBlockName()) && data2.getStackSize() < stackSize)
                    {
                        mData.addItemToStack(data2.getStackSize());
                        materialData.put("material:" + blockName + "metadata:" + mData.getMetadata() + "set:" + i, mData);
                    }
                    else if(materialData.get("material:" + blockName + "metadata:" + mData.getMetadata() + "set:" + (i + 1)) == null)
                    {
                        materialData.put("material:" + blockName + "metadata:" + mData.getMetadata() + "set:" + (i + 1), mData);
                    }
                }
            }
        }
        // With no existing set, the stack starts set 0.
        if(length == 0 && !blockName.equals("minecraft:air"))
        {
            materialData.put("material:" + blockName + "metadata:" + mData.getMetadata() + "set:" + length, mData);
        }
    }
    
    public void print()
    {
        // Keys print in the HashMap's iteration order, which follows no set order.
        for(String key : materialData.keySet())
        {
            System.out.println(key);
        }
    }
    
    public BlockSubData[] getMaterials()
    {
        // Each entry is copied into a new BlockSubData, so callers that call addItemToStack on the
        // result don't change the stored stacks. The array order follows the map's key set, not
        // the set indices.
        BlockSubData[] materials = new BlockSubData[materialData.size()];
        String[] keys = materialData.keySet().toArray(new String[materialData.size()]);

        for(int i = 0; i < keys.length; i++)
        {
            BlockSubData data = materialData.get(keys[i]);
            materials[i] = new BlockSubData(data.getBlockName(), data.getMetadata(), data.getStackSize());
        }
        return materials;
    }
    
    // Maps placed-block metadata (orientation, decay, slab half) back to the item's metadata
    public int fixData(String blockName, int metadata)
    {
        // Worked mappings: a log with metadata 6 gives 2, while one with 12 matches no case and
        // reaches the final return 0. Slab metadata 8 to 15 lose 8, so 13 gives 5, and quartz
        // above 2 gives 2. The listed plain variant types keep their metadata, and any other
        // block, including a null one, gives 0.
        Block block = Block.func_149684_b(blockName);
        
        if(block instanceof BlockLog | block instanceof BlockNewLog)
        {
            if(metadata == 4 | metadata == 8)
            {
                return 0;
            }
            else if(metadata == 10 | metadata == 6 | metadata == 2)
            {
                return 2;
            }
            else if(metadata == 11 | metadata == 7 | metadata == 3)
            {
                return 3;
            }
            else if(metadata == 5 | metadata == 9 | metadata == 1)
            {
                return 1;
            }
        }
        else if(block instanceof BlockOldLeaf)
        {
            if(metadata == 4 | metadata == 8)
            {
                return 0;
            }
            else if(metadata == 5 | metadata == 13 | metadata == 1 | metadata == 9)
            {
                return 1;
            }
            else if(metadata == 6 | metadata == 14 | metadata == 2 | metadata == 10)
            {
                return 2;
            }
            else if(metadata == 7 | metadata == 15 | metadata == 3 | metadata == 11)
            {
                return 3;
            }
        }
        else if(block instanceof BlockNewLeaf )
        {
            // New leaves map only 4 and 8 to 0 and 5 and 9 to 1, returning other values unchanged,
            // whereas an old leaf with 12 falls through to 0.
            if(metadata == 4 | metadata == 8)
            {
                return 0;
            }
            else if(metadata == 5 | metadata == 9)
            {
                return 1;
            }
            else
            {
                return metadata;
            }
        }
        else if(block instanceof BlockStoneSlab | block instanceof BlockWoodSlab)
        {
            if(metadata == 8)
            {
                return 0;
            }
            else if(metadata == 9)
            {
                return 1;
            }
            else if(metadata == 10)
            {
                return 2;
            }
            else if(metadata == 11)
            {
                return 3;
            }
            else if(metadata == 12)
            {
                return 4;
            }
            else if(metadata == 13)
            {
                return 5;
            }
            else if(metadata == 14)
            {
                return 6;
            }
            else if(metadata == 15)
            {
                return 7;
            }
            else
            {
                return metadata;
            }
        }
        else if(block instanceof BlockQuartz)
        {
            if(metadata > 2)
            {
                return 2;
            }
            else
            {
                return metadata;
            }
        }
        else if(block instanceof BlockWood | block instanceof BlockSandStone | block instanceof BlockTallGrass | block instanceof BlockColored | block instanceof BlockSilverfish | block instanceof BlockStoneBrick | block instanceof BlockWall | block instanceof BlockAnvil | block instanceof BlockCarpet | block instanceof BlockStainedGlass | block instanceof BlockDoublePlant | block instanceof BlockStainedGlassPane | block instanceof BlockFlower | block instanceof BlockDirt | block instanceof BlockSand | block instanceof BlockSapling)
        {
            return metadata;
        }
        return 0;
    }
}
