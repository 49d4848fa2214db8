// Stand-in of the host's RenderItem: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

/** Draws nothing: it records each stack it is asked to draw in a screen and where. */
public class RenderItem
{
	/** zLevel. */
	public float field_77023_b;

	/** The stacks drawn, in order. */
	public final List<ItemStack> rendered = new ArrayList<ItemStack>();
	/**
	 * For each entry of {@link #rendered}, its {x, y} in screen coordinates: the font's origin is
	 * added, as it is to text (GuiContainer moves it to the panel while drawing the foreground).
	 */
	public final List<int[]> renderedAt = new ArrayList<int[]>();

	public RenderItem()
	{
	}

	/** renderItemAndEffectIntoGUI. */
	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		if (stack == null)
			return;
		rendered.add(stack);
		int originX = font == null ? 0 : font.originX;
		int originY = font == null ? 0 : font.originY;
		renderedAt.add(new int[] { originX + x, originY + y });
	}

	/** renderItemOverlayIntoGUI: the stack size, when above 1, at the slot's lower right. */
	public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		if (stack != null && stack.field_77994_a > 1)
		{
			String count = String.valueOf(stack.field_77994_a);
			font.func_78261_a(count, x + 19 - 2 - font.func_78256_a(count), y + 6 + 3, 16777215);
		}
	}

	/** Forgets what was drawn (the stand-in's own, for a host that reads one frame at a time). */
	public void clear()
	{
		rendered.clear();
		renderedAt.clear();
	}
}
