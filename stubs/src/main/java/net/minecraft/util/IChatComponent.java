// Stand-in of the host's IChatComponent: only what the mod calls, written from its callers.
package net.minecraft.util;

public interface IChatComponent
{
    String func_150260_c();
}
