/*
 * Proxy defaults: registering renderers does nothing, render id 0.
 */
package com.mrcrayfish.construction;

public class CommonProxy
{
	public void registerRenderers()
	{
	}

	public int getPlanningTableRenderId()
	{
		return 0;
	}
}
