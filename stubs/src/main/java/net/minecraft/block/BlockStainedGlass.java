// Stand-in of the host's BlockStainedGlass: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStainedGlass extends Block
{
    public BlockStainedGlass()
    {
        super(Material.field_151592_s);
    }
}
