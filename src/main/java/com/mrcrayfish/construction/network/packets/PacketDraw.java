/*
 * Client-to-server message that draws a building onto the blueprint in a planning table and
 * charges for it. The server writes the name under buildingType in the tag of the stack in slot 0,
 * which is the key ItemBlueprint.getBuildingType reads back. It then either empties the money slot
 * or takes the given price from it.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.tileentity.TileEntityPlanningBlock;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class PacketDraw implements IMessage, IMessageHandler<PacketDraw, IMessage>
{
	private String name;
	private int x;
	private int y;
	private int z;
	private int price;
	private boolean shouldClear;

	public PacketDraw()
	{
	}

	public PacketDraw(String name, int x, int y, int z, int price, boolean shouldClear)
	{
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.price = price;
		this.shouldClear = shouldClear;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		name = ByteBufUtils.readUTF8String(buf);
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		price = buf.readInt();
		shouldClear = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, name);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(price);
		buf.writeBoolean(shouldClear);
	}

	@Override
	public IMessage onMessage(PacketDraw message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		// The position is cast to a planning table, so the message must name one.
		TileEntityPlanningBlock planner = (TileEntityPlanningBlock) world.func_147438_o(message.x, message.y, message.z);
		ItemStack blueprint = planner.func_70301_a(0);
		if (blueprint != null)
		{
			// A stack without a tag gets a new one first, so the write below has a compound to go
			// into.
			if (!blueprint.func_77942_o())
			{
				blueprint.func_77982_d(new NBTTagCompound());
			}
			blueprint.func_77978_p().func_74778_a("buildingType", message.name);
		}
		// shouldClear empties the money slot outright; otherwise only the price is taken.
		if (message.shouldClear)
		{
			planner.clearMoneySlot();
		}
		else
		{
			planner.takeMoneyFromSlot(message.price);
		}
		return null;
	}
}
