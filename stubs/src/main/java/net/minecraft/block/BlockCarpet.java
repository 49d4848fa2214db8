// Stand-in of the host's BlockCarpet: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCarpet extends Block
{
    public BlockCarpet()
    {
        super(Material.field_151580_n);
    }
}
