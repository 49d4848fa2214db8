/*
 * Client-to-server message that GuiBuildingBlockOffset sends after each change, carrying a
 * building block's position and its three offsets. The server overwrites the tile's offsets with
 * these absolute values and then passes the position to the world's update call.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class PacketOffset implements IMessage, IMessageHandler<PacketOffset, IMessage>
{
	private int x;
	private int y;
	private int z;
	private int offsetX;
	private int offsetY;
	private int offsetZ;

	public PacketOffset()
	{
	}

	public PacketOffset(int x, int y, int z, int offsetX, int offsetY, int offsetZ)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Read in the same order toBytes writes: position, then offsets X, Y, Z.
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		offsetX = buf.readInt();
		offsetY = buf.readInt();
		offsetZ = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(offsetX);
		buf.writeInt(offsetY);
		buf.writeInt(offsetZ);
	}

	@Override
	public IMessage onMessage(PacketOffset message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		// The position must hold a building block, or the cast fails.
		TileEntityBuildingBlock building = (TileEntityBuildingBlock) world.func_147438_o(message.x, message.y, message.z);
		building.offsetX = message.offsetX;
		building.offsetY = message.offsetY;
		building.offsetZ = message.offsetZ;
		world.func_147471_g(message.x, message.y, message.z);
		return null;
	}
}
