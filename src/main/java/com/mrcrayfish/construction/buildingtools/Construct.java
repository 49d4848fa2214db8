/*
 * Builds a structure into the world one layer at a time from a text file under the buildings
 * directory. In that file, '#' lines separate layers and every other line is a row of
 * whitespace-separated name-metadata tokens. constructBuilding reads the file into per-layer grids
 * of block names and metadata, and passes each finished layer to generate. generate turns the grid
 * and its metadata to the chosen facing, then writes the blocks, with torches last. The
 * constructor must run first because it sets the origin and base offsets; the origin fields are
 * static, so every instance shares the values of the latest constructor call. The static helpers
 * measure a file's row width, first-layer height and '#' line count.
 */
package com.mrcrayfish.construction.buildingtools;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockStairs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class Construct
{
	BufferedReader br;
	String buildingName;

	private static int initX;
	private static int initY;
	private static int initZ;

	/**
	 * Base offsets come from ConstructionUtil for this building. constructBuilding adds the
	 * building block tile entity's offsets to them in place, and generate maps them onto world
	 * axes according to the rotation.
	 */
	private int offsetX;
	private int offsetY;
	private int offsetZ;

	/**
	 * Passed to generate as the rotation, so it must be 2, 3, 4 or 5. Inside constructBuilding a
	 * local grid named metadata shadows this field, which is why the code reads this.metadata
	 * there.
	 */
	int metadata;

	public Construct(String buildingName, int initX, int initY, int initZ, int metadata)
	{
		this.buildingName = buildingName;
		Construct.initX = initX;
		Construct.initY = initY;
		Construct.initZ = initZ;
		this.metadata = metadata;

		this.offsetX = ConstructionUtil.getOffsetX(buildingName);
		this.offsetY = ConstructionUtil.getOffsetY(buildingName);
		this.offsetZ = ConstructionUtil.getOffsetZ(buildingName);

	}

	public void constructBuilding(EntityPlayer player, int stage, boolean buildAll) throws IOException
	{
		// The cast throws ClassCastException unless the player is a server-side EntityPlayerMP.
		EntityPlayerMP playerMP = (EntityPlayerMP) player;
		World world = playerMP.field_70170_p;

		// A TileEntityBuildingBlock must stand at the origin, or the cast fails. Its offsets are
		// added to the fields in place, so a second call on the same instance adds them again.
		TileEntityBuildingBlock tebb = (TileEntityBuildingBlock) world.func_147438_o(initX, initY, initZ);
		offsetX = offsetX + tebb.offsetX;
		offsetY = offsetY + tebb.offsetY;
		offsetZ = offsetZ + tebb.offsetZ;

		File file = getBuildingFile(buildingName);

		String line = null;

		// y starts at -1 because the first '#' line raises it to 0 before the first layer's rows
		// are read. As a result, layer k is placed at y = k - 1 above initY plus offsetY.
		int x = 0;
		int y = -1;
		int z = 0;

		int count = 0;

		boolean isBuilding = true;

		if (file.exists())
		{
			br = new BufferedReader(new InputStreamReader(new FileInputStream(file.getAbsolutePath())));
			// Both sizes are measured from the first layer only: width from the second line, and
			// height from the rows before the next '#'.
			int xLength = getWidth(buildingName);
			int yLength = getHeight(buildingName);

			// Indexed [column][row]. Every row may have at most getWidth tokens and every layer at
			// most getHeight rows, or the writes below go out of bounds. The arrays are cleared at
			// each '#' line, so no cell of one layer is placed again with the next.
			String[][] names = new String[xLength][yLength];
			int[][] metadata = new int[xLength][yLength];

			while (isBuilding)
			{
				line = br.readLine();
				if (line != null)
				{
					// A '#' line ends the layer read so far. Example with stage 2 and buildAll
					// false: the first '#' makes count 1 and y 0, and layer 1's rows are read but
					// later discarded. The second '#' makes count 2 and y 1, and layer 2's rows
					// fill the grids. The third '#' makes count 3, generates layer 2 at y 1 and
					// stops.
					if (line.startsWith("#"))
					{
						count++;
						if (count > stage && !buildAll)
						{
							generate(world, y, initX, initY, initZ, names, metadata, this.metadata);
							isBuilding = false;
						}
						// In buildAll mode each '#' line places the grid read before it. The first
						// '#' passes empty grids, and generate skips null cells, so nothing is
						// placed. A last layer with no '#' after it is never placed, because end
						// of file only stops the loop.
						if (buildAll)
						{
							generate(world, y, initX, initY, initZ, names, metadata, this.metadata);
						}
						names = new String[xLength][yLength];
						metadata = new int[xLength][yLength];
						z = 0;
						if (count != 0)
							y++;
						continue;
					}
					if (count == stage && !buildAll)
					{
						// Token x fills column x and z counts rows. Each token splits on '-', so
						// "minecraft:stone-3" gives the name minecraft:stone and metadata 3. A
						// token without '-' throws ArrayIndexOutOfBoundsException, and a
						// non-numeric second part throws NumberFormatException.
						String[] blocks = line.split("\\s+");
						for (x = 0; x < blocks.length; x++)
						{
							String[] blockData = blocks[x].split("-");
							names[x][z] = blockData[0];
							metadata[x][z] = Integer.parseInt(blockData[1]);
						}
						z++;
						continue;
					}
					// Lines starting with "offset" are not layer rows. In single-stage mode, rows
					// of earlier layers also land here, and are cleared at the '#' line before the
					// rows of layer stage.
					if (!line.startsWith("#") && !line.startsWith("offset"))
					{
						String[] blocks = line.split("\\s+");
						for (x = 0; x < blocks.length; x++)
						{
							String[] blockData = blocks[x].split("-");
							names[x][z] = blockData[0];
							metadata[x][z] = Integer.parseInt(blockData[1]);
						}
						z++;
						continue;
					}
				}
				else
				{
					isBuilding = false;
				}
			}
			br.close();
		}
		else
		{
			// When there is no file, the player is told, the building block's hasStartedBuilding
			// flag is cleared, and no blocks are placed.
			player.func_145747_a(new ChatComponentText("The structure you are trying to build does not exist on the server. Contact the admin."));

			TileEntity tileEntity = player.field_70170_p.func_147438_o(initX, initY, initZ);
			if (tileEntity instanceof TileEntityBuildingBlock)
			{
				TileEntityBuildingBlock tileEntityBuildingBlock = (TileEntityBuildingBlock) tileEntity;
				tileEntityBuildingBlock.hasStartedBuilding = false;
			}
		}
	}

	/**
	 * Turns one layer grid to the facing given by rotation, then writes it at the origin plus x,
	 * the layer's y and z, each shifted by an offset chosen per rotation. rotation must be 2, 3, 4
	 * or 5. Any other value leaves rotatedNames null, and allocating torchNames then throws
	 * NullPointerException.
	 */
	private void generate(World world, int y, int initX, int initY, int initZ, String[][] names, int[][] metadata, int rotation)
	{
		String[][] rotatedNames = null;
		int[][] rotatedMetadata = null;
		int offsetX = 0;
		int offsetY = 0;
		int offsetZ = 0;

		offsetY = this.offsetY; // Add the offset, and Y is always the same

		if (rotation == 2)
		{
			rotatedNames = rotateNames(rotateNames(names));
			rotatedMetadata = rotateMetadata(rotateMetadata(fixMetadata(names, metadata, 2)));

			// The length - 1 term shifts the turned grid back by its own size. Example:
			// this.offsetZ 2 and a rotated grid of five columns give offsetX = -2 - 4 = -6.
			offsetX = -this.offsetZ - (rotatedNames.length - 1);
			offsetZ = this.offsetX;
		}

		if (rotation == 5)
		{
			rotatedNames = rotateNames(rotateNames(rotateNames(names)));
			rotatedMetadata = rotateMetadata(rotateMetadata(rotateMetadata(fixMetadata(names, metadata, 1))));

			offsetX = -this.offsetX - (rotatedNames.length - 1);
			offsetZ = -this.offsetZ - (rotatedNames[0].length - 1);
		}

		if (rotation == 3)
		{
			rotatedNames = names;
			rotatedMetadata = metadata;

			offsetX = this.offsetZ;
			offsetZ = -this.offsetX - (rotatedNames[0].length - 1);
		}

		if (rotation == 4)
		{
			rotatedNames = rotateNames(names);
			rotatedMetadata = rotateMetadata(fixMetadata(names, metadata, 3));

			offsetX = this.offsetX;
			offsetZ = this.offsetZ;
		}

		// Torches are placed after the other blocks of the layer
		String[][] torchNames = new String[rotatedNames.length][rotatedNames[0].length];
		int[][] torchMetadata = new int[rotatedNames.length][rotatedNames[0].length];

		for (int x = 0; x < rotatedNames.length; x++)
		{
			for (int z = 0; z < rotatedNames[0].length; z++)
			{
				// A cell is null when no row token filled it, such as a column past the end of a
				// short row.
				if (rotatedNames[x][z] == null || rotatedNames[x][z].equals("minecraft:air"))
				{
					continue;
				}

				// Torches are only recorded here. Every other non-air cell gets "minecraft:air" in
				// torchNames, so the second pass places torches alone.
				if (rotatedNames[x][z].equals("minecraft:torch") | rotatedNames[x][z].equals("minecraft:unlit_redstone_torch") | rotatedNames[x][z].equals("minecraft:redstone_torch"))
				{
					torchNames[x][z] = rotatedNames[x][z];
					torchMetadata[x][z] = rotatedMetadata[x][z];
					continue;
				}

				// Looks up the block by its name and writes it with the cell's metadata and update
				// flag 2.
				Block block = Block.func_149684_b(rotatedNames[x][z]);
				world.func_147465_d(initX + x + offsetX, initY + y + offsetY, initZ + z + offsetZ, block, rotatedMetadata[x][z], 2);

				// Doors are written a second time at the same spot, with flag 1 instead of 2.
				if (rotatedNames[x][z].equals("minecraft:wooden_door") | rotatedNames[x][z].equals("minecraft:iron_door"))
				{
					world.func_147465_d(initX + x + offsetX, initY + y + offsetY, initZ + z + offsetZ, block, rotatedMetadata[x][z], 1);
				}
				torchNames[x][z] = "minecraft:air";
				torchMetadata[x][z] = 0;

			}

		}

		for (int x = 0; x < torchNames.length; x++)
		{
			for (int z = 0; z < torchNames[0].length; z++)
			{

				if (torchNames[x][z] == null || torchNames[x][z].equals("minecraft:air"))
				{
					continue;
				}

				Block block = Block.func_149684_b(torchNames[x][z]);
				world.func_147465_d(initX + x + offsetX, initY + y + offsetY, initZ + z + offsetZ, block, torchMetadata[x][z], 2);

			}
		}
	}

	/**
	 * Returns the piece rotated by 90 degrees.
	 */
	private static String[][] rotateNames(String[][] piece)
	{

		String[][] res = new String[piece[0].length][piece.length];
		for (int x = 0; x < piece.length; x++)
		{
			for (int y = 0; y < piece[0].length; y++)
			{
				// The result's dimensions are swapped, and four calls return the original grid.
				// Example: in a 2 by 3 piece, [0][0] goes to [2][0] and [1][2] goes to [0][1].
				res[res.length - 1 - y][x] = piece[x][y];
			}
		}
		return res;
	}

	private static int[][] rotateMetadata(int[][] piece)
	{
		// Must move cells exactly as rotateNames does so metadata stays aligned with names.
		int[][] res = new int[piece[0].length][piece.length];
		for (int x = 0; x < piece.length; x++)
		{
			for (int y = 0; y < piece[0].length; y++)
			{
				res[res.length - 1 - y][x] = piece[x][y];
			}
		}
		return res;
	}

	/**
	 * Moves the facing metadata of the listed blocks one step per pass, for times passes, and
	 * returns the same array it was given, modified in place. Each block family cycles through
	 * four values, so four passes restore a value. Log and hay values instead swap 4..7 with
	 * 8..11, so two passes restore them. Values outside a cycle, and unlisted blocks, stay
	 * unchanged.
	 */
	private static int[][] fixMetadata(String[][] names, int[][] metadata, int times)
	{
		int[][] newMetadata = metadata;
		// Pistons and piston heads are left out: their own branches below already turn them.
		String[] generalBlocks = { "minecraft:ladder", "minecraft:chest", "minecraft:ender_chest", "minecraft:furnace", "minecraft:lit_furnace", "minecraft:dispenser", "minecraft:dropper", "minecraft:hopper" };

		for (int count = 0; count < times; count++)
		{
			for (int x = 0; x < names.length; x++)
			{
				for (int y = 0; y < names[0].length; y++)
				{
					if (names[x][y] == null)
					{
						continue;
					}

					if (names[x][y].equalsIgnoreCase("minecraft:log") | names[x][y].equalsIgnoreCase("minecraft:hay_block"))
					{
						// The else-if chain moves a value only once per pass. With separate ifs, 8
						// would become 4 and then return to 8 in the same pass.
						if (newMetadata[x][y] == 8)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 9)
						{
							newMetadata[x][y] = 5;
						}
						else if (newMetadata[x][y] == 10)
						{
							newMetadata[x][y] = 6;
						}
						else if (newMetadata[x][y] == 11)
						{
							newMetadata[x][y] = 7;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 8;
						}
						else if (newMetadata[x][y] == 5)
						{
							newMetadata[x][y] = 9;
						}
						else if (newMetadata[x][y] == 6)
						{
							newMetadata[x][y] = 10;
						}
						else if (newMetadata[x][y] == 7)
						{
							newMetadata[x][y] = 11;
						}
					}

					// Blocks are matched by type here, so every stairs block is covered. Over
					// three passes, 0 goes to 3, then 1, then 2.
					if (Block.func_149684_b(names[x][y]) instanceof BlockStairs)
					{
						if (newMetadata[x][y] == 0)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 1;
						}
						else if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 0;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 7;
						}
						else if (newMetadata[x][y] == 7)
						{
							newMetadata[x][y] = 5;
						}
						else if (newMetadata[x][y] == 5)
						{
							newMetadata[x][y] = 6;
						}
						else if (newMetadata[x][y] == 6)
						{
							newMetadata[x][y] = 4;
						}
					}

					if (names[x][y].equalsIgnoreCase("minecraft:bed"))
					{
						if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 1;
						}
						else if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 0;
						}
						else if (newMetadata[x][y] == 0)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 11)
						{
							newMetadata[x][y] = 10;
						}
						else if (newMetadata[x][y] == 10)
						{
							newMetadata[x][y] = 9;
						}
						else if (newMetadata[x][y] == 9)
						{
							newMetadata[x][y] = 8;
						}
						else if (newMetadata[x][y] == 8)
						{
							newMetadata[x][y] = 11;
						}
					}

					if (names[x][y].equalsIgnoreCase("minecraft:pumpkin") | names[x][y].equalsIgnoreCase("minecraft:lit_pumpkin") | names[x][y].equalsIgnoreCase("minecraft:tripwire_hook"))
					{
						if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 0;
						}
						else if (newMetadata[x][y] == 0)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 1;
						}
					}

					if (Block.func_149684_b(names[x][y]) instanceof BlockAnvil | names[x][y].equalsIgnoreCase("minecraft:unpowered_repeater") | names[x][y].equalsIgnoreCase("minecraft:powered_repeater") | names[x][y].equalsIgnoreCase("minecraft:unpowered_comparator")
							| names[x][y].equalsIgnoreCase("minecraft:powered_comparator"))
					{
						if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 1;
						}
						else if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 0;
						}
						else if (newMetadata[x][y] == 0)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 2;
						}
					}

					// Levers and btns
					if (names[x][y].equalsIgnoreCase("minecraft:stone_button") | names[x][y].equalsIgnoreCase("minecraft:wooden_button") | names[x][y].equalsIgnoreCase("minecraft:lever"))
					{
						// Update first orientation
						if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 1;
						}
						else if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 2;
						}
						// Update second orientation
						else if (newMetadata[x][y] == 10)
						{
							newMetadata[x][y] = 11;
						}
						else if (newMetadata[x][y] == 11)
						{
							newMetadata[x][y] = 9;
						}
						else if (newMetadata[x][y] == 9)
						{
							newMetadata[x][y] = 12;
						}
						else if (newMetadata[x][y] == 12)
						{
							newMetadata[x][y] = 10;
						}
					}

					// Trapdoor

					if (names[x][y].equalsIgnoreCase("minecraft:trapdoor"))
					{
						// Update first orientation
						if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 1;
						}
						else if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 0;
						}
						else if (newMetadata[x][y] == 0)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 2;
						}
						// Update 2nd orientation
						else if (newMetadata[x][y] == 6)
						{
							newMetadata[x][y] = 5;
						}
						else if (newMetadata[x][y] == 5)
						{
							newMetadata[x][y] = 7;
						}
						else if (newMetadata[x][y] == 7)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 6;
						}
						// Update 3rd orientation
						else if (newMetadata[x][y] == 10)
						{
							newMetadata[x][y] = 9;
						}
						else if (newMetadata[x][y] == 9)
						{
							newMetadata[x][y] = 11;
						}
						else if (newMetadata[x][y] == 11)
						{
							newMetadata[x][y] = 8;
						}
						else if (newMetadata[x][y] == 8)
						{
							newMetadata[x][y] = 10;
						}
						// Update 4th orientation
						else if (newMetadata[x][y] == 14)
						{
							newMetadata[x][y] = 13;
						}
						else if (newMetadata[x][y] == 13)
						{
							newMetadata[x][y] = 15;
						}
						else if (newMetadata[x][y] == 15)
						{
							newMetadata[x][y] = 12;
						}
						else if (newMetadata[x][y] == 12)
						{
							newMetadata[x][y] = 14;
						}
					}

					// Door

					if (names[x][y].equalsIgnoreCase("minecraft:fence_gate") | names[x][y].equalsIgnoreCase("minecraft:wooden_door") | names[x][y].equalsIgnoreCase("minecraft:iron_door"))
					{

						if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 1;
						}
						else if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 0;
						}
						else if (newMetadata[x][y] == 0)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 7)
						{
							newMetadata[x][y] = 6;
						}
						else if (newMetadata[x][y] == 6)
						{
							newMetadata[x][y] = 5;
						}
						else if (newMetadata[x][y] == 5)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 7;
						}

					}

					// Piston

					if (names[x][y].equalsIgnoreCase("minecraft:sticky_piston") | names[x][y].equalsIgnoreCase("minecraft:piston"))
					{
						if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 5;
						}
						else if (newMetadata[x][y] == 5)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 11)
						{
							newMetadata[x][y] = 13;
						}
						else if (newMetadata[x][y] == 13)
						{
							newMetadata[x][y] = 10;
						}
						else if (newMetadata[x][y] == 10)
						{
							newMetadata[x][y] = 12;
						}
						else if (newMetadata[x][y] == 12)
						{
							newMetadata[x][y] = 11;
						}

					}

					if (names[x][y].equalsIgnoreCase("minecraft:piston_head"))
					{
						if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 5;
						}
						else if (newMetadata[x][y] == 5)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 3;
						}
						else if (newMetadata[x][y] == 11)
						{
							newMetadata[x][y] = 13;
						}
						else if (newMetadata[x][y] == 13)
						{
							newMetadata[x][y] = 10;
						}
						else if (newMetadata[x][y] == 10)
						{
							newMetadata[x][y] = 12;
						}
						else if (newMetadata[x][y] == 12)
						{
							newMetadata[x][y] = 11;
						}

					}

					// Torches

					if (names[x][y].equalsIgnoreCase("minecraft:torch") | names[x][y].equalsIgnoreCase("minecraft:unlit_redstone_torch") | names[x][y].equalsIgnoreCase("minecraft:redstone_torch"))
					{
						if (newMetadata[x][y] == 3)
						{
							newMetadata[x][y] = 1;
						}
						else if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 3;
						}

					}

					// Vines

					if (names[x][y].equalsIgnoreCase("minecraft:vine"))
					{

						if (newMetadata[x][y] == 1)
						{
							newMetadata[x][y] = 8;
						}
						else if (newMetadata[x][y] == 8)
						{
							newMetadata[x][y] = 4;
						}
						else if (newMetadata[x][y] == 4)
						{
							newMetadata[x][y] = 2;
						}
						else if (newMetadata[x][y] == 2)
						{
							newMetadata[x][y] = 1;
						}

					}

					// Various Other Blocks

					for (int i = 0; i < generalBlocks.length; i++)
					{
						if (names[x][y].equalsIgnoreCase(generalBlocks[i]))
						{

							if (newMetadata[x][y] == 4)
							{
								newMetadata[x][y] = 3;
								break;
							}
							else if (newMetadata[x][y] == 3)
							{
								newMetadata[x][y] = 5;
								break;
							}
							else if (newMetadata[x][y] == 5)
							{
								newMetadata[x][y] = 2;
								break;
							}
							else if (newMetadata[x][y] == 2)
							{
								newMetadata[x][y] = 4;
							}
							break;
						}
					}
				}
			}
		}
		return newMetadata;
	}

	/**
	 * Resolves name plus ".txt" inside the buildings directory under the working directory, making
	 * both paths canonical so '..' is resolved. A name that ends up outside that directory, such
	 * as "../x", throws IOException. The file need not exist, but the readers below then throw
	 * FileNotFoundException.
	 */
	private static File getBuildingFile(String name) throws IOException
	{
		File base = new File("buildings").getCanonicalFile();
		File file = new File(base, name + ".txt").getCanonicalFile();
		if (!file.getPath().startsWith(base.getPath() + File.separator))
		{
			throw new IOException("Invalid building name: " + name);
		}
		return file;
	}

	/**
	 * Counts the whitespace-separated tokens on the second line, which is the first row under a
	 * leading '#'. Example: "stone-0 dirt-0 air-0" gives 3. A file with fewer than two lines
	 * leaves line null, and split throws NullPointerException.
	 */
	public static int getWidth(String name) throws IOException
	{
		File file = getBuildingFile(name);
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file.getAbsolutePath())));
		String line = br.readLine();
		line = br.readLine();
		br.close();
		String[] blocks = line.split("\\s+");
		return blocks.length;
	}

	/**
	 * The first line is always counted, taking count from -1 to 0, and each later line adds one
	 * until the next '#'. Example: '#', three rows, '#' gives 3.
	 */
	private static int getHeight(String name) throws IOException
	{
		int count = -1;
		File file = getBuildingFile(name);
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file.getAbsolutePath())));
		String line = null;

		boolean isReading = true;
		while (isReading && (line = br.readLine()) != null)
		{
			if (count == -1 | !line.startsWith("#"))
			{
				count++;
			}
			else
			{
				isReading = false;
			}
		}
		br.close();
		return count;
	}

	/**
	 * Counts every line that starts with '#'. Example: '#', rows, '#', rows, '#' gives 3.
	 */
	public static int getDepth(String buildingName) throws IOException
	{
		File file = getBuildingFile(buildingName);
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file.getAbsolutePath())));
		int count = 0;
		String line = null;
		while ((line = br.readLine()) != null)
		{
			if (line.startsWith("#"))
			{
				count++;
			}
		}
		br.close();
		return count;
	}

	/**
	 * Returns six ints, of which only the first three are set. data[0] is the token count of the
	 * first non-'#' line minus one, unlike getWidth; data[1] is the row count getHeight gives;
	 * data[2] is the number of '#' lines. Example: '#', "a-0 b-0 c-0", "a-0 b-0 c-0", '#' gives
	 * {2, 2, 2, 0, 0, 0}.
	 */
	public static int[] getData(String buildingName) throws IOException
	{
		File file = getBuildingFile(buildingName);
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file.getAbsolutePath())));

		boolean hasWidth = false;
		boolean hasHeight = false;

		int[] data = new int[6];
		int depth = 0;
		int height = -1;
		String line = null;
		while ((line = br.readLine()) != null)
		{
			if (line.startsWith("#"))
			{
				depth++;
			}
			if (!line.startsWith("#"))
			{
				if (!hasWidth)
				{
					String[] blocks = line.split("\\s+");
					data[0] = blocks.length - 1;
					hasWidth = true;
				}
			}
			// height == -1 lets the first line count even when it is '#'. The next '#' line sets
			// hasHeight, which freezes the count.
			if (height == -1 | (!hasHeight && !line.startsWith("#")))
			{
				height++;
			}
			else
			{
				hasHeight = true;
			}
		}
		br.close();
		data[1] = height;
		data[2] = depth;
		return data;
	}

}
