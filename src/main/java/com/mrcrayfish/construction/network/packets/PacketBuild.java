/*
 * Client-to-server request to build a saved building at a building block. The message carries the
 * building name, the block position and whether to build all layers. onMessage always builds with
 * stage 0. build gathers the player, name, position, the block's metadata, the stage and the flag
 * into ConstructionData and hands them to Construct.constructBuilding. toBytes and fromBytes must
 * keep the same field order.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.buildingtools.Construct;
import com.mrcrayfish.construction.buildingtools.ConstructionData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class PacketBuild implements IMessage, IMessageHandler<PacketBuild, IMessage>
{
	private String name;
	private int x;
	private int y;
	private int z;
	private boolean buildAll;

	/**
	 * Empty constructor for FML, which creates the message and then fills it through fromBytes.
	 */
	public PacketBuild()
	{
	}

	public PacketBuild(String name, int x, int y, int z, boolean buildAll)
	{
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.buildAll = buildAll;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		name = ByteBufUtils.readUTF8String(buf);
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		buildAll = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, name);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeBoolean(buildAll);
	}

	@Override
	public IMessage onMessage(PacketBuild message, MessageContext ctx)
	{
		// The sending player; the build runs in that player's world.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		build(player, message.name, message.x, message.y, message.z, 0, message.buildAll);
		return null;
	}

	/**
	 * Builds at the building block at x, y, z, turned by its facing: every layer, or only layer
	 * number stage (counted from 1).
	 */
	static void build(EntityPlayerMP player, String name, int x, int y, int z, int stage, boolean buildAll)
	{
		// The metadata read here is the 2-5 facing that BlockBuildingBlock stored on placement.
		World world = player.field_70170_p;
		ConstructionData data = new ConstructionData(player, name, x, y, z, world.func_72805_g(x, y, z), stage, buildAll);
		try
		{
			// The values pass through ConstructionData's getters into Construct. An IOException is
			// printed and nothing further is built.
			new Construct(data.getBuildingName(), data.getInitX(), data.getInitY(), data.getInitZ(), data.getMetadata()).constructBuilding(data.getPlayerInstance(), data.getStage(), data.shouldBuildAll());
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
