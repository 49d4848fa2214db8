/*
 * Drives a planning-table container screen. The arrow buttons cycle through the building types in
 * MaterialList, each shown with a price in a currency item, and Draw sends a PacketDraw request to
 * the server. The price comes from the selected building's total block count. The currency is the
 * "ct" silverToken when that item is registered, otherwise a fallback vanilla item. Each tick,
 * func_73876_c decides whether Draw is usable from slot 0's blueprint and slot 1's coins, and
 * func_146284_a reapplies those payment rules on press. Naming, pricing and sending all read the
 * shared buildingIndex.
 */
package com.mrcrayfish.construction.client.gui;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.buildingtools.BlockData;
import com.mrcrayfish.construction.buildingtools.BlockSubData;
import com.mrcrayfish.construction.buildingtools.MaterialList;
import com.mrcrayfish.construction.inventory.container.ContainerPlanningBlock;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.network.packets.PacketDraw;
import com.mrcrayfish.construction.tileentity.TileEntityPlanningBlock;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiPlanningBlock extends GuiContainer
{

	private static final ResourceLocation gui = new ResourceLocation("ccm:textures/gui/planning.png");
	private GuiButton button_right;
	private GuiButton button_left;
	private GuiButton button_draw;
	/**
	 * Holds the same object the container was built with, cast so its slots and block position can
	 * be read.
	 */
	private TileEntityPlanningBlock inventory;
	/**
	 * The position in MaterialList's key order. It wraps at both ends when the arrow buttons are
	 * used.
	 */
	private int buildingIndex = 0;
	private EntityPlayer player;
	private int x;
	private int y;
	private int z;

	public GuiPlanningBlock(InventoryPlayer inventoryPlayer, IInventory inventory, EntityPlayer player, int x, int y, int z)
	{
		super(new ContainerPlanningBlock(inventoryPlayer, inventory));

		// The cast requires the passed inventory to be a TileEntityPlanningBlock; any other
		// IInventory throws ClassCastException here.
		this.inventory = (TileEntityPlanningBlock) inventory;

		this.field_146999_f = 176;
		this.field_147000_g = 197;
		
		this.player = player;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// Both strings are centred on x = 57 by subtracting half their rendered width.
		int titleX = 57 - this.field_146289_q.func_78256_a("Planning Table") / 2;
		int nameX = 57 - this.field_146289_q.func_78256_a(getBuildingTypeName(buildingIndex)) / 2;
		this.field_146289_q.func_78276_b("Planning Table", titleX, 5, 9999999);
		// With the 197-pixel height set in the constructor, this label sits at y = 104.
		this.field_146289_q.func_78276_b("Inventory", 8, this.field_147000_g - 93, 4210752);
		this.field_146289_q.func_78276_b(getBuildingTypeName(buildingIndex), nameX, 25, 0);

		this.field_146289_q.func_78276_b("Price:", 15, 73, 0);
		this.field_146289_q.func_78276_b("x" + getPrice(buildingIndex), 62, 73, 0);

		GL11.glPushMatrix();
		RenderHelper.func_74520_c();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glEnable(GL11.GL_LIGHTING);
		{
			// This is raised to 100 only for the two currency-item draw calls and reset to 0 just
			// after, so later drawing is unaffected.
			this.field_146296_j.field_77023_b = 100.0F;

			Item item;
			// The same currency choice is repeated in func_146284_a and checkIfHasRequiredMoney.
			// All three must agree, or the icon shown would not match the item that is accepted.
			if (GameRegistry.findItem("ct", "silverToken") != null)
			{
				item = GameRegistry.findItem("ct", "silverToken");
			}
			else
			{
				item = Items.field_151100_aR;
			}

			ItemStack currency = new ItemStack(item);
			this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), currency, 44, 69);
			this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), currency, 44, 69);
			this.field_146296_j.field_77023_b = 0.0F;
		}
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
		
		GL11.glEnable(GL11.GL_LIGHTING);
		
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		RenderHelper.func_74519_b();
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(gui);
		// Centres the background, e.g. a 480-wide screen gives (480 - 176) / 2 = 152.
		int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
		int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	public void func_73866_w_()
	{
		super.func_73866_w_();
		Keyboard.enableRepeatEvents(false);
		this.field_146292_n.clear();

		int posX = field_146294_l / 2;
		int posY = field_146295_m / 2;
		// Ids 0 (right), 1 (left) and 2 (Draw) are what func_146284_a dispatches on. Positions are
		// offsets from the screen centre, not from the texture's corner.
		this.button_left = new GuiButton(1, posX - 76, posY - 57, 20, 20, "<");
		this.button_left.field_146124_l = true;
		this.field_146292_n.add(this.button_left);
		this.button_right = new GuiButton(0, posX - 4, posY - 57, 20, 20, ">");
		this.button_right.field_146124_l = true;
		this.field_146292_n.add(this.button_right);
		this.button_draw = new GuiButton(2, posX - 55, posY - 57, 50, 20, "Draw");
		// Draw starts unusable. func_73876_c turns it on once the slots qualify.
		this.button_draw.field_146124_l = false;
		this.field_146292_n.add(this.button_draw);
	}

	public void func_146281_b()
	{
		super.func_146281_b();
	}

	protected void func_146284_a(GuiButton button)
	{
		if (!button.field_146124_l)
			return;

		if (button.field_146127_k == 0)
		{
			// Wraps past the last key back to 0, e.g. with 3 buildings the index goes 2 -> 0.
			this.buildingIndex++;
			if (this.buildingIndex > MaterialList.instance().materials.size() - 1)
				this.buildingIndex = 0;
		}
		if (button.field_146127_k == 1)
		{
			this.buildingIndex--;
			if (this.buildingIndex < 0)
				this.buildingIndex = MaterialList.instance().materials.size() - 1;

		}
		if (button.field_146127_k == 2)
		{
			TileEntity tile_entity = player.field_70170_p.func_147438_o(x, y, z);
			TileEntityPlanningBlock tileEntityPlanningBlock = null;
			if (tile_entity instanceof TileEntityPlanningBlock)
				tileEntityPlanningBlock = (TileEntityPlanningBlock) tile_entity;

			ItemStack buySlot = this.inventory.func_70301_a(1);
			// An empty payment slot or the player's field_75098_d flag takes the free path. That
			// path sends price 0 and no clear, and only when the table's slot 0 holds something.
			if (buySlot == null || this.player.field_71075_bZ.field_75098_d)
			{
				if (tileEntityPlanningBlock.func_70301_a(0) != null)
				{
					sendBlueprintToServer();
				}
			}
			else
			{
				ItemStack money;
				if (GameRegistry.findItem("ct", "silverToken") != null)
				{
					money = new ItemStack(GameRegistry.findItem("ct", "silverToken"));
				}
				else
				{
					money = new ItemStack(Items.field_151100_aR, 1, 0);
				}

				String buySlotName = Item.field_150901_e.func_148750_c(buySlot.func_77973_b());
				String moneyName = Item.field_150901_e.func_148750_c(money.func_77973_b());

				// The coins are accepted only if both the registry name and the damage value match
				// the currency stack.
				if (buySlotName.equals(moneyName) && buySlot.func_77960_j() == money.func_77960_j())
				{
					int price = getPrice(this.buildingIndex);

					// For example, at price 3 a stack of exactly 3 sends with the clear flag true,
					// a stack of 5 sends it false, and a stack of 2 sends nothing.
					if (buySlot.field_77994_a == price)
					{
						sendBlueprintToServer(true);
					}
					else if (buySlot.field_77994_a > price && buySlot.field_77994_a > 1)
					{
						sendBlueprintToServer(false);
					}

					// A stack size of 0 pays a price of 1. Neither earlier branch matches that
					// case, so this sends at most once.
					if (buySlot.field_77994_a == 0 && price == 1)
					{
						sendBlueprintToServer(true);
					}
				}
			}
		}
	}

	/**
	 * This runs every tick and only sets the Draw flag. It is on only for an ItemBlueprint in slot
	 * 0 with no "buildingType" string, or with no tag at all, when there is at least one building
	 * and either payment is met or field_75098_d is set.
	 */
	public void func_73876_c()
	{
		if(inventory.func_70301_a(0) != null && MaterialList.instance().materials.size() > 0) 
		{
			if (inventory.func_70301_a(0).func_77973_b() instanceof ItemBlueprint) 
			{
				if (inventory.func_70301_a(0).func_77942_o())
				{
					NBTTagCompound tagCompound = inventory.func_70301_a(0).func_77978_p();
					NBTTagString tagString = (NBTTagString) tagCompound.func_74781_a("buildingType");
					if (tagString == null)
					{
						
						// The non-short-circuit | evaluates checkIfHasRequiredMoney even when the
						// player flag is already true.
						if(this.checkIfHasRequiredMoney() | player.field_71075_bZ.field_75098_d)
						{
							this.button_draw.field_146124_l = true;
						}
						else
						{
							this.button_draw.field_146124_l = false;
						}
					}
					else
					{
						this.button_draw.field_146124_l = false;
					}
				}
				else
				{
					if(this.checkIfHasRequiredMoney() | player.field_71075_bZ.field_75098_d)
					{
						this.button_draw.field_146124_l = true;
					}
					else
					{
						this.button_draw.field_146124_l = false;
					}
				}
			}
			else
			{
				this.button_draw.field_146124_l = false;
			}
		}
		else
		{
			this.button_draw.field_146124_l = false;
		}
	}

	/**
	 * Returns the same verdict the paid Draw path uses: matching item and damage, then a stack
	 * equal to the price, larger than the price and above 1, or 0 when the price is 1. An empty
	 * slot or a different item gives false.
	 */
	public boolean checkIfHasRequiredMoney()
	{
		boolean hasMoney = false;
		
		ItemStack buySlot = this.inventory.func_70301_a(1);
		if(buySlot != null)
		{			
			ItemStack money;
			if (GameRegistry.findItem("ct", "silverToken") != null)
			{
				money = new ItemStack(GameRegistry.findItem("ct", "silverToken"));
			}
			else
			{
				money = new ItemStack(Items.field_151100_aR, 1, 0);
			}
			
			String buySlotName = Item.field_150901_e.func_148750_c(buySlot.func_77973_b());
			String moneyName = Item.field_150901_e.func_148750_c(money.func_77973_b());		
			if (buySlotName.equals(moneyName))
			{
				int price = getPrice(this.buildingIndex);
				if(buySlot.func_77960_j() == money.func_77960_j())
				{
					if (buySlot.field_77994_a == price) 
					{
						hasMoney = true;
					}
					else if (buySlot.field_77994_a > price && buySlot.field_77994_a > 1) 
					{
						hasMoney = true;
					}
					else
					{
						hasMoney = false;
					}
					
					if (buySlot.field_77994_a == 0 && price == 1)
					{
						hasMoney = true;
					}
				}
				else
				{
					hasMoney = false;
				}
			}
			else
			{
				hasMoney = false;
			}
		}
		else
		{
			hasMoney = false;
		}
		
		return hasMoney;
	}

	private void sendBlueprintToServer(boolean shouldClear)
	{
		// Sends the selected building name, the tile entity's block position, the computed price
		// and whether the server should clear the payment slot.
		MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketDraw(getBuildingTypeName(buildingIndex), inventory.field_145851_c, inventory.field_145848_d, inventory.field_145849_e, getPrice(buildingIndex), shouldClear));
	}

	private void sendBlueprintToServer()
	{
		// This is the free variant: price 0 and no clear, used when the payment slot is empty or
		// field_75098_d is set.
		MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketDraw(getBuildingTypeName(buildingIndex), inventory.field_145851_c, inventory.field_145848_d, inventory.field_145849_e, 0, false));
	}

	protected void func_73864_a(int mouseX, int mouseY, int button)
	{
		super.func_73864_a(mouseX, mouseY, button);
	}

	private String getBuildingTypeName(int index)
	{
		if (MaterialList.instance().materials.size() > 0)
		{
			// Keys are rebuilt from the map's keySet order on every call, so the index means
			// whatever position that order gives at the moment.
			String keys[] = MaterialList.instance().materials.keySet().toArray(new String[MaterialList.instance().materials.size()]);
			return keys[index];
		}
		// Shown when MaterialList is empty. In that case getPrice also returns 0.
		return "No Buildings";
	}

	private int getPrice(int index)
	{
		if (MaterialList.instance().materials.size() > 0)
		{
			String keys[] = MaterialList.instance().materials.keySet().toArray(new String[MaterialList.instance().materials.size()]);
			BlockData blockData = MaterialList.instance().getMaterials(keys[index]);
			BlockSubData[] materials = blockData.getMaterials();
			int price = 0;
			// Sums every material's stack size to get the building's total block count.
			for (int i = 0; i < materials.length; i++)
			{
				price += materials[i].getStackSize();
			}
			
			// Price grows with the total block count, clamped between 1 and 64
			double realPrice = (price / 100);
			// The division above is integer division, done before the conversion to double. For
			// example, 250 blocks gives 2, times 1.5 is 3.0, so the price is 3; 150 blocks gives
			// 1, then 1.5, which the final cast truncates to 1.
			realPrice = realPrice * 1.5;
			// The cap applies from 4300 blocks up, since 43 * 1.5 = 64.5.
			if(realPrice > 64)
			{
				realPrice = 64;
			}
			
			// Any building under 100 blocks gives 0 here and is raised to a price of 1.
			if(realPrice == 0) 
			{
				realPrice = 1;
			}
			
			return (int) realPrice;
		}
		return 0;
	}
}
