// Stand-in of the host's BlockSand: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSand extends Block
{
    public BlockSand()
    {
        super(Material.field_151578_c);
    }
}
