// Stand-in of the host's BlockWood: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWood extends Block
{
    public BlockWood()
    {
        super(Material.field_151575_d);
    }
}
