/*
 * Shows the materials that the blueprint in the tile entity's slot 0 needs, and lets the player
 * start building, open the other screens or page through the list. The blueprint's buildingType
 * tag selects a material list from MaterialList. The foreground pass draws up to 36 items of the
 * current page, and drawScreen repeats the same layout to find which item is under the mouse for
 * its tooltip. The page number lives on the tile entity: the page buttons change it on the client
 * and send a packet so the server can match it. Each tick re-reads the tile entity at the stored
 * coordinates to enable or disable Start.
 */
package com.mrcrayfish.construction.client.gui;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;
import com.mrcrayfish.construction.buildingtools.BlockData;
import com.mrcrayfish.construction.buildingtools.BlockSubData;
import com.mrcrayfish.construction.buildingtools.MaterialList;
import com.mrcrayfish.construction.inventory.container.ContainerBuildingBlockList;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.network.packets.PacketOpenGUI;
import com.mrcrayfish.construction.network.packets.PacketPageNum;
import com.mrcrayfish.construction.network.packets.PacketStartBuilding;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiBuildingBlockList extends GuiContainer
{
	private static final ResourceLocation gui = new ResourceLocation("ccm:textures/gui/materials.png");

	/**
	 * Created in the init method; the tick method flips button_build's enabled flag.
	 */
	private GuiButton button_build;
	private GuiButton button_back;
	private GuiButton button_settings;
	private GuiButton button_pageLeft;
	private GuiButton button_pageRight;

	/**
	 * The tick method and the button handler look up the tile entity again from world and x, y, z
	 * instead of using the tileEntity field.
	 */
	private World world;
	private int x;
	private int y;
	private int z;
	InventoryPlayer inventoryPlayer;
	TileEntityBuildingBlock tileEntity;
	private EntityPlayer player;

	public GuiBuildingBlockList(InventoryPlayer inventoryPlayer, TileEntityBuildingBlock tileEntity, World world, int x, int y, int z, EntityPlayer player)
	{
		super(new ContainerBuildingBlockList(inventoryPlayer, tileEntity));
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.player = player;
		this.inventoryPlayer = inventoryPlayer;
		this.tileEntity = tileEntity;

		// These inherited fields set the panel to 183 by 232. The background pass centres it with
		// them, and the "Inventory" label is placed 93 above its bottom.
		field_146999_f = 183;
		field_147000_g = 232;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		this.field_146289_q.func_78276_b("Materials", 8, 5, 9999999);
		this.field_146289_q.func_78276_b("Inventory", 8, this.field_147000_g - 93, 4210752);
		// pageNum counts from 0, so the label adds 1; the page buttons keep it within 0..9,
		// matching the fixed "of 10".
		this.field_146289_q.func_78276_b("Page: " + (tileEntity.pageNum + 1) + " of 10", 105, 5, 9999999);

		GL11.glPushMatrix();
		RenderHelper.func_74520_c();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glEnable(GL11.GL_LIGHTING);

		// Set to 100 while the icons are drawn and put back to 0 after the loop, so the raised
		// value does not carry into later rendering.
		this.field_146296_j.field_77023_b = 100.0F;

		if (tileEntity.func_70301_a(0) != null)
		{
			ItemStack blueprint = tileEntity.func_70301_a(0);
			if (blueprint.func_77973_b() instanceof ItemBlueprint && blueprint.func_77942_o())
			{
				NBTTagCompound tagCompound = blueprint.func_77978_p();
				// A missing buildingType tag gives null, and nothing is drawn.
				NBTTagString tagString = (NBTTagString) tagCompound.func_74781_a("buildingType");
				if (tagString != null)
				{
					BlockData blockData = MaterialList.instance().getMaterials(tagString.func_150285_a_());
					BlockSubData[] materials = blockData.getMaterials();
					int x = 1;
					int y = 1;
					// Each page lists 36 materials in rows of six
					int startIndex = (tileEntity.pageNum * 36);
					if (tileEntity.pageNum == 0)
					{
						startIndex = 0;
					}
					// The loop stops at the page end or the list end, so a short last page draws
					// only what remains and a page past the list draws nothing. For example,
					// pageNum 1 covers indices 36 to 71.
					for (int index = startIndex; index < materials.length && index < startIndex + 36; index++)
					{
						// Page starts are multiples of 36, so a page's first index always opens a
						// row. y becomes 2 before the first icon, putting the first row at 18*2-18
						// = 18. For example, index 37 gets x 2 and y 2 and is drawn at (30, 18),
						// and index 71 lands at (102, 108).
						if (index % 6 == 0)
						{
							y++;
							x = 1;
						}
						Block block = Block.func_149684_b(materials[index].getBlockName());
						// The block is turned into its item form so it can be shown as an
						// ItemStack carrying the material's count and metadata.
						Item item = block.func_149694_d(null, 0, 0, 0);
						ItemStack stock = new ItemStack(item, materials[index].getStackSize(), materials[index].getMetadata());
						// The first call draws the icon and the second its overlay, such as the
						// stack count, at the same spot.
						this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), stock, 18 * x - 6, 18 * y - 18);
						this.field_146296_j.func_77021_b(this.field_146289_q, this.field_146297_k.func_110434_K(), stock, 18 * x - 6, 18 * y - 18);
						x++;
					}
				}
			}
		}

		// The GL state changed above is restored, and the lighting helper is reset for the rest of
		// the frame.
		this.field_146296_j.field_77023_b = 0.0F;
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		RenderHelper.func_74519_b();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// This repeats the foreground layout so each hover box sits over its icon. Any change to
		// page size, row width or spacing must be made in both methods.
		if (tileEntity.func_70301_a(0) != null)
		{
			ItemStack blueprint = tileEntity.func_70301_a(0);
			if (blueprint.func_77973_b() instanceof ItemBlueprint && blueprint.func_77942_o())
			{
				NBTTagCompound tagCompound = blueprint.func_77978_p();
				NBTTagString tagString = (NBTTagString) tagCompound.func_74781_a("buildingType");
				if (tagString != null)
				{
					BlockData blockData = MaterialList.instance().getMaterials(tagString.func_150285_a_());
					BlockSubData[] materials = blockData.getMaterials();
					int x = 1;
					int y = 1;
					int startIndex = (tileEntity.pageNum * 36);
					if (tileEntity.pageNum == 0)
					{
						startIndex = 0;
					}
					for (int index = startIndex; index < materials.length && index < startIndex + 36; index++)
					{
						if (index % 6 == 0)
						{
							y++;
							x = 1;
						}
						Block block = Block.func_149684_b(materials[index].getBlockName());
						Item item = block.func_149694_d(null, 0, 0, 0);
						ItemStack stock = new ItemStack(item, materials[index].getStackSize(), materials[index].getMetadata());
						// The hit test uses the 16 by 16 icon box at the coordinates the
						// foreground pass used, so only the hovered stack shows a tooltip.
						if (this.func_146978_c(18 * x - 6, 18 * y - 18, 16, 16, mouseX, mouseY))
						{
							this.func_146285_a(stock, mouseX, mouseY);
						}
						x++;
					}
				}
			}
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.field_146297_k.func_110434_K().func_110577_a(this.gui);
		// The panel is centred on screen: with a screen 427 wide, (427 - 183) / 2 = 122.
		int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
		int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Clearing the list first means repeated init calls replace the buttons instead of adding
		// duplicates.
		Keyboard.enableRepeatEvents(false);
		this.field_146292_n.clear();

		// All buttons share one column right of centre, each 22 pixels below the last, with the
		// two page buttons side by side at the bottom.
		int posX = this.field_146294_l / 2 + 28;
		int posY = this.field_146295_m / 2 - 50;

		this.button_back = new GuiButton(0, (posX) + 4, posY - 25, 50, 20, "Back");
		this.button_back.field_146124_l = true;
		this.field_146292_n.add(this.button_back);

		this.button_build = new GuiButton(1, (posX) + 4, posY - 3, 50, 20, "Start");
		// Start begins disabled; the tick method enables it once its conditions hold.
		this.button_build.field_146124_l = false;
		this.field_146292_n.add(this.button_build);

		this.button_settings = new GuiButton(2, (posX) + 4, posY + 19, 50, 20, "Settings");
		this.button_settings.field_146124_l = true;
		this.field_146292_n.add(this.button_settings);

		this.button_pageLeft = new GuiButton(3, (posX) + 4, posY + 41, 24, 20, "<");
		this.button_pageLeft.field_146124_l = true;
		this.field_146292_n.add(this.button_pageLeft);

		this.button_pageRight = new GuiButton(4, (posX) + 30, posY + 41, 24, 20, ">");
		this.button_pageRight.field_146124_l = true;
		this.field_146292_n.add(this.button_pageRight);

	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
	}

	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		TileEntity tile_entity = this.world.func_147438_o(this.x, this.y, this.z);
		if(tile_entity instanceof TileEntityBuildingBlock)
		{
			TileEntityBuildingBlock tile_entitybuilding = (TileEntityBuildingBlock)tile_entity;
			// Start is enabled when the tile entity reports hasMaterials, or when the player's
			// field_75098_d capability flag is set and slot 0 holds an item. The single bar
			// evaluates both sides.
			if (tile_entitybuilding.hasMaterials | (this.player.field_71075_bZ.field_75098_d && tile_entitybuilding.func_70301_a(0) != null))
			{
				button_build.field_146124_l = true;
			}
			else
			{
				button_build.field_146124_l = false;
			}
		}
	}

	@Override
	protected void func_146284_a(GuiButton guibutton)
	{
		// A disabled button does nothing, so Start cannot fire before the tick has enabled it.
		if (guibutton.field_146124_l == false)
		{
			return;
		}

		// Cases 1, 3 and 4 cast this lookup to TileEntityBuildingBlock.
		TileEntity tile_entity = this.player.field_70170_p.func_147438_o(this.x, this.y, this.z);

		switch (guibutton.field_146127_k)
		{
		case 0:
			// Id 0 asks the server to open screen 0 at this block; Settings, below, asks for
			// screen 1.
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketOpenGUI(0, this.x, this.y, this.z));
			break;
		case 1:
			// With field_75098_d set, sendStage is called directly on the client tile entity and
			// no start packet is sent. Otherwise the player is told to use a hammer and the server
			// gets a start request.
			if (this.player.field_71075_bZ.field_75098_d)
			{
				TileEntityBuildingBlock tileEntityBuildingBlock = (TileEntityBuildingBlock) tile_entity;
				tileEntityBuildingBlock.sendStage(true);
			}
			else
			{
				this.player.func_145747_a(new ChatComponentText("You can now start constructing the building by right clicking this block with a hammer"));
				MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketStartBuilding(this.x, this.y, this.z));
			}
			// Both branches close this screen afterwards.
			this.field_146297_k.func_147108_a(null);
			break;
		case 2:
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketOpenGUI(1, this.x, this.y, this.z));
			break;
		case 3:
			TileEntityBuildingBlock tileEntityBuildingBlock2 = (TileEntityBuildingBlock) tile_entity;
			// Pages wrap within 0..9: left from 0 goes to 9, and right from 9 goes to 0. The
			// client value changes first so the label updates at once. The packet carries the
			// direction, 1 for back and 0 for forward.
			tileEntityBuildingBlock2.pageNum--;
			if (tileEntityBuildingBlock2.pageNum < 0)
			{
				tileEntityBuildingBlock2.pageNum = 9;
			}
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketPageNum(this.x, this.y, this.z, 1));
			break;
		case 4:
			TileEntityBuildingBlock tileEntityBuildingBlock = (TileEntityBuildingBlock) tile_entity;
			tileEntityBuildingBlock.pageNum++;
			if (tileEntityBuildingBlock.pageNum > 9)
			{
				tileEntityBuildingBlock.pageNum = 0;
			}
			MrCrayfishConstructionMod.packetPipeline.sendToServer(new PacketPageNum(this.x, this.y, this.z, 0));
			break;
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}
