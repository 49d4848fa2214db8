/*
 * Singleton cache of each building's material list, built by parsing its file in the buildings
 * folder. Each whitespace-separated token on a data line is read as name-count and added to a
 * BlockData together with a second value of 1.
 */
package com.mrcrayfish.construction.buildingtools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MaterialList
{
	private static final MaterialList instance = new MaterialList();

	public Map<String, BlockData> materials = new HashMap<String, BlockData>();

	public static MaterialList instance()
	{
		return instance;
	}

	public BlockData getMaterials(String name)
	{
		// Null for a building that was never loaded.
		return materials.get(name);
	}

	public void loadMaterials(String name)
	{
		try
		{
			BufferedReader reader = new BufferedReader(new FileReader(new File("buildings", name + ".txt")));
			BlockData data = new BlockData();
			String line;
			while ((line = reader.readLine()) != null)
			{
				line = line.trim();
				// The offset line is read by ConstructionUtil, so it is skipped here along with
				// blank lines and # comments.
				if (line.isEmpty() || line.startsWith("#") || line.startsWith("offset"))
				{
					continue;
				}
				for (String token : line.split("\\s+"))
				{
					// Example: "stone-12" adds key stone with {12, 1}. Only the parts before and
					// after the first dash are used.
					String[] blockData = token.split("-");
					data.addToMaterialList(blockData[0], new int[] {Integer.parseInt(blockData[1]), 1});
				}
			}
			reader.close();
			materials.put(name, data);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
