/*
 * Caches each saved building's size and offset by name in a concurrent map. addData takes the
 * width from Construct.getWidth and the height and depth from entries 1 and 2 of
 * Construct.getData, then scans the building's file for an offset line. Any getter returns 0 for a
 * name that was never added.
 */
package com.mrcrayfish.construction.buildingtools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per building: width, height, depth, offsetX, offsetY, offsetZ.
 */
public class ConstructionUtil
{
	private static Map<String, int[]> buildings = new ConcurrentHashMap<String, int[]>();

	public static void addData(String name)
	{
		try
		{
			int[] fileData = Construct.getData(name);
			// Offsets start at 0 and stay 0 when the file has no offset line.
			int[] data = {Construct.getWidth(name), fileData[1], fileData[2], 0, 0, 0};
			BufferedReader reader = new BufferedReader(new FileReader(new File("buildings", name + ".txt")));
			String line;
			while ((line = reader.readLine()) != null)
			{
				if (line.startsWith("offset"))
				{
					// Expects offset:X:Y:Z, and parts 1-3 go to data[3] to data[5]. Example:
					// "offset:2:-1:0" gives offsetX 2, offsetY -1, offsetZ 0. A later offset line
					// overwrites an earlier one.
					String[] offsets = line.trim().split(":");
					for (int i = 1; i <= 3; i++)
					{
						data[i + 2] = Integer.parseInt(offsets[i]);
					}
				}
			}
			reader.close();
			buildings.put(name, data);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private static int get(String name, int index)
	{
		int[] data = buildings.get(name);
		// An unknown name yields 0 for every field instead of failing.
		return data == null ? 0 : data[index];
	}

	public static int getWidth(String name)
	{
		return get(name, 0);
	}

	public static int getHeight(String name)
	{
		return get(name, 1);
	}

	public static int getDepth(String name)
	{
		return get(name, 2);
	}

	public static int getOffsetX(String name)
	{
		return get(name, 3);
	}

	public static int getOffsetY(String name)
	{
		return get(name, 4);
	}

	public static int getOffsetZ(String name)
	{
		return get(name, 5);
	}
}
