/*
 * Draws a ten-box table model, but only for the model ID ClientProxy.planningTable, both for an
 * inventory item and for a block placed in the world. The inventory path draws each box face by
 * face through the shared Tessellator, taking every face from the block itself. The world path
 * hands each box to func_147784_q, with renderer.field_147840_d set from one of three Blocks
 * values and field_147837_f held true, and then resets both.
 */
package com.mrcrayfish.construction.client.render;

import com.mrcrayfish.construction.client.ClientProxy;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class BlockRenderer implements ISimpleBlockRenderingHandler
{

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer)
	{
		Tessellator tessellator = Tessellator.field_78398_a;

		// Any other model ID skips the loop and only reaches the reset at the end.
		if (modelID == ClientProxy.planningTable)
		{
			// Each pass draws one box, given by its low corner and then its high corner in block
			// units. Boxes 0 to 3 are legs 0.125 wide and 0.8125 tall, 4 is a slab from 0.8125 to
			// 0.9375 and 5 is a top from 0.9375 to 1. Boxes 6 to 9 are rails from 0.4375 to
			// 0.5625, centred 0.125 in from each side.
			for (int box = 0; box <= 9; ++box)
			{
				if (box == 0)
				{
					renderer.func_147782_a(0.0625D, 0.0D, 0.0625D, 0.1875D, 0.8125D, 0.1875D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				else if (box == 1)
				{
					renderer.func_147782_a(0.0625D, 0.0D, 0.8125D, 0.1875D, 0.8125D, 0.9375D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				else if (box == 2)
				{
					renderer.func_147782_a(0.8125D, 0.0D, 0.8125D, 0.9375D, 0.8125D, 0.9375D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				else if (box == 3)
				{
					renderer.func_147782_a(0.8125D, 0.0D, 0.0625D, 0.9375D, 0.8125D, 0.1875D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				else if (box == 4)
				{
					renderer.func_147782_a(0.0D, 0.8125D, 0.0D, 1.0D, 0.9375D, 1.0D);
					// Only the slab and the top use func_147777_a with a metadata argument; all
					// eight legs and rails use func_147745_b of Blocks.field_150344_f.
					renderer.func_147757_a(renderer.func_147777_a(Blocks.field_150364_r, 2));
				}
				else if (box == 5)
				{
					renderer.func_147782_a(0.0D, 0.9375D, 0.0D, 1.0D, 1.0D, 1.0D);
					renderer.func_147757_a(renderer.func_147777_a(Blocks.field_150462_ai, 1));
				}
				else if (box == 6)
				{
					renderer.func_147782_a(0.09375D, 0.4375D, 0.1875D, 0.15625D, 0.5625D, 0.8125D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				else if (box == 7)
				{
					renderer.func_147782_a(0.1875D, 0.4375D, 0.09375D, 0.8125D, 0.5625D, 0.15625D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				else if (box == 8)
				{
					renderer.func_147782_a(0.84375D, 0.4375D, 0.1875D, 0.90625D, 0.5625D, 0.8125D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				else if (box == 9)
				{
					renderer.func_147782_a(0.1875D, 0.4375D, 0.84375D, 0.8125D, 0.5625D, 0.90625D);
					renderer.func_147757_a(renderer.func_147745_b(Blocks.field_150344_f));
				}
				// The -0.5 shift puts the box around the origin, so a leg from 0.0625 to 0.1875
				// lands at -0.4375 to -0.3125. The matching +0.5 at the end of the pass has to
				// stay, or each later box would be offset by another half block.
				GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
				// Six separate batches follow, one per face, given the axis vectors -Y, +Y, -Z,
				// +Z, -X and +X in turn; every face uses func_147787_a(block, 0, metadata),
				// whatever its side.
				tessellator.func_78382_b();
				tessellator.func_78375_b(0.0F, -1.0F, 0.0F);
				renderer.func_147768_a(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 0, metadata));
				tessellator.func_78381_a();
				tessellator.func_78382_b();
				tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
				renderer.func_147806_b(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 0, metadata));
				tessellator.func_78381_a();
				tessellator.func_78382_b();
				tessellator.func_78375_b(0.0F, 0.0F, -1.0F);
				renderer.func_147761_c(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 0, metadata));
				tessellator.func_78381_a();
				tessellator.func_78382_b();
				tessellator.func_78375_b(0.0F, 0.0F, 1.0F);
				renderer.func_147734_d(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 0, metadata));
				tessellator.func_78381_a();
				tessellator.func_78382_b();
				tessellator.func_78375_b(-1.0F, 0.0F, 0.0F);
				renderer.func_147798_e(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 0, metadata));
				tessellator.func_78381_a();
				tessellator.func_78382_b();
				tessellator.func_78375_b(1.0F, 0.0F, 0.0F);
				renderer.func_147764_f(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 0, metadata));
				tessellator.func_78381_a();
				GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			}
		}
		// This runs for every model ID and replaces the last rail box with the full 0..1 box
		// before func_147771_a is called.
		renderer.func_147782_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
		renderer.func_147771_a();
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y,int z, Block block, int modelId, RenderBlocks renderer) 
	{
		if(modelId == ClientProxy.planningTable)
		{
			// Both fields set here are cleared after the tenth box, so neither value is still set
			// when the method returns.
			renderer.field_147837_f = true;
			renderer.field_147840_d = Blocks.field_150344_f.func_149733_h(1);
			renderer.func_147782_a(0.0625D, 0.0D, 0.0625D, 0.1875D, 0.8125D, 0.1875D);
			renderer.func_147784_q(block, x, y, z);
			renderer.func_147782_a(0.0625D, 0.0D, 0.8125D, 0.1875D, 0.8125D, 0.9375D);
			renderer.func_147784_q(block, x, y, z);
			renderer.func_147782_a(0.8125D, 0.0D, 0.8125D, 0.9375D, 0.8125D, 0.9375D);
			renderer.func_147784_q(block, x, y, z);
			renderer.func_147782_a(0.8125D, 0.0D, 0.0625D, 0.9375D, 0.8125D, 0.1875D);
			renderer.func_147784_q(block, x, y, z);
			renderer.func_147782_a(0.09375D, 0.4375D, 0.1875D, 0.15625D, 0.5625D, 0.8125D);
			renderer.func_147784_q(block, x, y, z);
			renderer.func_147782_a(0.1875D, 0.4375D, 0.09375D, 0.8125D, 0.5625D, 0.15625D);
			renderer.func_147784_q(block, x, y, z);
			renderer.func_147782_a(0.84375D, 0.4375D, 0.1875D, 0.90625D, 0.5625D, 0.8125D);
			renderer.func_147784_q(block, x, y, z);
			renderer.func_147782_a(0.1875D, 0.4375D, 0.84375D, 0.8125D, 0.5625D, 0.90625D);
			renderer.func_147784_q(block, x, y, z);
			// field_147840_d changes only between groups: it is set once for the eight legs and
			// rails, again before the slab and again before the top. Each func_147784_q call comes
			// after the assignment for its group.
			renderer.field_147840_d = Blocks.field_150364_r.func_149733_h(2);
			renderer.func_147782_a(0.0D, 0.8125D, 0.0D, 1.0D, 0.9375D, 1.0D);
			renderer.func_147784_q(block, x, y, z);
			renderer.field_147840_d = Blocks.field_150462_ai.func_149733_h(1);
			renderer.func_147782_a(0.0D, 0.9375D, 0.0D, 1.0D, 1.0D, 1.0D);
			renderer.func_147784_q(block, x, y, z);
			renderer.field_147837_f = false;
			renderer.field_147840_d = null;
		}
		// Returns true for every model ID, even one for which nothing was drawn.
		return true;
	}

	@Override
	public int getRenderId()
	{
		return 0;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}
}
