// Stand-in of the host's S35PacketUpdateTileEntity: a tile's description, carried as a copy of its NBT.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
    private final int x, y, z, meta;
    private final NBTTagCompound data;

    public S35PacketUpdateTileEntity(int x, int y, int z, int meta, NBTTagCompound data)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.meta = meta;
        this.data = (NBTTagCompound) data.func_74737_b();
    }

    public NBTTagCompound func_148857_g()
    {
        return data;
    }
}
