// Stand-in of the host's World: blocks, metadata and tile entities in maps; an unset position is air.
// A server world hands its block changes and tile descriptions to its client world (peer), as the
// single-player game does over its connection.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public final World peer;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    public final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

    /** A client world when peer is null, else the server world whose changes reach peer. */
    public World(World peer)
    {
        this.peer = peer;
        this.field_72995_K = peer == null;
    }

    private static List<Integer> pos(int x, int y, int z)
    {
        return Arrays.asList(x, y, z);
    }

    public Block func_147439_a(int x, int y, int z)
    {
        Block block = blocks.get(pos(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z)
    {
        Integer meta = metadata.get(pos(x, y, z));
        return meta == null ? 0 : meta;
    }

    public TileEntity func_147438_o(int x, int y, int z)
    {
        return tileEntities.get(pos(x, y, z));
    }

    /**
     * Flags are ignored: no neighbour updates or onBlockAdded, the change always reaches peer and
     * true is always returned; the host acts on the flag bits and returns false when nothing
     * changed.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
    {
        Block old = func_147439_a(x, y, z);
        if (old != block)
        {
            if (!field_72995_K)
            {
                old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
            }
            func_147475_p(x, y, z);
            if (block == Blocks.field_150350_a)
            {
                blocks.remove(pos(x, y, z));
            }
            else
            {
                blocks.put(pos(x, y, z), block);
            }
        }
        metadata.put(pos(x, y, z), meta);
        if (old != block && block instanceof ITileEntityProvider)
        {
            func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
        }
        else if (func_147438_o(x, y, z) != null)
        {
            func_147438_o(x, y, z).func_145836_u();
        }
        if (peer != null)
        {
            peer.func_147465_d(x, y, z, block, meta, flags);
            func_147471_g(x, y, z);
        }
        return true;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags)
    {
        return func_147465_d(x, y, z, func_147439_a(x, y, z), meta, flags);
    }

    public boolean func_147468_f(int x, int y, int z)
    {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /**
     * A null tile throws here; Forge's world ignores a null or invalid tile.
     */
    public void func_147455_a(int x, int y, int z, TileEntity tileEntity)
    {
        func_147475_p(x, y, z);
        tileEntity.func_145834_a(this);
        tileEntity.field_145851_c = x;
        tileEntity.field_145848_d = y;
        tileEntity.field_145849_e = z;
        tileEntity.func_145829_t();
        tileEntities.put(pos(x, y, z), tileEntity);
        field_147482_g.add(tileEntity);
    }

    public void func_147475_p(int x, int y, int z)
    {
        TileEntity tileEntity = tileEntities.remove(pos(x, y, z));
        if (tileEntity != null)
        {
            tileEntity.func_145843_s();
            field_147482_g.remove(tileEntity);
        }
    }

    /** Sends the tile's description packet to the client's tile at the same place. */
    public void func_147471_g(int x, int y, int z)
    {
        TileEntity tileEntity = func_147438_o(x, y, z);
        Packet packet = tileEntity == null ? null : tileEntity.func_145844_m();
        TileEntity client = peer == null ? null : peer.func_147438_o(x, y, z);
        if (packet instanceof S35PacketUpdateTileEntity && client != null)
        {
            // The packet reaches the client tile at once with a null NetworkManager; the host
            // sends it over the connection.
            client.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
        }
    }

    /**
     * Only appended here; the host also checks the chunk and posts a cancellable join event.
     */
    public boolean func_72838_d(Entity entity)
    {
        return field_72996_f.add(entity);
    }

    /** One game tick of the tile entities. */
    public void tick()
    {
        for (TileEntity tileEntity : new ArrayList<TileEntity>(field_147482_g))
        {
            tileEntity.func_145845_h();
        }
    }
}
