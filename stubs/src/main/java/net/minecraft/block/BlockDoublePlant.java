// Stand-in of the host's BlockDoublePlant: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDoublePlant extends Block
{
    public BlockDoublePlant()
    {
        super(Material.field_151585_k);
    }
}
