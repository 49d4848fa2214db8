// Stand-in of the host's ItemBlock: places its block against the clicked face, as the player.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    public final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Offsets unless the target is air, where the game also keeps replaceable blocks such as
        // tall grass.
        if (world.func_147439_a(x, y, z) != Blocks.field_150350_a)
        {
            int[][] steps = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
            x += steps[side][0];
            y += steps[side][1];
            z += steps[side][2];
        }
        if (!world.func_147465_d(x, y, z, field_150939_a, stack.func_77960_j(), 3))
        {
            return false;
        }
        field_150939_a.func_149689_a(world, x, y, z, player, stack);
        if (!player.field_71075_bZ.field_75098_d)
        {
            stack.field_77994_a--;
        }
        return true;
    }
}
