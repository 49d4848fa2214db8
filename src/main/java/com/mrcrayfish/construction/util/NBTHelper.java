/*
 * Reads and writes int values on an item stack's NBT tag, creating the tag on the first write;
 * getInt gives 0 when the stack has no tag at all.
 */
package com.mrcrayfish.construction.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NBTHelper
{
	public static int getInt(ItemStack stack, String key)
	{
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e(key) : 0;
	}

	public static void setInt(ItemStack stack, String key, int value)
	{
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a(key, value);
	}
}
