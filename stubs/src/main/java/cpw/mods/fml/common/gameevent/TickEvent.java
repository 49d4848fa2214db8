// Stand-in of FML's tick events; the host posts them once a tick, in the END phase.
package cpw.mods.fml.common.gameevent;

public class TickEvent
{
    public enum Phase
    {
        START, END
    }

    public final Phase phase = Phase.END;

    public static class ServerTickEvent extends TickEvent
    {
    }

    public static class ClientTickEvent extends TickEvent
    {
    }
}
