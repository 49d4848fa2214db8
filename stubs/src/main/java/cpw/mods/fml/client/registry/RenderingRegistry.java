// Stand-in of FML's RenderingRegistry: only what the mod calls, written from its callers.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

/** Hands out block render ids and keeps the handler registered under each. */
public class RenderingRegistry
{
	private static int nextRenderId = 42;
	private static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	/** A render id no other block type uses: 42 first, then upwards. */
	public static int getNextAvailableRenderId()
	{
		return nextRenderId++;
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
	{
		handlers.put(renderId, handler);
	}

	/** Registers the handler under its own {@link ISimpleBlockRenderingHandler#getRenderId()}. */
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		registerBlockHandler(handler.getRenderId(), handler);
	}

	/** The stand-in's own lookup for the host: the handler registered under renderId, or null. */
	public static ISimpleBlockRenderingHandler getHandler(int renderId)
	{
		return handlers.get(renderId);
	}
}
