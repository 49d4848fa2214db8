/*
 * Holds one build request: the player, building name, origin, metadata, stage and build-all flag,
 * the same values Construct's constructor and constructBuilding take. They are set once here and
 * then read back through getters.
 */
package com.mrcrayfish.construction.buildingtools;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class ConstructionData {

	private String buildingName;
	private int initX;
	private int initY;
	private int initZ;
	private int metadata;
	private int stage;
	private boolean buildAll = false;
	private EntityPlayerMP entityPlayerMP;
	
	/**
	 * The player is cast to EntityPlayerMP here, so passing a non-server player throws
	 * ClassCastException at construction.
	 */
	public ConstructionData(EntityPlayer player, String buildingName, int initX, int initY, int initZ, int metadata, int stage, boolean buildAll) {
		this.entityPlayerMP = (EntityPlayerMP) player;
		this.buildingName = buildingName;
		this.initX = initX;
		this.initY = initY;
		this.initZ = initZ;
		this.metadata = metadata;
		this.stage = stage;
		this.buildAll = buildAll;
	}
	
	public String getBuildingName() {
		return buildingName;
	}
	
	public int getInitX() {
		return initX;
	}

	public int getInitY() {
		return initY;
	}

	public int getInitZ() {
		return initZ;
	}

	public int getMetadata() {
		return metadata;
	}

	public int getStage() {
		return stage;
	}

	public boolean shouldBuildAll() {
		return buildAll;
	}
	
	public EntityPlayerMP getPlayerInstance() {
		return this.entityPlayerMP;
	}

}
