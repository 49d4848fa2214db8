// Stand-in of the host's BlockStoneBrick: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStoneBrick extends Block
{
    public BlockStoneBrick()
    {
        super(Material.field_151576_e);
    }
}
