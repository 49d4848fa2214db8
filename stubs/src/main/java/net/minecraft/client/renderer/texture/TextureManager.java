// Stand-in of the host's TextureManager: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.texture;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Binds nothing: bindTexture only checks that the texture is on the classpath under
 * assets/&lt;domain&gt;/&lt;path&gt;, as the game loads it, and records each missing one once.
 */
public class TextureManager
{
	/** Every location asked for that is not on the classpath, as "domain:path", each once. */
	public final List<String> missing = new ArrayList<String>();

	public TextureManager()
	{
	}

	/** bindTexture. */
	public void func_110577_a(ResourceLocation location)
	{
		String resource = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (find(resource) == null)
		{
			String name = location.toString();
			if (!missing.contains(name))
			{
				missing.add(name);
				System.out.println("Missing texture: " + name);
			}
		}
	}

	private static URL find(String resource)
	{
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		URL url = context == null ? null : context.getResource(resource);
		if (url == null)
		{
			url = TextureManager.class.getClassLoader().getResource(resource);
		}
		return url;
	}
}
