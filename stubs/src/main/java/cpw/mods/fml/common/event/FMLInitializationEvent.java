// Stand-in of FML's initialisation event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
