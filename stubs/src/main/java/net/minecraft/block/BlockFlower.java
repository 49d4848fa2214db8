// Stand-in of the host's BlockFlower: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFlower extends Block
{
    public BlockFlower()
    {
        super(Material.field_151585_k);
    }
}
