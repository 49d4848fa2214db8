// Stand-in of the host's TileEntity: position, world, NBT with its id, and the hooks the mod overrides.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity
{
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    public static final Map<String, Class<? extends TileEntity>> nameToClassMap = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> classToNameMap = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    public int field_145847_g = -1;
    protected boolean field_145846_f;

    public static void func_145826_a(Class<? extends TileEntity> type, String id)
    {
        // A repeated id overwrites here; the host throws on a duplicate id.
        nameToClassMap.put(id, type);
        classToNameMap.put(type, id);
    }

    public static TileEntity func_145827_c(NBTTagCompound compound)
    {
        Class<? extends TileEntity> type = nameToClassMap.get(compound.func_74779_i("id"));
        if (type == null)
        {
            return null;
        }
        try
        {
            TileEntity tileEntity = type.newInstance();
            tileEntity.func_145839_a(compound);
            return tileEntity;
        }
        catch (ReflectiveOperationException e)
        {
            // The host logs such a failure and returns null instead of throwing.
            throw new IllegalStateException(e);
        }
    }

    public World func_145831_w()
    {
        return field_145850_b;
    }

    public void func_145834_a(World world)
    {
        field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        field_145851_c = compound.func_74762_e("x");
        field_145848_d = compound.func_74762_e("y");
        field_145849_e = compound.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound compound)
    {
        // An unmapped class writes a null id here; the host throws.
        compound.func_74778_a("id", classToNameMap.get(getClass()));
        compound.func_74768_a("x", field_145851_c);
        compound.func_74768_a("y", field_145848_d);
        compound.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h()
    {
    }

    public void func_70296_d()
    {
        if (field_145850_b != null)
        {
            // Only the metadata is refreshed here; the host also marks the chunk modified and
            // notifies comparators.
            field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        }
    }

    public double func_145833_n()
    {
        return 4096.0D;
    }

    public void func_145843_s()
    {
        field_145846_f = true;
    }

    public void func_145829_t()
    {
        field_145846_f = false;
    }

    public void func_145836_u()
    {
        field_145847_g = -1;
    }

    public Packet func_145844_m()
    {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
    }

    public AxisAlignedBB getRenderBoundingBox()
    {
        return new AxisAlignedBB(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
    }
}
