// Stand-in of the host's RenderHelper: only what the mod calls, written from its callers.
// Lighting is GL state, which the stand-in does not keep, so both are no-ops.
package net.minecraft.client.renderer;

public class RenderHelper
{
	/** enableGUIStandardItemLighting. */
	public static void func_74520_c()
	{
	}

	/** enableStandardItemLighting. */
	public static void func_74519_b()
	{
	}
}
