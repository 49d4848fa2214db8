// Stand-in of the host's EntityPlayerMP: the server's player; its open container's slots go to the client.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    public EntityPlayerMP(World world)
    {
        super(world);
        field_71069_bz.listener = this;
    }

    /** Opens a server container and sends all of its slots, as FML does behind a GUI. */
    public void openContainer(Container container)
    {
        field_71070_bA = container;
        container.listener = this;
        container.sync(true);
    }

    /** Sends one slot to the client's open container, when that is the same kind of container. */
    public void func_71111_a(Container container, int index, ItemStack stack)
    {
        Container client = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
        if (client.getClass() == container.getClass() && index < client.field_75151_b.size())
        {
            client.func_75141_a(index, stack == null ? null : stack.func_77946_l());
        }
    }
}
