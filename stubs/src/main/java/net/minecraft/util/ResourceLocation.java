// Stand-in of the host's ResourceLocation: only what the mod and the stand-in call, written from its callers.
package net.minecraft.util;

/** A "domain:path" name of a resource; the domain is "minecraft" when the name has no colon. */
public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		if (colon >= 0)
		{
			this.domain = colon > 0 ? location.substring(0, colon).toLowerCase() : "minecraft";
			this.path = location.substring(colon + 1);
		}
		else
		{
			this.domain = "minecraft";
			this.path = location;
		}
	}

	/** The domain ("ccm" for "ccm:textures/gui/planning.png"). */
	public String func_110624_b()
	{
		return domain;
	}

	/** The path ("textures/gui/planning.png" for "ccm:textures/gui/planning.png"). */
	public String func_110623_a()
	{
		return path;
	}

	@Override
	public String toString()
	{
		return domain + ":" + path;
	}

	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof ResourceLocation))
			return false;
		ResourceLocation that = (ResourceLocation) other;
		return domain.equals(that.domain) && path.equals(that.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * domain.hashCode() + path.hashCode();
	}
}
