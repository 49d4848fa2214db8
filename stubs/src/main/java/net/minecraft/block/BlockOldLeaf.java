// Stand-in of the host's BlockOldLeaf: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockOldLeaf extends Block
{
    public BlockOldLeaf()
    {
        super(Material.field_151585_k);
    }
}
