/*
 * Main screen of the building block. It draws the 183x232 panel over a ContainerBuildingBlock and
 * offers buttons that open the material list and the settings and that flip through the tile's 10
 * pages. Screen changes go through PacketOpenGUI, so the server opens the matching container. Page
 * turns change the client tile at once and send PacketPageNum.
 */
package com.mrcrayfish.construction.client.gui;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.inventory.container.ContainerBuildingBlock;
import com.mrcrayfish.construction.network.packets.PacketOpenGUI;
import com.mrcrayfish.construction.network.packets.PacketPageNum;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiBuildingBlock extends GuiContainer
{
	private static final ResourceLocation gui = new ResourceLocation("ccm:textures/gui/building_block.png");

	private int x;
	private int y;
	private int z;
	private TileEntityBuildingBlock tileEntity;

	public GuiBuildingBlock(InventoryPlayer inventoryPlayer, TileEntityBuildingBlock tileEntity, int x, int y, int z, EntityPlayer player)
	{
		super(new ContainerBuildingBlock(inventoryPlayer, tileEntity));
		this.tileEntity = tileEntity;
		this.x = x;
		this.y = y;
		this.z = z;
		// 183x232 matches the slot layout in ContainerBuildingBlockList.
		this.field_146999_f = 183;
		this.field_147000_g = 232;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Cleared first, so rebuilding the screen does not leave duplicate buttons.
		this.field_146292_n.clear();

		// The buttons form a column to the right of the page slots and are anchored to the screen
		// centre.
		int posX = this.field_146294_l / 2 + 28;
		int posY = this.field_146295_m / 2 - 50;

		this.field_146292_n.add(new GuiButton(0, posX + 4, posY - 25, 50, 20, "Materials"));
		this.field_146292_n.add(new GuiButton(1, posX + 4, posY - 3, 50, 20, "Settings"));
		this.field_146292_n.add(new GuiButton(2, posX + 4, posY + 41, 24, 20, "<"));
		this.field_146292_n.add(new GuiButton(3, posX + 30, posY + 41, 24, 20, ">"));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78276_b("Building Block", 8, 5, 9999999);
		// pageNum is 0-based, so this shows 1-10. The 10 must agree with the wrap at 0 and 9
		// below.
		this.field_146289_q.func_78276_b("Page: " + (tileEntity.pageNum + 1) + " of 10", 105, 5, 9999999);
		this.field_146289_q.func_78276_b("Inventory", 8, this.field_147000_g - 93, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		switch (button.field_146127_k)
		{
		case 0:
			// PacketOpenGUI adds 1, so type 3 opens the material list (id 4) and type 1 below
			// opens the settings (id 2).
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketOpenGUI(3, x, y, z));
			break;
		case 1:
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketOpenGUI(1, x, y, z));
			break;
		case 2:
			// The page turns here at once; the server tile follows the packet.
			tileEntity.pageNum--;
			// Wraps around: going back from page 0 lands on 9.
			if (tileEntity.pageNum < 0)
			{
				tileEntity.pageNum = 9;
			}
			// 1 is sent for back and 0 for forward.
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketPageNum(x, y, z, 1));
			break;
		case 3:
			tileEntity.pageNum++;
			// Going forward from page 9 lands on 0.
			if (tileEntity.pageNum > 9)
			{
				tileEntity.pageNum = 0;
			}
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketPageNum(x, y, z, 0));
			break;
		}
	}
}
