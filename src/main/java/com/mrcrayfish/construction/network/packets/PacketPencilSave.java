/*
 * Sends a building name, two corner positions and a rotation from client to server, where the
 * handler passes them with the sending player to BuildingToFile. The name goes first as a UTF-8
 * string, then the first corner, the second corner and the rotation as ints. fromBytes must read
 * in exactly the order toBytes writes, so both methods change together. The handler sends no
 * reply.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.buildingtools.BuildingToFile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

public class PacketPencilSave implements IMessage, IMessageHandler<PacketPencilSave, IMessage>
{
	private String name;
	private int x1;
	private int y1;
	private int z1;
	private int x2;
	private int y2;
	private int z2;
	private int rotation;

	/**
	 * Empty constructor used when a message is decoded; fromBytes then fills the fields.
	 */
	public PacketPencilSave()
	{
	}

	public PacketPencilSave(String name, int x1, int y1, int z1, int x2, int y2, int z2, int rotation)
	{
		this.name = name;
		this.x1 = x1;
		this.y1 = y1;
		this.z1 = z1;
		this.x2 = x2;
		this.y2 = y2;
		this.z2 = z2;
		this.rotation = rotation;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The name is read first because toBytes writes it first; the seven ints follow in the
		// same order.
		name = ByteBufUtils.readUTF8String(buf);
		x1 = buf.readInt();
		y1 = buf.readInt();
		z1 = buf.readInt();
		x2 = buf.readInt();
		y2 = buf.readInt();
		z2 = buf.readInt();
		rotation = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, name);
		buf.writeInt(x1);
		buf.writeInt(y1);
		buf.writeInt(z1);
		buf.writeInt(x2);
		buf.writeInt(y2);
		buf.writeInt(z2);
		buf.writeInt(rotation);
	}

	@Override
	public IMessage onMessage(PacketPencilSave message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// The new object is not kept: constructing it does all the work, using the player, the
		// name, both corners and the rotation exactly as sent.
		new BuildingToFile(player, message.name, message.x1, message.y1, message.z1, message.x2, message.y2, message.z2, message.rotation);
		return null;
	}
}
