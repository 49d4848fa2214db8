// Stand-in of the host's BlockSandStone: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSandStone extends Block
{
    public BlockSandStone()
    {
        super(Material.field_151576_e);
    }
}
