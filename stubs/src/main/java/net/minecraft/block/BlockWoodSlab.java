// Stand-in of the host's BlockWoodSlab: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWoodSlab extends Block
{
    public BlockWoodSlab()
    {
        super(Material.field_151575_d);
    }
}
