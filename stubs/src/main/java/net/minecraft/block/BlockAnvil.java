// Stand-in of the host's BlockAnvil: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAnvil extends Block
{
    public BlockAnvil()
    {
        super(Material.field_151576_e);
    }
}
