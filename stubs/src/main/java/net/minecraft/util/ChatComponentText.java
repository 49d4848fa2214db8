// Stand-in of the host's ChatComponentText: only what the mod calls, written from its callers.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
    private final String text;

    public ChatComponentText(String text)
    {
        this.text = text;
    }

    @Override
    public String func_150260_c()
    {
        return text;
    }
}
