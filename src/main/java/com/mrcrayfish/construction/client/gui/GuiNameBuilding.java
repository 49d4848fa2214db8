/*
 * Shows a client-side screen where the player types a building name; on Save it reads two corner
 * coordinates from the held item's NBT and sends them to the server in a PacketPencilSave,
 * together with the typed name and the rotation given to the constructor. func_73866_w_ creates
 * the buttons and the text field, and it must run before the key, mouse, tick and draw handlers,
 * because all of them use that field. Each keystroke rechecks whether Save may be used. Enter and
 * Escape go through the same button handler as mouse clicks.
 */
package com.mrcrayfish.construction.client.gui;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.network.packets.PacketPencilSave;
import com.mrcrayfish.construction.util.NBTHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GuiNameBuilding extends GuiScreen
{
	private GuiTextField buildingTextField;
	private GuiButton saveBtn;
	private GuiButton cancelBtn;
	/**
	 * The item whose NBT supplies the saved region's corners; it is only read when Save is
	 * pressed.
	 */
	private ItemStack currentItem;
	/**
	 * Not used on this screen except to be passed unchanged into the PacketPencilSave.
	 */
	private int rotation;

	public GuiNameBuilding(ItemStack currentItem, int rotation)
	{
		this.currentItem = currentItem;
		this.rotation = rotation;
	}

	public void func_73876_c()
	{
		this.buildingTextField.func_146178_a();
	}

	public void func_73866_w_()
	{
		Keyboard.enableRepeatEvents(true);
		this.field_146292_n.clear();
		// Save has id 0 and Cancel has id 1. func_146284_a dispatches on these ids, so changing
		// them breaks both the clicks and the Enter/Escape shortcuts.
		this.field_146292_n.add(this.saveBtn = new GuiButton(0, this.field_146294_l / 2 - 150, 90, 149, 20, "Save"));
		this.field_146292_n.add(this.cancelBtn = new GuiButton(1, this.field_146294_l / 2 + 2, 90, 149, 20, "Cancel"));
		this.buildingTextField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 150, 60, 300, 20);
		this.buildingTextField.func_146203_f(32767);
		this.buildingTextField.func_146195_b(true);
		// Save's flag, which func_146284_a checks before acting, is true only if the name contains
		// a non-whitespace character. func_73869_a reapplies the same rule after every key.
		this.saveBtn.field_146124_l = (this.buildingTextField.func_146179_b().trim().length() > 0);
	}

	public void func_146281_b()
	{
		Keyboard.enableRepeatEvents(false);	
	}

	public void sendDataToServer(int data)
	{
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream dataStream = new DataOutputStream(byteStream);
		try
		{
			dataStream.writeInt(data);
		} catch(Exception exception) {
			exception.printStackTrace();
		}
	}

	protected void func_146284_a(GuiButton button)
	{
		// A button whose flag is false is ignored. This is also what stops Enter from saving a
		// blank name.
		if (button.field_146124_l)
		{
			if (button.field_146127_k == 1)
			{
				this.field_146297_k.func_147108_a(null);
			}
			else if (button.field_146127_k == 0)
			{
				// The corners come from six integer NBT keys on the item. After sending, the
				// screen is closed the same way as on Cancel.
				int x1 = NBTHelper.getInt(currentItem, "x1");
				int y1 = NBTHelper.getInt(currentItem, "y1");
				int z1 = NBTHelper.getInt(currentItem, "z1");
				int x2 = NBTHelper.getInt(currentItem, "x2");
				int y2 = NBTHelper.getInt(currentItem, "y2");
				int z2 = NBTHelper.getInt(currentItem, "z2");
				
				MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketPencilSave(buildingTextField.func_146179_b(), x1, y1, z1, x2, y2, z2, rotation));
				this.field_146297_k.func_147108_a(null);
			}
		}
	}

	protected void func_73869_a(char typedChar, int keyCode)
	{
		this.buildingTextField.func_146201_a(typedChar, keyCode);
		// This is recomputed after the key has reached the text field, so the flag reflects the
		// text including this key.
		this.saveBtn.field_146124_l = (this.buildingTextField.func_146179_b().trim().length() > 0);
		// Enter is routed through the button handler instead of sending directly, so it obeys the
		// same flag check as clicking Save.
		if ((keyCode == Keyboard.KEY_RETURN) || (keyCode == Keyboard.KEY_NUMPADENTER)) {
			func_146284_a(this.saveBtn);
		} else if (keyCode == Keyboard.KEY_ESCAPE) {
			func_146284_a(this.cancelBtn);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// After the buttons have handled the click, it is also passed to the text field.
		this.buildingTextField.func_146192_a(mouseX, mouseY, mouseButton);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		
		func_73732_a(this.field_146289_q, "Creation Tool", this.field_146294_l / 2, 20, 16777215);
		func_73731_b(this.field_146289_q, "Building Name:", this.field_146294_l / 2 - 150, 47, 10526880);
		
		// The note is wrapped over three lines by hand. The second and third lines start 28 pixels
		// to the right of the first.
		func_73731_b(this.field_146289_q, EnumChatFormatting.RED + "Note:" + EnumChatFormatting.RESET + " Make sure you are facing the front of your structure", this.field_146294_l / 2 - 150, 120, 10526880);
		func_73731_b(this.field_146289_q, "before saving! Also, where you are standing will be the", this.field_146294_l / 2 - 150 + 28, 130, 10526880);
		func_73731_b(this.field_146289_q, "offset of your building!", this.field_146294_l / 2 - 150 + 28, 140, 10526880);
		
		this.buildingTextField.func_146194_f();
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
