// Stand-in of FML's GameRegistry: names go under the mod id of the mod being loaded.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
    /** Set by the loader while a mod's events run. */
    public static String activeModId = "minecraft";
    public static final List<String> tileEntities = new ArrayList<String>();

    public static Block registerBlock(Block block, String name)
    {
        // Every block and its item get id 0 here, where FML hands each a free numeric id.
        Block.field_149771_c.func_148756_a(0, activeModId + ":" + name, block);
        Item.field_150901_e.func_148756_a(0, activeModId + ":" + name, new ItemBlock(block));
        return block;
    }

    public static void registerItem(Item item, String name)
    {
        Item.field_150901_e.func_148756_a(0, activeModId + ":" + name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id)
    {
        TileEntity.func_145826_a(type, id);
        tileEntities.add(id);
    }

    public static Item findItem(String modId, String name)
    {
        return (Item) Item.field_150901_e.func_82594_a(modId + ":" + name);
    }

    public static UniqueIdentifier findUniqueIdentifierFor(Block block)
    {
        String name = Block.field_149771_c.func_148750_c(block);
        return name == null ? null : new UniqueIdentifier(name);
    }

    public static final class UniqueIdentifier
    {
        public final String modId;
        public final String name;

        public UniqueIdentifier(String name)
        {
            this.modId = name.substring(0, name.indexOf(':'));
            this.name = name.substring(name.indexOf(':') + 1);
        }

        @Override
        public String toString()
        {
            return modId + ":" + name;
        }
    }
}
