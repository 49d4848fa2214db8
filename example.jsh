// Boots the mod in the host stand-in, places a planning table, right-clicks it and prints the text of
// the screen that opened. Run it as the README says.
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import com.mrcrayfish.construction.MrCrayfishConstructionMod;

cpw.mods.fml.common.Loader.load("com.mrcrayfish.construction.MrCrayfishConstructionMod");
Minecraft mc = Minecraft.func_71410_x();
mc.hold(new ItemStack(MrCrayfishConstructionMod.planningTable));
mc.useItemOnBlock(0, 64, 3, 1);
mc.hold(null);
mc.useItemOnBlock(0, 64, 3, 1);
mc.drawScreen(0, 0);
System.out.println(mc.field_71462_r.getClass().getSimpleName() + ": " + mc.field_71466_p.drawn);
/exit
