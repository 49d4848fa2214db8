// Stand-in of the host's BlockColored: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockColored extends Block
{
    public BlockColored()
    {
        super(Material.field_151580_n);
    }
}
