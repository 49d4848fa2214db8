// Stand-in of the host's KeyBinding: only what the mod calls, written from its callers.
package net.minecraft.client.settings;

/** A named key with its LWJGL key code. */
public class KeyBinding
{
	private final String description;
	private final int keyCode;
	private final String category;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** getKeyCode. */
	public int func_151469_h()
	{
		return keyCode;
	}
}
