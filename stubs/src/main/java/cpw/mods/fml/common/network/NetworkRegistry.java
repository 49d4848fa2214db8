// Stand-in of FML's NetworkRegistry: channels, GUI handlers, and openGui as FML does it for the
// single-player game (on the server the client screen opens only behind a non-null server container;
// on the client the client screen alone).
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public enum NetworkRegistry
{
    INSTANCE;

    public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();
    public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();

    public SimpleNetworkWrapper newSimpleChannel(String name)
    {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }

    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = guiHandlers.get(mod);
        Minecraft mc = Minecraft.func_71410_x();
        if (player instanceof EntityPlayerMP)
        {
            Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
            if (container != null)
            {
                mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
                ((EntityPlayerMP) player).openContainer(container);
            }
        }
        else if (world.field_72995_K)
        {
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
        }
    }
}
