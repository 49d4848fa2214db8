/*
 * Moves the building block's outline colour index one step through its lineColours array on the
 * server, wrapping at both ends, then flags the block for update. If the index starts in range and
 * the array is not empty, the index stays between 0 and length - 1. A direction other than 0 or 1
 * leaves the index alone.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/**
 * Direction 0 picks the previous outline colour, 1 the next.
 */
public class PacketUpdateColour implements IMessage, IMessageHandler<PacketUpdateColour, IMessage>
{
	private int x;
	private int y;
	private int z;
	private int direction;

	public PacketUpdateColour()
	{
	}

	public PacketUpdateColour(int x, int y, int z, int direction)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.direction = direction;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		direction = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(direction);
	}

	@Override
	public IMessage onMessage(PacketUpdateColour message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		TileEntityBuildingBlock building = (TileEntityBuildingBlock) world.func_147438_o(message.x, message.y, message.z);
		// The numbering runs opposite to PacketPageNum, where 1 means back. Here 0 steps back and
		// 1 steps forward.
		if (message.direction == 0)
		{
			building.colourIndex--;
			if (building.colourIndex < 0)
			{
				// Example with four colours: index 0 stepped back becomes -1 and wraps to 3; index
				// 3 stepped forward becomes 4 and wraps to 0.
				building.colourIndex = building.lineColours.length - 1;
			}
		}
		else if (message.direction == 1)
		{
			building.colourIndex++;
			if (building.colourIndex > building.lineColours.length - 1)
			{
				building.colourIndex = 0;
			}
		}
		world.func_147471_g(message.x, message.y, message.z);
		return null;
	}
}
