// Stand-in of the host's Minecraft: the single-player game, with the server's world and player beside
// the client's, and a few methods that do what the game does on a player's input. It opens no window.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityClientPlayerMP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    public final RenderBlocks renderBlocks = new RenderBlocks();
    /** What reached the client's chat. */
    public final List<String> chat = new ArrayList<String>();
    /** The integrated server's side. */
    public World serverWorld;
    public EntityPlayerMP serverPlayer;

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    public TextureManager func_110434_K()
    {
        return textureManager;
    }

    public void func_147108_a(GuiScreen screen)
    {
        if (field_71462_r != null)
        {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen == null)
        {
            field_71439_g.field_71070_bA = field_71439_g.field_71069_bz;
        }
        else
        {
            screen.func_146280_a(this, 427, 240);
        }
    }

    /** A new single-player world with the player at (x, y, z), facing yaw. */
    public void newWorld(double x, double y, double z, float yaw)
    {
        field_71462_r = null;
        chat.clear();
        field_71441_e = new World(null);
        serverWorld = new World(field_71441_e);
        field_71439_g = new EntityClientPlayerMP(this, field_71441_e);
        serverPlayer = new EntityPlayerMP(serverWorld);
        for (EntityPlayer player : players())
        {
            player.func_70107_b(x, y, z);
            player.field_70177_z = yaw;
        }
    }

    private EntityPlayer[] players()
    {
        return new EntityPlayer[] {field_71439_g, serverPlayer};
    }

    public void setCreative(boolean creative)
    {
        for (EntityPlayer player : players())
        {
            player.field_71075_bZ.field_75098_d = creative;
        }
    }

    /** Puts a copy of the stack in the hotbar slot in use, on both sides. */
    public void hold(ItemStack stack)
    {
        for (EntityPlayer player : players())
        {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack == null ? null : stack.func_77946_l();
        }
    }

    /** Right-click on a block's face with the held item: the client, then the server (Forge's order). */
    public void useItemOnBlock(int x, int y, int z, int side)
    {
        for (EntityPlayer player : players())
        {
            World world = player.field_70170_p;
            ItemStack held = player.func_70694_bm();
            if (held != null && held.func_77973_b().onItemUseFirst(held, player, world, x, y, z, side, 0.5F, 0.5F, 0.5F))
            {
                continue;
            }
            if (world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, 0.5F, 0.5F, 0.5F) || held == null)
            {
                continue;
            }
            held.func_77973_b().func_77648_a(held, player, world, x, y, z, side, 0.5F, 0.5F, 0.5F);
            if (held.field_77994_a <= 0)
            {
                player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
            }
        }
    }

    /** Right-click in the air with the held item: the client, then the server. */
    public void useItem()
    {
        for (EntityPlayer player : players())
        {
            ItemStack held = player.func_70694_bm();
            if (held != null)
            {
                player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = held.func_77973_b().func_77659_a(held, player.field_70170_p, player);
            }
        }
    }

    /** The player breaks a block: the server removes it and the client follows. */
    public void breakBlock(int x, int y, int z)
    {
        serverWorld.func_147468_f(x, y, z);
    }

    /** The player puts a stack into a slot of the open container (on the server, which the client follows). */
    public void putStack(int slot, ItemStack stack)
    {
        serverPlayer.field_71070_bA.func_75139_a(slot).func_75215_d(stack);
        serverPlayer.field_71070_bA.func_75142_b();
    }

    /** The open screen's button with this label (a String) or id (an Integer), or null. */
    public GuiButton button(Object labelOrId)
    {
        for (Object button : field_71462_r.field_146292_n)
        {
            if (labelOrId.equals(((GuiButton) button).field_146126_j) || labelOrId.equals(((GuiButton) button).field_146127_k))
            {
                return (GuiButton) button;
            }
        }
        return null;
    }

    /** A left click in the middle of the open screen's button with this label or id. */
    public void click(Object labelOrId)
    {
        GuiButton button = button(labelOrId);
        field_71462_r.click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2, 0);
    }

    public void typeKey(char typedChar, int keyCode)
    {
        field_71462_r.type(typedChar, keyCode);
    }

    /** One game tick: the server's tiles and open container, then the client's tiles and screen. */
    public void tick()
    {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        serverWorld.tick();
        serverPlayer.field_71070_bA.func_75142_b();
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71441_e.tick();
        if (field_71462_r != null)
        {
            field_71462_r.func_73876_c();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Draws the open screen afresh with the mouse at (mouseX, mouseY); the font and item renderer record it. */
    public void drawScreen(int mouseX, int mouseY)
    {
        field_71466_p.clear();
        GuiScreen.field_146296_j.clear();
        field_71462_r.func_73863_a(mouseX, mouseY, 0.0F);
    }

    /**
     * Draws the client world afresh, with the camera at the world's origin: blocks whose render type
     * has a handler, and tile entities with a bound special renderer. The Tessellator and renderBlocks
     * record it.
     */
    public void renderWorld()
    {
        Tessellator.field_78398_a.clear();
        renderBlocks.clear();
        for (Map.Entry<List<Integer>, Block> entry : field_71441_e.blocks.entrySet())
        {
            int renderType = entry.getValue().func_149645_b();
            ISimpleBlockRenderingHandler handler = RenderingRegistry.getHandler(renderType);
            List<Integer> pos = entry.getKey();
            if (handler != null && entry.getValue().canRenderInPass(0))
            {
                handler.renderWorldBlock(field_71441_e, pos.get(0), pos.get(1), pos.get(2), entry.getValue(), renderType, renderBlocks);
            }
        }
        for (TileEntity tileEntity : field_71441_e.field_147482_g)
        {
            TileEntitySpecialRenderer renderer = ClientRegistry.getRenderer(tileEntity.getClass());
            if (renderer != null)
            {
                renderer.func_147500_a(tileEntity, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, 0.0F);
            }
        }
    }

    /** Draws a block as an item in the inventory. */
    public void renderInventoryBlock(Block block)
    {
        Tessellator.field_78398_a.clear();
        renderBlocks.clear();
        ISimpleBlockRenderingHandler handler = RenderingRegistry.getHandler(block.func_149645_b());
        if (handler != null && handler.shouldRender3DInInventory(block.func_149645_b()))
        {
            handler.renderInventoryBlock(block, 0, block.func_149645_b(), renderBlocks);
        }
    }
}
