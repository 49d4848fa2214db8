/*
 * Toggles one of the building block's two render flags on the server, then flags the block for
 * update so clients pick up the change. The handler flips the flag instead of setting it, so two
 * identical messages restore the original value. A type other than 0 or 1 changes no flag.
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
 * Type 1 flips renderOn, 0 flips renderAll.
 */
public class PacketToggleRender implements IMessage, IMessageHandler<PacketToggleRender, IMessage>
{
	private int x;
	private int y;
	private int z;
	private int type;

	public PacketToggleRender()
	{
	}

	public PacketToggleRender(int x, int y, int z, int type)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		type = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(type);
	}

	@Override
	public IMessage onMessage(PacketToggleRender message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		TileEntityBuildingBlock building = (TileEntityBuildingBlock) world.func_147438_o(message.x, message.y, message.z);
		if (message.type == 1)
		{
			building.renderOn = !building.renderOn;
		}
		else if (message.type == 0)
		{
			building.renderAll = !building.renderAll;
		}
		// Runs for every type, even one that changed nothing.
		world.func_147471_g(message.x, message.y, message.z);
		return null;
	}
}
