// Stand-in of FML's Loader: loads a @Mod class as FML does on the client (instance, sided proxy,
// pre-init and init events), loads the block icons, opens a single-player world with the player in
// it, and prints what the mod registered.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class Loader
{
    private static String loaded;

    public static void main(String[] args) throws Exception
    {
        String modId = load(args[0]);
        System.out.println("Loaded mod " + modId + " into a single-player world");
        for (String name : Block.field_149771_c.func_148742_b())
        {
            if (name.startsWith(modId + ":"))
            {
                System.out.println("  block " + name);
            }
        }
        for (String name : Item.field_150901_e.func_148742_b())
        {
            if (name.startsWith(modId + ":"))
            {
                System.out.println("  item " + name);
            }
        }
        for (String id : GameRegistry.tileEntities)
        {
            System.out.println("  tile entity " + id);
        }
        for (Object mod : NetworkRegistry.INSTANCE.guiHandlers.keySet())
        {
            System.out.println("  GUI handler " + NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClass().getName());
        }
        for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
        {
            System.out.println("  channel " + channel.name + " with " + channel.messageCount() + " messages");
        }
    }

    /** Loads the mod class once per process and opens a new world; returns the mod id. */
    public static synchronized String load(String modClassName) throws Exception
    {
        if (loaded == null)
        {
            Class.forName(Blocks.class.getName());
            Class.forName(Items.class.getName());
            Class<?> modClass = Class.forName(modClassName);
            String modId = modClass.getAnnotation(Mod.class).modid();
            Object mod = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields())
            {
                if (field.isAnnotationPresent(Mod.Instance.class))
                {
                    field.set(null, mod);
                }
                if (field.isAnnotationPresent(SidedProxy.class))
                {
                    // Always the clientSide class here; FML builds serverSide instead on a
                    // dedicated server.
                    field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
                }
            }
            GameRegistry.activeModId = modId;
            // Only pre-init and init run here; FML goes on to send FMLPostInitializationEvent.
            for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()})
            {
                for (Method method : modClass.getDeclaredMethods())
                {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    {
                        method.invoke(Modifier.isStatic(method.getModifiers()) ? null : mod, event);
                    }
                }
            }
            GameRegistry.activeModId = "minecraft";
            for (String name : Block.field_149771_c.func_148742_b())
            {
                ((Block) Block.field_149771_c.func_82594_a(name)).func_149651_a(icon -> () -> icon);
            }
            loaded = modId;
        }
        Minecraft.func_71410_x().newWorld(0.5D, 64.0D, 0.5D, 0.0F);
        return loaded;
    }
}
