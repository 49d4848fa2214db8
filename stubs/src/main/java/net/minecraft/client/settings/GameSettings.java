// Stand-in of the host's GameSettings: only what the mod calls, written from its callers.
package net.minecraft.client.settings;

/** Holds the key bindings that screens read. */
public class GameSettings
{
	/** keyBindInventory: the inventory key, E (LWJGL key code 18). */
	public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");

	public GameSettings()
	{
	}
}
