// Stand-in of LWJGL 2's Keyboard: only what the mod calls, written from its callers.
// A no-op stand-in because LWJGL 2's input needs a display and native libraries.
package org.lwjgl.input;

public final class Keyboard
{
	private Keyboard()
	{
	}

	public static void enableRepeatEvents(boolean enable)
	{
	}
}
