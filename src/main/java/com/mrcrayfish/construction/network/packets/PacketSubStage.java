/*
 * Builds one more layer of the blueprint's building each time this message arrives, which happens
 * on each hammer hit in survival mode. When the tile has started building and its blueprint names
 * a building, the stage goes up, PacketBuild.build places that stage around the tile, and after
 * the final layer the tile returns to not started at stage 0. In every case where something was
 * built, the block is then flagged for update so clients see the new stage.
 */
package com.mrcrayfish.construction.network.packets;

import com.mrcrayfish.construction.buildingtools.ConstructionUtil;
import com.mrcrayfish.construction.item.ItemBlueprint;
import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class PacketSubStage implements IMessage, IMessageHandler<PacketSubStage, IMessage>
{
	private int x;
	private int y;
	private int z;

	public PacketSubStage()
	{
	}

	public PacketSubStage(int x, int y, int z)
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
	public IMessage onMessage(PacketSubStage message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		TileEntityBuildingBlock building = (TileEntityBuildingBlock) world.func_147438_o(message.x, message.y, message.z);
		// getBuildingType can return null, for example when the slot holds no named blueprint;
		// then the message changes nothing.
		String name = ItemBlueprint.getBuildingType(building.blueprintSlot[0]);
		if (building.hasStartedBuilding && name != null)
		{
			// The increment comes before building, so the first hit builds stage 1, because
			// PacketStartBuilding leaves the stage at 0.
			building.stage++;
			PacketBuild.build(player, name, message.x, message.y, message.z, building.stage, false);
			// A file of L layers has L + 1 '#' lines, so stage depth - 1 is the last layer.
			if (building.stage >= ConstructionUtil.getDepth(name) - 1)
			{
				// Example: the house file has three '#' lines, so its depth is 3. Hit one builds
				// stage 1, and hit two builds stage 2, which reaches 3 - 1 and ends the build. A
				// third hit then finds hasStartedBuilding false.
				building.hasStartedBuilding = false;
				building.stage = 0;
			}
			world.func_147471_g(message.x, message.y, message.z);
		}
		return null;
	}
}
