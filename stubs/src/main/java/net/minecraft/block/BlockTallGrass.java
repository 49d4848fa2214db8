// Stand-in of the host's BlockTallGrass: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends Block
{
    public BlockTallGrass()
    {
        super(Material.field_151585_k);
    }
}
