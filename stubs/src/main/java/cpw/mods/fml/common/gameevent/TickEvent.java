// Stand-in of FML's tick events; the host posts each side's at the start and the end of its tick.
package cpw.mods.fml.common.gameevent;

public class TickEvent
{
    public enum Phase
    {
        START, END
    }

    public final Phase phase;

    public TickEvent(Phase phase)
    {
        this.phase = phase;
    }

    public static class ServerTickEvent extends TickEvent
    {
        public ServerTickEvent(Phase phase)
        {
            super(phase);
        }
    }

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase)
        {
            super(phase);
        }
    }
}
