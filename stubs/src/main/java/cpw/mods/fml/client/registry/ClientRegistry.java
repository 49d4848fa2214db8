// Stand-in of FML's ClientRegistry: only what the mod calls, written from its callers.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** Keeps the special renderer bound to each tile entity class. */
public class ClientRegistry
{
	private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer)
	{
		renderers.put(tileEntityClass, renderer);
	}

	/**
	 * The stand-in's own lookup for the host: the renderer bound to the class, else to its nearest
	 * superclass that has one (as the game finds one for a subclass), or null.
	 */
	public static TileEntitySpecialRenderer getRenderer(Class<? extends TileEntity> tileEntityClass)
	{
		for (Class<?> c = tileEntityClass; c != null && TileEntity.class.isAssignableFrom(c); c = c.getSuperclass())
		{
			TileEntitySpecialRenderer renderer = renderers.get(c);
			if (renderer != null)
				return renderer;
		}
		return null;
	}
}
