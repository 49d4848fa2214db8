// Stand-in of the host's BlockNewLeaf: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockNewLeaf extends Block
{
    public BlockNewLeaf()
    {
        super(Material.field_151585_k);
    }
}
