// Stand-in of the host's Blocks: vanilla blocks under their real names and classes, each with its item
// but air and piston_head, which have none in the host either.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks
{
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_150344_f = register("planks", new BlockWood());
    public static final Block field_150364_r = register("log", new BlockOldLog());
    public static final Block field_150462_ai = register("crafting_table", new Block(Material.field_151575_d));

    static
    {
        // Each is a plain rock Block here; the game gives most its own class and material, such as
        // BlockGlass or BlockChest.
        for (String name : new String[] {"stone", "cobblestone", "glass", "torch", "chest", "furnace", "ladder", "glowstone", "piston", "piston_head"})
        {
            register(name, new Block(Material.field_151576_e));
        }
        register("grass", new Block(Material.field_151578_c));
        register("dirt", new BlockDirt());
        register("sand", new BlockSand());
        register("sapling", new BlockSapling());
        register("leaves", new BlockOldLeaf());
        register("leaves2", new BlockNewLeaf());
        register("log2", new BlockNewLog());
        register("sandstone", new BlockSandStone());
        register("wool", new BlockColored());
        register("carpet", new BlockCarpet());
        register("tallgrass", new BlockTallGrass());
        register("yellow_flower", new BlockFlower());
        register("double_plant", new BlockDoublePlant());
        register("stone_slab", new BlockStoneSlab());
        register("wooden_slab", new BlockWoodSlab());
        register("monster_egg", new BlockSilverfish());
        register("stonebrick", new BlockStoneBrick());
        register("stained_glass", new BlockStainedGlass());
        register("stained_glass_pane", new BlockStainedGlassPane());
        register("cobblestone_wall", new BlockWall());
        register("anvil", new BlockAnvil());
        register("quartz_block", new BlockQuartz());
        register("oak_stairs", new BlockStairs(field_150344_f, 0));
        register("stone_stairs", new BlockStairs(Block.func_149684_b("cobblestone"), 0));
    }

    private static Block register(String name, Block block)
    {
        // Every entry gets id 0 here; the game gives each its own numeric id.
        Block.field_149771_c.func_148756_a(0, name, block);
        if (!name.equals("air") && !name.equals("piston_head"))
        {
            Item.field_150901_e.func_148756_a(0, name, new ItemBlock(block));
        }
        return block;
    }
}
