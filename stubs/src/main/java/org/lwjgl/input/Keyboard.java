// Stand-in of LWJGL 2's Keyboard: only what the mod calls, written from its callers.
// A no-op stand-in because LWJGL 2's input needs a display and native libraries.
// The key codes keep their real values.
package org.lwjgl.input;

public final class Keyboard
{
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_RETURN = 28;
	public static final int KEY_NUMPADENTER = 156;

	private Keyboard()
	{
	}

	public static void enableRepeatEvents(boolean enable)
	{
	}
}
