// Stand-in of the host's Items: the vanilla items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_151100_aR = register("dye", new Item());

    private static Item register(String name, Item item)
    {
        Item.field_150901_e.func_148756_a(0, name, item);
        return item;
    }
}
