// Stand-in of the host's BlockStairs: exists for the mod's type tests.
package net.minecraft.block;

public class BlockStairs extends Block
{
    public BlockStairs(Block model, int meta)
    {
        super(model.field_149764_J);
    }
}
