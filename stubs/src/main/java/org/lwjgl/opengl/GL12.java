// Stand-in of LWJGL 2's GL12: only what the mod uses, written from its callers.
// A no-op stand-in because LWJGL 2's GL calls need a GL context and native libraries; the constant keeps its real value.
package org.lwjgl.opengl;

public final class GL12
{
	public static final int GL_RESCALE_NORMAL = 32826;

	private GL12()
	{
	}
}
