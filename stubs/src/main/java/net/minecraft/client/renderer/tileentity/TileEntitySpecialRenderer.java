// Stand-in of the host's TileEntitySpecialRenderer: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

/** Draws a tile entity each frame; the host calls it for the tiles whose class it is bound to. */
public abstract class TileEntitySpecialRenderer
{
	/** renderTileEntityAt: x, y, z are the tile's position relative to the viewer. */
	public abstract void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks);
}
