// Stand-in of the host's IIconRegister: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
    IIcon func_94245_a(String name);
}
