// Stand-in of the host's EntityPlayer: inventory, containers, chat and FML's openGui.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    public EntityPlayer(World world)
    {
        super(world);
        // Only the 36 inventory slots, unlike the game's ContainerPlayer with its crafting and
        // armour slots; hotbar at y 142, rows from 84 (i = 9: 66 + 18).
        field_71069_bz = new Container()
        {
            {
                for (int i = 0; i < 36; i++)
                {
                    func_75146_a(new Slot(field_71071_by, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
                }
            }

            @Override
            public boolean func_75145_c(EntityPlayer player)
            {
                return true;
            }
        };
        field_71070_bA = field_71069_bz;
    }

    @Override
    public ItemStack func_70694_bm()
    {
        return field_71071_by.func_70448_g();
    }

    /** Chat reaches the one client of the single-player game. */
    public void func_145747_a(IChatComponent message)
    {
        Minecraft.func_71410_x().chat.add(message.func_150260_c());
    }

    public void func_71053_j()
    {
        field_71070_bA = field_71069_bz;
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }
}
