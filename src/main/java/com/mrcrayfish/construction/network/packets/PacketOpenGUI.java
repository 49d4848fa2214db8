/*
 * Client-to-server request to open a GUI at a block position. The server opens it, so GuiHandler
 * supplies the container and FML pairs it with the client screen.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.MrCrayfishConstructionMod;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * Opens GUI type + 1: 0 the building block, 1 its settings, 3 its material list.
 */
public class PacketOpenGUI implements IMessage, IMessageHandler<PacketOpenGUI, IMessage>
{
	/**
	 * Because the server adds 1, no non-negative type reaches GUI id 0, the planning table.
	 */
	private int type;
	private int x;
	private int y;
	private int z;

	public PacketOpenGUI()
	{
	}

	public PacketOpenGUI(int type, int x, int y, int z)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		type = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(type);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public IMessage onMessage(PacketOpenGUI message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		// Opening from the server makes GuiHandler build the container here and the matching
		// screen on the client.
		player.openGui(MrCrayfishConstructionMod.instance, message.type + 1, world, message.x, message.y, message.z);
		return null;
	}
}
