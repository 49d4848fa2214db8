// Stand-in of the host's IIcon: only what the mod calls, written from its callers.
package net.minecraft.util;

public interface IIcon
{
    String func_94215_i();
}
