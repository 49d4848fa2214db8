// Stand-in of the host's BlockQuartz: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockQuartz extends Block
{
    public BlockQuartz()
    {
        super(Material.field_151576_e);
    }
}
