/*
 * Asks the server to begin construction at a building block. When the tile's hasMaterials flag is
 * set, the handler marks construction as started at stage 0, empties the stored materials and
 * flags the block for update. Otherwise nothing changes and nothing is sent back. hasMaterials is
 * set by MaterialListChecker, so a start can only succeed after a check of the tile has run on the
 * server.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class PacketStartBuilding implements IMessage, IMessageHandler<PacketStartBuilding, IMessage>
{
	private int x;
	private int y;
	private int z;

	public PacketStartBuilding()
	{
	}

	public PacketStartBuilding(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public IMessage onMessage(PacketStartBuilding message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		TileEntityBuildingBlock building = (TileEntityBuildingBlock) world.func_147438_o(message.x, message.y, message.z);
		// The server tile's own flag decides, so a start message sent while materials are short is
		// ignored even if it bypasses the disabled button.
		if (building.hasMaterials)
		{
			building.hasStartedBuilding = true;
			building.stage = 0;
			// The materials are used up; marking dirty has the checker see the empty pages.
			building.clearInventory();
			building.func_70296_d();
			// Sends the started flag and the emptied pages out so the client matches the server.
			world.func_147471_g(message.x, message.y, message.z);
		}
		return null;
	}
}
