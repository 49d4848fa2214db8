// Stand-in of the host's BlockStoneSlab: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStoneSlab extends Block
{
    public BlockStoneSlab()
    {
        super(Material.field_151576_e);
    }
}
