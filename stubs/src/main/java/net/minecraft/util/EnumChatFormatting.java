// Stand-in of the host's EnumChatFormatting: only the codes the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting
{
    RED('c'), WHITE('f'), RESET('r');

    private final char code;

    EnumChatFormatting(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + code;
    }
}
