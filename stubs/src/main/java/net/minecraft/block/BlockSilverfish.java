// Stand-in of the host's BlockSilverfish: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSilverfish extends Block
{
    public BlockSilverfish()
    {
        super(Material.field_151576_e);
    }
}
