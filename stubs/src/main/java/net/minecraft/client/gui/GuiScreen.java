// Stand-in of the host's GuiScreen: only what the mod calls and the host needs, written from its callers.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

/**
 * A screen: buttons, drawing through the game's font and item renderer (which record what they
 * are asked to draw), clicks and keys. The host sends input through {@link #click} and
 * {@link #type}, the stand-in's own public doors to the protected handlers.
 */
public class GuiScreen extends Gui
{
	/** itemRender, shared by every screen. */
	public static RenderItem field_146296_j = new RenderItem();

	/** mc. */
	public Minecraft field_146297_k;
	/** fontRendererObj. */
	public FontRenderer field_146289_q;
	/** buttonList (of GuiButton). */
	public List field_146292_n = new ArrayList();
	/** width, height. */
	public int field_146294_l;
	public int field_146295_m;

	/** setWorldAndResolution: called by displayGuiScreen; ends in initGui with the button list empty. */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	/** initGui. */
	public void func_73866_w_()
	{
	}

	/** drawScreen: the buttons. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (int i = 0; i < field_146292_n.size(); i++)
		{
			((GuiButton) field_146292_n.get(i)).func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	/** updateScreen: once a tick. */
	public void func_73876_c()
	{
	}

	/** mouseClicked: a left click presses every button under it. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton != 0)
			return;
		for (int i = 0; i < field_146292_n.size(); i++)
		{
			GuiButton button = (GuiButton) field_146292_n.get(i);
			if (button.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				func_146284_a(button);
			}
		}
	}

	/** actionPerformed. */
	protected void func_146284_a(GuiButton button)
	{
	}

	/** keyTyped: Escape (key code 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1)
		{
			field_146297_k.func_147108_a(null);
		}
	}

	/** onGuiClosed. */
	public void func_146281_b()
	{
	}

	/** drawDefaultBackground: nothing is recorded. */
	public void func_146276_q_()
	{
	}

	/**
	 * renderToolTip: the stack's display name, shadowed, 12 right of and 12 above the point; past
	 * the right edge it goes left of the point, past the bottom it is pulled up.
	 */
	protected void func_146285_a(ItemStack stack, int x, int y)
	{
		if (stack == null)
			return;
		String name = stack.func_82833_r();
		int textWidth = field_146289_q.func_78256_a(name);
		int left = x + 12;
		int top = y - 12;
		if (left + textWidth > field_146294_l)
			left -= 28 + textWidth;
		if (top + 8 + 6 > field_146295_m)
			top = field_146295_m - 8 - 6;
		field_146289_q.func_78261_a(name, left, top, -1);
	}

	/** doesGuiPauseGame. */
	public boolean func_73868_f()
	{
		return true;
	}

	/** The stand-in's own: the host's mouse click (button 0 left) reaches the screen here. */
	public void click(int mouseX, int mouseY, int mouseButton)
	{
		func_73864_a(mouseX, mouseY, mouseButton);
	}

	/** The stand-in's own: the host's key press (an LWJGL key code) reaches the screen here. */
	public void type(char typedChar, int keyCode)
	{
		func_73869_a(typedChar, keyCode);
	}
}
