// Stand-in of the host's GuiContainer: only what the mod calls and the host needs, written from its callers.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * A screen over a container: a panel centred on the screen, the slots' stacks drawn through the
 * item renderer, and a foreground layer drawn relative to the panel (the font's origin is moved to
 * the panel's corner while it draws, where the game translates the matrix).
 */
public abstract class GuiContainer extends GuiScreen
{
	/** inventorySlots. */
	public Container field_147002_h;
	/** xSize, ySize: the panel's size. */
	public int field_146999_f = 176;
	public int field_147000_g = 166;
	/** guiLeft, guiTop: the panel's corner on the screen. */
	public int field_147003_i;
	public int field_147009_r;

	public GuiContainer(Container container)
	{
		this.field_147002_h = container;
	}

	/** initGui: centres the panel and makes the container the player's open one. */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		if (field_146297_k.field_71439_g != null)
		{
			field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		}
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/**
	 * drawScreen: background, background layer, buttons, each slot's stack (and its count) at its
	 * place on the screen, then the foreground layer relative to the panel.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);

		for (Object o : field_147002_h.field_75151_b)
		{
			Slot slot = (Slot) o;
			if (slot.func_75211_c() != null)
			{
				int x = field_147003_i + slot.field_75223_e;
				int y = field_147009_r + slot.field_75221_f;
				field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), slot.func_75211_c(), x, y);
				field_146296_j.func_77021_b(field_146289_q, field_146297_k.func_110434_K(), slot.func_75211_c(), x, y);
			}
		}

		FontRenderer font = field_146289_q;
		int oldX = font.originX;
		int oldY = font.originY;
		font.originX = oldX + field_147003_i;
		font.originY = oldY + field_147009_r;
		try
		{
			func_146979_b(mouseX, mouseY);
		}
		finally
		{
			font.originX = oldX;
			font.originY = oldY;
		}
	}

	/** drawGuiContainerForegroundLayer: coordinates relative to the panel. */
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}

	/** drawGuiContainerBackgroundLayer: screen coordinates. */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** isPointInRegion: the region is relative to the panel and grows a pixel on each side. */
	protected boolean func_146978_c(int x, int y, int width, int height, int mouseX, int mouseY)
	{
		mouseX -= field_147003_i;
		mouseY -= field_147009_r;
		return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
	}

	/** keyTyped: Escape or the inventory key closes the screen through the player. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		if (keyCode == 1 || keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151469_h())
		{
			field_146297_k.field_71439_g.func_71053_j();
		}
	}
}
