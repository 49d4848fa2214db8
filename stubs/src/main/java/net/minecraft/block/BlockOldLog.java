// Stand-in of the host's BlockOldLog: exists for the mod's type tests.
package net.minecraft.block;

public class BlockOldLog extends BlockLog
{
}
