// Stand-in of the host's BlockWall: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWall extends Block
{
    public BlockWall()
    {
        super(Material.field_151576_e);
    }
}
