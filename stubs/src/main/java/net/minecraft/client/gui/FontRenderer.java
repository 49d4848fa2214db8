// Stand-in of the host's FontRenderer: only what the mod calls, written from its callers.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing: it records each string it is asked to draw, with formatting codes stripped, and
 * where, in screen coordinates. Every character is 6 pixels wide.
 */
public class FontRenderer
{
	/** The strings drawn, formatting codes (a section sign and the character after it) stripped. */
	public final List<String> drawn = new ArrayList<String>();
	/** For each entry of {@link #drawn}, its {x, y} in screen coordinates. */
	public final List<int[]> drawnAt = new ArrayList<int[]>();
	/**
	 * Added to every position drawn. GuiContainer sets it to (guiLeft, guiTop) while it draws its
	 * foreground layer, where the game has translated the matrix instead.
	 */
	public int originX;
	public int originY;

	public FontRenderer()
	{
	}

	/** getStringWidth: 6 pixels a character; formatting codes take no room. */
	public int func_78256_a(String text)
	{
		return text == null ? 0 : 6 * strip(text).length();
	}

	/** drawString: returns the x where the text ends. */
	public int func_78276_b(String text, int x, int y, int colour)
	{
		return record(text, x, y);
	}

	/** drawStringWithShadow: recorded as drawString is; returns the x where the text ends. */
	public int func_78261_a(String text, int x, int y, int colour)
	{
		return record(text, x, y);
	}

	/** Forgets what was drawn (the stand-in's own, for a host that reads one frame at a time). */
	public void clear()
	{
		drawn.clear();
		drawnAt.clear();
	}

	private int record(String text, int x, int y)
	{
		if (text == null)
			return 0;
		drawn.add(strip(text));
		drawnAt.add(new int[] { originX + x, originY + y });
		return x + func_78256_a(text);
	}

	private static String strip(String text)
	{
		StringBuilder plain = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			if (c == '\u00a7')
			{
				i++;
				continue;
			}
			plain.append(c);
		}
		return plain.toString();
	}
}
