// Stand-in of the host's NetHandlerPlayServer: the server player a message came from.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player)
    {
        this.field_147369_b = player;
    }
}
