// Stand-in of the host's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    public EntityLivingBase(World world)
    {
        super(world);
    }

    /**
     * Null here, where the game leaves it abstract.
     */
    public ItemStack func_70694_bm()
    {
        return null;
    }
}
