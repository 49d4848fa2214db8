// Stand-in of the host's BlockNewLog: exists for the mod's type tests.
package net.minecraft.block;

public class BlockNewLog extends BlockLog
{
}
