// Stand-in of the host's GuiTextField: only what the mod calls, written from its callers.
package net.minecraft.client.gui;

/**
 * A one-line text field: takes typed characters while focused, backspace deletes the last one;
 * its text is drawn through the font. The cursor always stands at the end.
 */
public class GuiTextField
{
	private final FontRenderer font;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private int cursorCounter;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** updateCursorCounter: once a tick. */
	public void func_146178_a()
	{
		cursorCounter++;
	}

	/** getText. */
	public String func_146179_b()
	{
		return text;
	}

	/** setMaxStringLength: text already longer is cut. */
	public void func_146203_f(int maxLength)
	{
		this.maxLength = maxLength;
		if (text.length() > maxLength)
			text = text.substring(0, maxLength);
	}

	/** setFocused. */
	public void func_146195_b(boolean focused)
	{
		if (focused && !this.focused)
			cursorCounter = 0;
		this.focused = focused;
	}

	/** mouseClicked: a click inside focuses the field, one outside unfocuses it. */
	public void func_146192_a(int mouseX, int mouseY, int mouseButton)
	{
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		func_146195_b(inside);
	}

	/** drawTextBox: the text, shadowed, 4 pixels in and centred vertically. */
	public void func_146194_f()
	{
		if (text.length() > 0)
			font.func_78261_a(text, x + 4, y + (height - 8) / 2, 14737632);
	}

	/**
	 * textboxKeyTyped: only while focused. Backspace (key code 14) deletes the last character; a
	 * printable character (not below a space, not DEL, not the section sign) is added while the
	 * text is shorter than the max length. Returns whether the field took the key.
	 */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!focused)
			return false;
		if (keyCode == 14)
		{
			if (text.length() > 0)
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7')
		{
			if (text.length() < maxLength)
				text = text + typedChar;
			return true;
		}
		return false;
	}
}
