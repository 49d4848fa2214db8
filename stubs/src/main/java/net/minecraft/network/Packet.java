// Stand-in of the host's Packet: packets are handed over as objects.
package net.minecraft.network;

public abstract class Packet
{
}
