// Stand-in of the host's BlockSapling: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSapling extends Block
{
    public BlockSapling()
    {
        super(Material.field_151585_k);
    }
}
