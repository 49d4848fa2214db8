/*
 * Client-only screen for a building block's three offsets. Each -/+ press changes one axis on the
 * client tile by 1 and then sends all three values in PacketOffset, so the server copy is
 * overwritten rather than stepped. It has no container. Back swaps to a new settings screen built
 * from the same tile and position, and Escape or one bound key closes it.
 */
package com.mrcrayfish.construction.client.gui;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.network.packets.PacketOffset;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiBuildingBlockOffset extends GuiScreen
{
	private static final ResourceLocation gui = new ResourceLocation("ccm:textures/gui/settings.png");

	private int x;
	private int y;
	private int z;
	private InventoryPlayer inventoryPlayer;
	private TileEntityBuildingBlock tileEntity;
	private EntityPlayer player;

	public GuiBuildingBlockOffset(InventoryPlayer inventoryPlayer, TileEntityBuildingBlock tileEntity, int x, int y, int z, EntityPlayer player)
	{
		this.inventoryPlayer = inventoryPlayer;
		this.tileEntity = tileEntity;
		this.x = x;
		this.y = y;
		this.z = z;
		this.player = player;
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();

		// Centres the 115x92 panel. The draw method repeats this sum, so both agree after a
		// resize.
		int guiLeft = (this.field_146294_l - 115) / 2;
		int guiTop = (this.field_146295_m - 92) / 2;

		// One row an axis: ids 0/1 for X, 2/3 for Y, 4/5 for Z, even ids lower the offset.
		for (int axis = 0; axis < 3; axis++)
		{
			// Rows are 23 pixels apart. Minus sits left and plus sits right of the value drawn at
			// guiLeft + 40.
			this.field_146292_n.add(new GuiButton(axis * 2, guiLeft + 8, guiTop + 20 + axis * 23, 12, 20, "-"));
			this.field_146292_n.add(new GuiButton(axis * 2 + 1, guiLeft + 60, guiTop + 20 + axis * 23, 12, 20, "+"));
		}
		this.field_146292_n.add(new GuiButton(6, guiLeft + 76, guiTop + 66, 32, 20, "Back"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Background first, then panel and text, and the buttons last through super so they draw
		// on top.
		this.func_146276_q_();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		int guiLeft = (this.field_146294_l - 115) / 2;
		int guiTop = (this.field_146295_m - 92) / 2;
		this.func_73729_b(guiLeft, guiTop, 0, 0, 115, 92);
		this.field_146289_q.func_78276_b("Offset", guiLeft + 7, guiTop + 5, 16777215);

		String[] values = {"X: " + tileEntity.offsetX, "Y: " + tileEntity.offsetY, "Z: " + tileEntity.offsetZ};
		for (int axis = 0; axis < 3; axis++)
		{
			this.func_73732_a(this.field_146289_q, values[axis], guiLeft + 40, guiTop + 26 + axis * 23, 16777215);
		}

		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 6)
		{
			// Returns on the client only, with no packet, and passes on the tile and position held
			// here.
			this.field_146297_k.func_147108_a(new GuiBuildingBlockSettings(inventoryPlayer, tileEntity, x, y, z, player));
			return;
		}

		// Example: id 3 is odd, so change is +1, and 3 / 2 = 1 selects the Y axis.
		int change = button.field_146127_k % 2 == 0 ? -1 : 1;
		switch (button.field_146127_k / 2)
		{
		case 0:
			tileEntity.offsetX += change;
			break;
		case 1:
			tileEntity.offsetY += change;
			break;
		case 2:
			tileEntity.offsetZ += change;
			break;
		}
		// Absolute values, so a repeated packet sets the same offsets again instead of stepping
		// them twice.
		MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketOffset(x, y, z, tileEntity.offsetX, tileEntity.offsetY, tileEntity.offsetZ));
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// Any other key is ignored, so this screen takes no typing.
		if (keyCode == Keyboard.KEY_ESCAPE || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151469_h())
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
