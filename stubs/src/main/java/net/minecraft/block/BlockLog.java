// Stand-in of the host's BlockLog: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLog extends Block
{
    public BlockLog()
    {
        super(Material.field_151575_d);
    }
}
