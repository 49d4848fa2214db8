// Stand-in of LWJGL 2's GL11: only what the mod calls, written from its callers.
// These are no-op stand-ins because LWJGL 2's GL calls need a GL context and native libraries.
// The constants keep their real values.
package org.lwjgl.opengl;

public final class GL11
{
	public static final int GL_LINE_STRIP = 3;
	public static final int GL_GREATER = 516;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
	public static final int GL_CULL_FACE = 2884;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_COLOR_MATERIAL = 2903;
	public static final int GL_DEPTH_TEST = 2929;
	public static final int GL_TEXTURE_2D = 3553;

	private GL11()
	{
	}

	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
	}

	public static void glAlphaFunc(int func, float ref)
	{
	}

	public static void glBlendFunc(int sfactor, int dfactor)
	{
	}

	public static void glLineWidth(float width)
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}
}
