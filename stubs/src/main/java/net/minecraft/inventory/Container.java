// Stand-in of the host's Container. On the server its changes go to the client's open container of
// the same class (the stand-in's way of matching window ids).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public abstract class Container
{
    public List<ItemStack> field_75153_a = new ArrayList<ItemStack>();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    /** The server player this container reports its slots to. */
    public EntityPlayerMP listener;

    protected Slot func_75146_a(Slot slot)
    {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public Slot func_75139_a(int index)
    {
        return field_75151_b.get(index);
    }

    public void func_75141_a(int index, ItemStack stack)
    {
        func_75139_a(index).func_75215_d(stack);
    }

    /** Shift-click on a slot: the host's default hands back the slot's stack. */
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        return func_75139_a(index).func_75211_c();
    }

    public void func_75142_b()
    {
        sync(false);
    }

    /** Sends every slot (all) or the changed ones to the listener. */
    public void sync(boolean all)
    {
        for (int i = 0; i < field_75151_b.size(); i++)
        {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (all || !ItemStack.func_77989_b(now, field_75153_a.get(i)))
            {
                field_75153_a.set(i, now == null ? null : now.func_77946_l());
                if (listener != null)
                {
                    listener.func_71111_a(this, i, now);
                }
            }
        }
    }
}
