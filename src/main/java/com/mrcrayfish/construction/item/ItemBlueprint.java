package com.mrcrayfish.construction.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBlueprint extends Item
{
	public ItemBlueprint()
	{
		func_77625_d(1);
	}

	/**
	 * The building drawn on a blueprint stack, or null for no stack, another item or a blank
	 * blueprint.
	 */
	public static String getBuildingType(ItemStack stack)
	{
		if (stack != null && stack.func_77973_b() instanceof ItemBlueprint && stack.func_77942_o() && stack.func_77978_p().func_74764_b("buildingType"))
		{
			return stack.func_77978_p().func_74779_i("buildingType");
		}
		return null;
	}
}
