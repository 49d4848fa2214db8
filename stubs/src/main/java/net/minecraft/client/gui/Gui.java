// Stand-in of the host's Gui: only what the mod calls, written from its callers.
package net.minecraft.client.gui;

/** Drawing helpers of screens and buttons: text goes through the font, which records it; shapes are not kept. */
public class Gui
{
	/** zLevel. */
	public float field_73735_i;

	/** drawTexturedModalRect: a part of the bound texture; nothing is recorded. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}

	/** drawString: shadowed text. */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int colour)
	{
		font.func_78261_a(text, x, y, colour);
	}

	/** drawCenteredString: shadowed text centred on centreX. */
	public void func_73732_a(FontRenderer font, String text, int centreX, int y, int colour)
	{
		font.func_78261_a(text, centreX - font.func_78256_a(text) / 2, y, colour);
	}

	/** drawGradientRect: nothing is recorded. */
	protected void func_73733_a(int left, int top, int right, int bottom, int startColour, int endColour)
	{
	}
}
