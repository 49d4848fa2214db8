// Stand-in of the host's BlockStainedGlassPane: exists for the mod's type tests.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStainedGlassPane extends Block
{
    public BlockStainedGlassPane()
    {
        super(Material.field_151592_s);
    }
}
