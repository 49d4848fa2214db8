// Stand-in of Forge's Constants: only what the mod calls, written from its callers.
// The constant keeps its real value.
package net.minecraftforge.common.util;

public class Constants
{
	public static class NBT
	{
		public static final int TAG_COMPOUND = 10;
	}
}
