// Stand-in of the host's EntityClientPlayerMP: the client's player; closing its screen closes the server's container.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
    private final Minecraft mc;

    public EntityClientPlayerMP(Minecraft mc, World world)
    {
        super(world);
        this.mc = mc;
    }

    @Override
    public void func_71053_j()
    {
        mc.serverPlayer.func_71053_j();
        mc.func_147108_a(null);
    }
}
