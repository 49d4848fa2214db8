package com.mrcrayfish.construction.buildingtools;

import cpw.mods.fml.common.registry.GameRegistry;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.block.BlockStairs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BuildingToFile {

	/**
	 * Opened by the constructor, written by prepareData and writeData, and closed at the end of
	 * prepareData, so one instance writes exactly one file; it stays null if the file could not be
	 * opened.
	 */
	BufferedWriter bw;
	/**
	 * Used as the file name stem, and passed on to MaterialList and ConstructionUtil once the file
	 * is complete.
	 */
	String buildingName;

	private String[] filteredIDs = { "bed", "piston_head", "skull", "iron_door", "wooden_door", "double_wooden_slab", "flowing_water", "water",
			"flowing_lava", "lava", "farmland", "double_stone_slab", "flower_pot", };

	private String[] newIDs = { "air", "air", "air", "air", "air", "wooden_slab", "air", "air", "air", "air", "dirt", "stone_slab", "air" };

	private EntityPlayer player;

	/**
	 * All the work happens during construction. The corners may be given in either order. Any
	 * IOException, including one from the path check, is printed and swallowed, so the caller gets
	 * no signal of failure.
	 */
	public BuildingToFile(EntityPlayer player, String buildingName, int x1, int y1, int z1, int x2, int y2, int z2, int rotation) {
		World world = player.field_70170_p;
		this.player = player;

		try {
			this.buildingName = buildingName;
			File baseDir = new File("buildings");
			File file = new File(baseDir, buildingName + ".txt");
			// Comparing canonical paths rejects names, such as ones containing "..", that would
			// resolve outside the buildings folder; the trailing separator keeps a sibling folder
			// whose name merely starts with "buildings" from passing.
			String basePath = baseDir.getCanonicalPath() + File.separator;
			if (!file.getCanonicalPath().startsWith(basePath)) {
				throw new IOException("Building file is outside the buildings folder: " + buildingName);
			}
			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			bw = new BufferedWriter(fw);

			prepareData(world, x1, y1, z1, x2, y2, z2, rotation);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void prepareData(World world, int x1, int y1, int z1, int x2, int y2, int z2, int rotation) throws IOException {

		int startX = Math.min(x1, x2);
		int startY = Math.min(y1, y2);
		int startZ = Math.min(z1, z2);

		// width spans x, height spans z and depth spans y. Each is at least 1 because of the +1,
		// so the grids are never empty, which rotateNames relies on when it reads piece[0].
		int width = Math.abs(x2 - x1) + 1;
		int height = Math.abs(z2 - z1) + 1;
		int depth = Math.abs(y2 - y1) + 1;

		// Each offset is the box's minimum corner minus the floored value of the player field, so
		// the file stores the position relative to the player rather than in world coordinates.
		int offsetX = startX - (int) Math.floor(player.field_70142_S);
		int offsetY = startY - (int) Math.floor(player.field_70137_T);
		int offsetZ = startZ - (int) Math.floor(player.field_70136_U);

		// For rotation 0 the X offset is moved to the far x edge, then X and Z are swapped and the
		// new Z is negated. With offsetX 2, offsetZ 3 and width 5: X becomes 6, the swap gives X 3
		// and Z 6, and the result is X 3, Z -6.
		if (rotation == 0) {
			offsetX += width - 1;
			int temp = offsetX;
			offsetX = offsetZ;
			offsetZ = temp;
			offsetZ *= -1;

		}

		// Rotation 1 moves both offsets to the far edge and negates them: with offsetX 2 and width
		// 5, X becomes -6.
		if (rotation == 1) {
			offsetX += width - 1;
			offsetX *= -1;

			offsetZ += height - 1;
			offsetZ *= -1;
		}

		// Rotation 2 moves Z to the far z edge, swaps, and negates the new X. With offsetX 2,
		// offsetZ 3 and height 4 the result is X -6, Z 2. Rotation 3 leaves the offsets as
		// computed.
		if (rotation == 2) {
			offsetZ += height - 1;
			int temp = offsetX;
			offsetX = offsetZ;
			offsetZ = temp;
			offsetX *= -1;
		}

		int[] offsets = { offsetX, offsetY, offsetZ };
		// This "#" opens the layer list; writeData closes each layer with another "#".
		bw.write("#");

		String[][] names = new String[width][height];
		int[][] metadatas = new int[width][height];

		// Layers run from bottom to top, and each one is written before the next is read, so the
		// file lists layers in ascending y.
		for (int y = 0; y < depth; y++) {
			for (int z = 0; z < height; z++) {
				for (int x = 0; x < width; x++) {
					Block block = world.func_147439_a(startX + x, startY + y, startZ + z);

					String name = GameRegistry.findUniqueIdentifierFor(block).toString();
					int metadata = world.func_72805_g(startX + x, startY + y, startZ + z);

					names[x][z] = name;
					metadatas[x][z] = metadata;
				}
			}
			rotateAndFixMetadata(names, metadatas, rotation);
		}

		bw.newLine();
		bw.write("offset:" + offsets[0] + ":" + offsets[1] + ":" + offsets[2]);
		// Closing here flushes the buffered text to the file before the building name is handed
		// on.
		bw.close();

		MaterialList.instance().loadMaterials(buildingName);
		ConstructionUtil.addData(buildingName);

	}

	private void rotateAndFixMetadata(String[][] ids, int[][] metadatas, int rotation) {

		if (rotation == 3) {
			metadatas = rotateMetadata(rotateMetadata(rotateMetadata(fixMetadata(ids, metadatas, 1))));
			ids = rotateNames(rotateNames(rotateNames(ids)));

		} else if (rotation == 0) {
			metadatas = rotateMetadata(rotateMetadata(fixMetadata(ids, metadatas, 2)));
			ids = rotateNames(rotateNames(ids));

		} else if (rotation == 1) {
			metadatas = rotateMetadata(fixMetadata(ids, metadatas, 3));
			ids = rotateNames(ids);
		}

		writeData(ids, metadatas);

	}

	/**
	 * Builds a new grid with swapped dimensions and puts piece[x][y] at res[rows-1-y][x], which is
	 * a quarter turn. For a 2-by-3 piece, piece[0][0] lands in res[2][0] and piece[1][2] lands in
	 * res[0][1].
	 */
	private static String[][] rotateNames(String[][] piece) {
		String[][] res = new String[piece[0].length][piece.length];
		for (int x = 0; x < piece.length; x++) {
			for (int y = 0; y < piece[0].length; y++) {
				res[res.length - 1 - y][x] = piece[x][y];
			}
		}
		return res;
	}

	/**
	 * Must turn exactly like rotateNames, so that each name and its metadata stay in the same cell.
	 */
	private static int[][] rotateMetadata(int[][] piece) {
		int[][] res = new int[piece[0].length][piece.length];
		for (int x = 0; x < piece.length; x++) {
			for (int y = 0; y < piece[0].length; y++) {
				res[res.length - 1 - y][x] = piece[x][y];
			}
		}
		return res;
	}

	/**
	 * Applies each block type's facing map times times. The work is done in place: newMetadata is
	 * the same array as metadata, so the caller's grid is changed and is also returned. Inside
	 * each block group, the else-if chain moves a value exactly one step per pass; separate ifs
	 * would let 0 become 3 and then 1 in the same pass. Values outside a chain, such as a log's 0
	 * to 3, stay unchanged.
	 */
	private static int[][] fixMetadata(String[][] names, int[][] metadata, int times) {

		int[][] newMetadata = metadata;
		// Pistons and piston heads are left out: their own branches below already turn them.
		String[] generalBlocks = new String[] { "minecraft:ladder", "minecraft:chest", "minecraft:ender_chest", "minecraft:furnace",
				"minecraft:lit_furnace", "minecraft:dispenser", "minecraft:dropper", "minecraft:hopper" };

		for (int count = 0; count < times; count++) {
			for (int x = 0; x < names.length; x++) {
				for (int y = 0; y < names[0].length; y++) {

					// Cells whose name is null are skipped entirely.
					if (names[x][y] != null) {
						// Rotating Logs metadata
						if (names[x][y].equalsIgnoreCase("minecraft:log") | names[x][y].equalsIgnoreCase("minecraft:hay_block")) {
							// One pass swaps 4 with 8, 5 with 9, 6 with 10 and 7 with 11, so two
							// passes restore the value: with times 2, a value of 4 goes to 8 and
							// back to 4.
							if (newMetadata[x][y] == 8) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 9) {
								newMetadata[x][y] = 5;
							} else if (newMetadata[x][y] == 10) {
								newMetadata[x][y] = 6;
							} else if (newMetadata[x][y] == 11) {
								newMetadata[x][y] = 7;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 8;
							} else if (newMetadata[x][y] == 5) {
								newMetadata[x][y] = 9;
							} else if (newMetadata[x][y] == 6) {
								newMetadata[x][y] = 10;
							} else if (newMetadata[x][y] == 7) {
								newMetadata[x][y] = 11;
							}
						}

						// Rotating Stairs metadata
						if (Block.func_149684_b(names[x][y]) instanceof BlockStairs) {

							// Stairs cycle 0 to 3 to 1 to 2 and back to 0; values 4 to 7 follow
							// the same cycle shifted up by 4.
							if (newMetadata[x][y] == 0) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 1;
							} else if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 0;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 7;
							} else if (newMetadata[x][y] == 7) {
								newMetadata[x][y] = 5;
							} else if (newMetadata[x][y] == 5) {
								newMetadata[x][y] = 6;
							} else if (newMetadata[x][y] == 6) {
								newMetadata[x][y] = 4;
							}

						}

						// Rotating Bed metadata
						if (names[x][y].equalsIgnoreCase("minecraft:bed")) {

							if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 1;
							} else if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 0;
							} else if (newMetadata[x][y] == 0) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 11) {
								newMetadata[x][y] = 10;
							} else if (newMetadata[x][y] == 10) {
								newMetadata[x][y] = 9;
							} else if (newMetadata[x][y] == 9) {
								newMetadata[x][y] = 8;
							} else if (newMetadata[x][y] == 8) {
								newMetadata[x][y] = 11;
							}

						}

						// Rotating Pumpkin metadata
						if (names[x][y].equalsIgnoreCase("minecraft:pumpkin") | names[x][y].equalsIgnoreCase("minecraft:lit_pumpkin")
								| names[x][y].equalsIgnoreCase("minecraft:tripwire_hook")) {

							if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 0;
							} else if (newMetadata[x][y] == 0) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 1;
							}

						}

						// Rotating Anvil, Repeater and Comparator metadata

						if (Block.func_149684_b(names[x][y]) instanceof BlockAnvil
								| (names[x][y].equalsIgnoreCase("minecraft:unpowered_repeater")
										| names[x][y].equalsIgnoreCase("minecraft:powered_repeater")
										| names[x][y].equalsIgnoreCase("minecraft:unpowered_comparator") | names[x][y]
											.equalsIgnoreCase("minecraft:powered_comparator"))) {

							if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 1;
							} else if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 0;
							} else if (newMetadata[x][y] == 0) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 2;
							}

						}

						// Rotating buttons and lever metadata
						if (names[x][y].equalsIgnoreCase("minecraft:stone_button") | names[x][y].equalsIgnoreCase("minecraft:wooden_button")
								| names[x][y].equalsIgnoreCase("minecraft:lever")) {

							if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 1;
							} else if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 10) {
								newMetadata[x][y] = 11;
							} else if (newMetadata[x][y] == 11) {
								newMetadata[x][y] = 9;
							} else if (newMetadata[x][y] == 9) {
								newMetadata[x][y] = 12;
							} else if (newMetadata[x][y] == 12) {
								newMetadata[x][y] = 10;
							}
						}

						// Rotating Trapdoor Metadata
						if (names[x][y].equalsIgnoreCase("minecraft:trapdoor")) {

							if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 1;
							} else if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 0;
							} else if (newMetadata[x][y] == 0) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 6) {
								newMetadata[x][y] = 5;
							} else if (newMetadata[x][y] == 5) {
								newMetadata[x][y] = 7;
							} else if (newMetadata[x][y] == 7) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 6;
							} else if (newMetadata[x][y] == 10) {
								newMetadata[x][y] = 9;
							} else if (newMetadata[x][y] == 9) {
								newMetadata[x][y] = 11;
							} else if (newMetadata[x][y] == 11) {
								newMetadata[x][y] = 8;
							} else if (newMetadata[x][y] == 8) {
								newMetadata[x][y] = 10;
							} else if (newMetadata[x][y] == 14) {
								newMetadata[x][y] = 13;
							} else if (newMetadata[x][y] == 13) {
								newMetadata[x][y] = 15;
							} else if (newMetadata[x][y] == 15) {
								newMetadata[x][y] = 12;
							} else if (newMetadata[x][y] == 12) {
								newMetadata[x][y] = 14;
							}

						}

						// Rotating Fence gate, wooden door, iron door metadata
						if (names[x][y].equalsIgnoreCase("minecraft:fence_gate") | names[x][y].equalsIgnoreCase("minecraft:wooden_door")
								| names[x][y].equalsIgnoreCase("minecraft:iron_door")) {

							if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 1;
							} else if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 0;
							} else if (newMetadata[x][y] == 0) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 7) {
								newMetadata[x][y] = 6;
							} else if (newMetadata[x][y] == 6) {
								newMetadata[x][y] = 5;
							} else if (newMetadata[x][y] == 5) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 7;
							}

						}

						// Rotating piston metadata
						if (names[x][y].equalsIgnoreCase("minecraft:sticky_piston") | names[x][y].equalsIgnoreCase("minecraft:piston")) {

							// Values 10 to 13 follow the same cycle as 2 to 5, shifted up by 8.
							if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 5;
							} else if (newMetadata[x][y] == 5) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 11) {
								newMetadata[x][y] = 13;
							} else if (newMetadata[x][y] == 13) {
								newMetadata[x][y] = 10;
							} else if (newMetadata[x][y] == 10) {
								newMetadata[x][y] = 12;
							} else if (newMetadata[x][y] == 12) {
								newMetadata[x][y] = 11;
							}

						}

						// Rotating piston head metadata
						if (names[x][y].equalsIgnoreCase("minecraft:piston_head")) {

							if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 5;
							} else if (newMetadata[x][y] == 5) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 3;
							} else if (newMetadata[x][y] == 11) {
								newMetadata[x][y] = 13;
							} else if (newMetadata[x][y] == 13) {
								newMetadata[x][y] = 10;
							} else if (newMetadata[x][y] == 10) {
								newMetadata[x][y] = 12;
							} else if (newMetadata[x][y] == 12) {
								newMetadata[x][y] = 11;
							}

						}

						// Rotating Torches metadata
						if (names[x][y].equalsIgnoreCase("minecraft:torch") | names[x][y].equalsIgnoreCase("minecraft:unlit_redstone_torch")
								| names[x][y].equalsIgnoreCase("minecraft:redstone_torch")) {

							if (newMetadata[x][y] == 3) {
								newMetadata[x][y] = 1;
							} else if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 3;
							}

						}

						// Rotating Vines metadata
						if (names[x][y].equalsIgnoreCase("minecraft:vine")) {

							// Only single-bit vine values cycle; a combined value such as 3 is
							// left unchanged.
							if (newMetadata[x][y] == 1) {
								newMetadata[x][y] = 8;
							} else if (newMetadata[x][y] == 8) {
								newMetadata[x][y] = 4;
							} else if (newMetadata[x][y] == 4) {
								newMetadata[x][y] = 2;
							} else if (newMetadata[x][y] == 2) {
								newMetadata[x][y] = 1;
							}

						}

						// Rotating all blocks that face only the four
						// horizontal directions
						for (int i = 0; i < generalBlocks.length; i++) {
							// break ends the scan of generalBlocks once the value has been turned;
							// a value outside the cycle, such as 0, matches no branch and stays as
							// it is.
							if (names[x][y].equalsIgnoreCase(generalBlocks[i])) {

								if (newMetadata[x][y] == 4) {
									newMetadata[x][y] = 3;
									break;
								} else if (newMetadata[x][y] == 3) {
									newMetadata[x][y] = 5;
									break;
								} else if (newMetadata[x][y] == 5) {
									newMetadata[x][y] = 2;
									break;
								} else if (newMetadata[x][y] == 2) {
									newMetadata[x][y] = 4;
									break;
								}
							}
						}

					}
				}
			}

		}
		return newMetadata;
	}

	/**
	 * Appends one layer: a newline, then one line per z row with "name-metadata " for each cell in
	 * x order, then a closing "#". A row of stone and air with metadata 0 is written as
	 * "minecraft:stone-0 minecraft:air-0 ". The loop bounds come from the grid itself, so a turned
	 * grid with swapped sizes is handled.
	 */
	private void writeData(String[][] names, int[][] metadatas) {
		try {

			bw.newLine();
			for (int z = 0; z < names[0].length; z++) {
				for (int x = 0; x < names.length; x++) {
					String name = names[x][z];
					int metadata = metadatas[x][z];
					bw.write(name + "-" + metadata + " ");
				}
				bw.newLine();
			}

			bw.write("#");

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
