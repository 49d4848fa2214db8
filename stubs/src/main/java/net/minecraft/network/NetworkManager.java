// Stand-in of the host's NetworkManager: only named by the mod's onDataPacket.
package net.minecraft.network;

public class NetworkManager
{
}
