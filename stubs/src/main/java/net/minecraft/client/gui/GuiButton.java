// Stand-in of the host's GuiButton: only what the mod calls, written from its callers.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** A button: its label is drawn through the game's font; a click inside it presses it while it is enabled and visible. */
public class GuiButton extends Gui
{
	/** id. */
	public int field_146127_k;
	/** enabled. */
	public boolean field_146124_l = true;
	/** visible. */
	public boolean field_146125_m = true;
	/** displayString. */
	public String field_146126_j;
	/** xPosition, yPosition. */
	public int field_146128_h;
	public int field_146129_i;
	/** width, height. */
	public int field_146120_f;
	public int field_146121_g;

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/**
	 * drawButton: the label, centred, in grey when disabled, yellow under the mouse, else light
	 * grey. The button's own texture is not bound (the stand-in ships no game textures).
	 */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
	{
		if (!field_146125_m)
			return;
		int colour = 14737632;
		if (!field_146124_l)
			colour = 10526880;
		else if (inside(mouseX, mouseY))
			colour = 16777120;
		func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, colour);
	}

	/** mousePressed: whether a click at the point presses the button. */
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		return field_146124_l && field_146125_m && inside(mouseX, mouseY);
	}

	private boolean inside(int mouseX, int mouseY)
	{
		return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
