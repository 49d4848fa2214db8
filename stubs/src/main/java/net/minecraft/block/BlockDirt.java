// Stand-in of the host's BlockDirt: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDirt extends Block
{
    public BlockDirt()
    {
        super(Material.field_151578_c);
    }
}
