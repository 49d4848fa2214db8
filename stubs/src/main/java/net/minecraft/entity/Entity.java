// Stand-in of the host's Entity: world, position and facing.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z;

    public Entity(World world)
    {
        this.field_70170_p = world;
    }

    /**
     * Also sets the last-tick position, which the game's setPosition leaves alone.
     */
    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = field_70142_S = x;
        field_70163_u = field_70137_T = y;
        field_70161_v = field_70136_U = z;
    }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
