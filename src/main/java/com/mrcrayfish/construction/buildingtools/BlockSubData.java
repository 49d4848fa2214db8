package com.mrcrayfish.construction.buildingtools;

/**
 * Holds one material stack: a block name and metadata fixed at construction, plus a stack size
 * that addItemToStack raises by the given amount without any upper bound.
 */
public class BlockSubData
{
    private String blockName;
    private int metadata;
    private int stackSize;
    
    public BlockSubData(String blockName, int metadata, int stackSize)
    {
        this.blockName = blockName;
        this.metadata = metadata;
        this.stackSize = stackSize;
    }

    public String getBlockName()
    {
        return blockName;
    }
    
    public int getMetadata()
    {
        return metadata;
    }
    
    public int getStackSize()
    {
        return stackSize;
    }
    
    public void addItemToStack(int i)
    {
        stackSize += i;
    }
}
