/*
 * Settings screen for a building block, with toggles for whether and how its outline renders, a
 * colour picker for the outline, and buttons to open the offset screen or go back to the main
 * building screen. It is a plain screen, so it draws its own panel, colour swatch and hover
 * tooltips, and centres them with its own xSize and ySize. Each button writes the new value to the
 * client tile entity first, then sends a packet with the block coordinates so the server can match
 * it. The tick method refreshes the toggle labels from the tile entity's flags.
 */
package com.mrcrayfish.construction.client.gui;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.network.packets.PacketToggleRender;
import com.mrcrayfish.construction.network.packets.PacketUpdateColour;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiBuildingBlockSettings extends GuiScreen
{
	private static final ResourceLocation gui = new ResourceLocation("ccm:textures/gui/settings.png");

	private GuiButton button_offsets;
	private GuiButton button_renderType;
	private GuiButton button_renderToggle;
	private GuiButton button_colourLeft;
	private GuiButton button_colourRight;
	private GuiButton button_back;

	private int x;
	private int y;
	private int z;

	/**
	 * The panel size, 115 by 92, is used to centre the texture and, in isPointInRegion, to turn
	 * mouse positions into panel-relative ones.
	 */
	private int xSize;
	private int ySize;

	InventoryPlayer inventoryPlayer;
	TileEntityBuildingBlock tileEntity;
	private EntityPlayer player;

	public GuiBuildingBlockSettings(InventoryPlayer inventoryPlayer, TileEntityBuildingBlock tileEntity, int x, int y, int z, EntityPlayer player)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.player = player;
		this.inventoryPlayer = inventoryPlayer;
		this.tileEntity = tileEntity;

		this.xSize = 115;
		this.ySize = 92;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		Keyboard.enableRepeatEvents(false);
		// Clearing first keeps repeated init calls from piling up duplicate buttons.
		this.field_146292_n.clear();

		// The anchor is the same one the list screen uses, but these buttons extend left of it,
		// with the colour arrows placed either side of the swatch.
		int posX = this.field_146294_l / 2 + 28;
		int posY = this.field_146295_m / 2 - 50;

		this.button_renderToggle = new GuiButton(1, (posX) - 25, posY + 47, 47, 20, "On");
		this.button_renderToggle.field_146124_l = true;
		this.field_146292_n.add(this.button_renderToggle);

		this.button_renderType = new GuiButton(2, (posX) - 75, posY + 47, 47, 20, "Render Type");
		this.button_renderType.field_146124_l = true;
		this.field_146292_n.add(this.button_renderType);

		this.button_colourLeft = new GuiButton(3, (posX) - 75, posY + 70, 12, 20, "<");
		this.button_colourLeft.field_146124_l = true;
		this.field_146292_n.add(this.button_colourLeft);

		this.button_colourRight = new GuiButton(4, (posX) - 37, posY + 70, 12, 20, ">");
		this.button_colourRight.field_146124_l = true;
		this.field_146292_n.add(this.button_colourRight);

		this.button_offsets = new GuiButton(5, (posX) - 75, posY + 24, 97, 20, "Offset");
		this.button_offsets.field_146124_l = true;
		this.field_146292_n.add(this.button_offsets);

		this.button_back = new GuiButton(6, (posX) - 21, posY + 70, 43, 20, "Back");
		this.button_back.field_146124_l = true;
		this.field_146292_n.add(this.button_back);
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();

		// Labels are reset every tick from the tile entity, so they also follow changes that come
		// from outside these buttons.
		if (tileEntity.renderOn)
			this.button_renderToggle.field_146126_j = "On";
		if (!tileEntity.renderOn)
			this.button_renderToggle.field_146126_j = "Off";
		if (tileEntity.renderAll)
			this.button_renderType.field_146126_j = "Full";
		if (!tileEntity.renderAll)
			this.button_renderType.field_146126_j = "Partial";
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draw order matters: backdrop, panel, title and swatch first, then the buttons through
		// super, and the tooltips last so they sit on top of the buttons.
		this.func_146276_q_();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.gui);
		int guiLeft = (this.field_146294_l - xSize) / 2;
		int guiTop = (this.field_146295_m - ySize) / 2;
		this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
		this.field_146289_q.func_78276_b("Settings", guiLeft + 7, guiTop + 5, 16777215);

		// colourIndex indexes lineColours. Buttons 3 and 4 keep it within 0..length-1.
		drawColour(guiLeft + 26, guiTop + 67, 18, 18, tileEntity.lineColours[tileEntity.colourIndex]);

		super.func_73863_a(mouseX, mouseY, partialTicks);

		// Tooltip regions are given in panel pixels; isPointInRegion adds the panel offset.
		this.drawTooltip("Render Type", 11, 44, mouseX, mouseY);
		this.drawTooltip("Render Outline", 61, 44, mouseX, mouseY);
	}

	/**
	 * Fills a flat rectangle with the given colour, for the swatch of the selected outline colour.
	 */
	public void drawColour(int x, int y, int width, int height, int colour)
	{
		Tessellator tessellator = Tessellator.field_78398_a;

		// Texturing is switched off so the quad shows the vertex colour and not the bound panel
		// texture. It is switched back on afterwards for later textured drawing.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		tessellator.func_78382_b();
		tessellator.func_78378_d(colour);
		// The corners go top-left, bottom-left, bottom-right, top-right.
		tessellator.func_78377_a(x, y, 0.0D);
		tessellator.func_78377_a(x, y + height, 0.0D);
		tessellator.func_78377_a(x + width, y + height, 0.0D);
		tessellator.func_78377_a(x + width, y, 0.0D);
		tessellator.func_78381_a();

		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// Escape and the bound key both close the screen.
		if (keyCode == Keyboard.KEY_ESCAPE || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151469_h())
		{
			// Only these two keys are handled; the base key handler is never called, so other key
			// presses do nothing on this screen.
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
	}

	/**
	 * Returns false on every call.
	 */
	public boolean func_73868_f()
	{
		return false;
	}

	protected void drawTooltip(String message, int regionX, int regionY, int mouseX, int mouseY)
	{
		// Each tooltip is a single white line, shown only while the mouse is inside the 44 by 18
		// region.
		List list = new ArrayList();
		list.add(EnumChatFormatting.WHITE + message);
		if (isPointInRegion(regionX, regionY, 44, 18, mouseX, mouseY))
		{
			this.drawHoveringText(list, mouseX, mouseY, this.field_146289_q);
		}
	}

	protected boolean isPointInRegion(int regionX, int regionY, int regionWidth, int regionHeight, int mouseX, int mouseY)
	{
		// Subtracting the panel's top-left corner puts the mouse in panel pixels, and the test
		// then allows a 1 pixel margin on each side. For example, a screen 400 wide gives a left
		// edge of (400 - 115) / 2 = 142, so mouse x 160 becomes 18, inside the Render Type range
		// 10 to 55.
		mouseX -= (this.field_146294_l - this.xSize) / 2;
		mouseY -= (this.field_146295_m - this.ySize) / 2;
		return mouseX >= regionX - 1 && mouseX < regionX + regionWidth + 1 && mouseY >= regionY - 1 && mouseY < regionY + regionHeight + 1;
	}

	protected void drawHoveringText(List lines, int mouseX, int mouseY, FontRenderer font)
	{
		// An empty list draws nothing.
		if (!lines.isEmpty())
		{
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			int maxWidth = 0;
			Iterator iterator = lines.iterator();
			while (iterator.hasNext())
			{
				String text = (String) iterator.next();
				int lineWidth = font.func_78256_a(text);
				if (lineWidth > maxWidth)
				{
					maxWidth = lineWidth;
				}
			}
			// The box starts 12 right of and 12 above the cursor. Its height is 8 for one line,
			// plus 2 and then 10 per extra line, so three lines give 8 + 2 + 20 = 30.
			int boxX = mouseX + 12;
			int boxY = mouseY - 12;
			int boxHeight = 8;
			if (lines.size() > 1)
			{
				boxHeight += 2 + (lines.size() - 1) * 10;
			}
			// A box that would pass the right edge moves to the left of the cursor, and one that
			// would pass the bottom is pushed up to fit.
			if (boxX + maxWidth > this.field_146294_l)
			{
				boxX -= 28 + maxWidth;
			}
			if (boxY + boxHeight + 6 > this.field_146295_m)
			{
				boxY = this.field_146295_m - boxHeight - 6;
			}
			// Set to 300 while the tooltip draws so it lands above the panel and buttons, and set
			// back to 0 at the end.
			this.field_73735_i = 300.0F;
			int background = -267386864;
			// Five fills in one colour, for the top strip, bottom strip, body, left strip and
			// right strip, form a frame one pixel wider than the body.
			this.func_73733_a(boxX - 3, boxY - 4, boxX + maxWidth + 3, boxY - 3, background, background);
			this.func_73733_a(boxX - 3, boxY + boxHeight + 3, boxX + maxWidth + 3, boxY + boxHeight + 4, background, background);
			this.func_73733_a(boxX - 3, boxY - 3, boxX + maxWidth + 3, boxY + boxHeight + 3, background, background);
			this.func_73733_a(boxX - 4, boxY - 3, boxX - 3, boxY + boxHeight + 3, background, background);
			this.func_73733_a(boxX + maxWidth + 3, boxY - 3, boxX + maxWidth + 4, boxY + boxHeight + 3, background, background);
			int borderTop = 1347420415;
			// borderBottom keeps the top byte of borderTop and shifts the lower three bytes right
			// one bit. The border gradients run from borderTop to borderBottom.
			int borderBottom = (borderTop & 16711422) >> 1 | borderTop & -16777216;
			// The left and right borders fade from top to bottom; the top edge is solid borderTop
			// and the bottom edge solid borderBottom.
			this.func_73733_a(boxX - 3, boxY - 3 + 1, boxX - 3 + 1, boxY + boxHeight + 3 - 1, borderTop, borderBottom);
			this.func_73733_a(boxX + maxWidth + 2, boxY - 3 + 1, boxX + maxWidth + 3, boxY + boxHeight + 3 - 1, borderTop, borderBottom);
			this.func_73733_a(boxX - 3, boxY - 3, boxX + maxWidth + 3, boxY - 3 + 1, borderTop, borderTop);
			this.func_73733_a(boxX - 3, boxY + boxHeight + 2, boxX + maxWidth + 3, boxY + boxHeight + 3, borderBottom, borderBottom);
			for (int lineIndex = 0; lineIndex < lines.size(); ++lineIndex)
			{
				String line = (String) lines.get(lineIndex);
				// Lines advance 10 pixels each, and the first line gets 2 extra so it stands apart
				// from the rest.
				font.func_78261_a(line, boxX, boxY, -1);
				if (lineIndex == 0)
				{
					boxY += 2;
				}
				boxY += 10;
			}
			this.field_73735_i = 0.0F;
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
	}

	@Override
	protected void func_146284_a(GuiButton guibutton)
	{
		if (guibutton.field_146124_l == false)
		{
			return;
		}

		switch (guibutton.field_146127_k)
		{
		case 1:
			// Each toggle flips the flag locally and then sends it: packet value 1 stands for the
			// render-on flag and 0 for the render-type flag.
			tileEntity.renderOn = !tileEntity.renderOn;
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketToggleRender(this.x, this.y, this.z, 1));
			break;
		case 2:
			tileEntity.renderAll = !tileEntity.renderAll;
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketToggleRender(this.x, this.y, this.z, 0));
			break;
		case 3:
			// colourIndex wraps around lineColours. The packet carries the direction, 0 back and
			// 1 forward.
			tileEntity.colourIndex--;
			if (tileEntity.colourIndex < 0)
			{
				tileEntity.colourIndex = tileEntity.lineColours.length - 1;
			}
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketUpdateColour(this.x, this.y, this.z, 0));
			break;
		case 4:
			// Stepping forward past the last colour wraps to index 0.
			tileEntity.colourIndex++;
			if (tileEntity.colourIndex > tileEntity.lineColours.length - 1)
			{
				tileEntity.colourIndex = 0;
			}
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketUpdateColour(this.x, this.y, this.z, 1));
			break;
		case 5:
			// Offset opens GUI id 3 through the mod instance at this block's coordinates.
			this.player.openGui(MrCrayfishConstructionMod.instance, 3, this.player.field_70170_p, this.x, this.y, this.z);
			break;
		case 6:
			// Back replaces this screen with a new GuiBuildingBlock built from the same tile
			// entity, coordinates and player.
			this.field_146297_k.func_147108_a(new GuiBuildingBlock(this.inventoryPlayer, this.tileEntity, this.x, this.y, this.z, this.player));
			break;
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
