/*
 * Draws the twelve edges of a box as 5-pixel-wide lines around a TileEntityBuildingBlock's area,
 * when both renderOn and hasDrawnBlueprint are set. The tile's width, height and depth give the
 * box's size. Its position comes from offsetX/Y/Z plus bOffsetX/Y/Z, rotated by the block's
 * metadata 2 to 5. GL state is changed for line drawing and set back afterwards, and depth testing
 * is turned off only while renderAll is set.
 */
package com.mrcrayfish.construction.client.render;

import com.mrcrayfish.construction.tileentity.TileEntityBuildingBlock;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

/** Draws the edges of a building block's blueprint area as coloured lines. */

public class OutlineRenderer extends TileEntitySpecialRenderer 
{

	/**
	 * Every vertex is placed relative to x, y and z. The offsets are worked out whenever renderOn
	 * is set, but nothing is drawn until hasDrawnBlueprint is also set.
	 */
	public void func_147500_a(TileEntity tileentity, double x, double y,	double z, float partialTicks)
	{
		// This renderer must only be bound to TileEntityBuildingBlock; any other tile entity
		// throws ClassCastException here.
		TileEntityBuildingBlock tebb = (TileEntityBuildingBlock)tileentity;
		
		if(tebb.renderOn)
		{
			// Metadata values other than 2 to 5 leave X and Z offsets at 0 and do not swap width
			// and height, so the box starts at the tile itself, shifted only in Y.
			int metadata = tebb.func_145831_w().func_72805_g(tebb.field_145851_c, tebb.field_145848_d, tebb.field_145849_e);
			// The edges join the centres of the outermost blocks, so an extent of n gives an edge
			// from 0.5 to n-0.5. For example, tebb.width 5 gives width 3 and an X edge from 0.5 to
			// 4.5. Here height runs along Z and depth along Y; depth counts the file's '#' lines,
			// one more than its layers, so its edge too ends at the centre of the top layer.
			int width = tebb.width-2;
			int height = tebb.height-2;
			int depth = tebb.depth-2;
			int offsetX = 0;
			int offsetY = tebb.offsetY;
			int offsetZ = 0;
			// colourIndex has to be a valid index into lineColours.
			int colour = tebb.lineColours[tebb.colourIndex];
			
			// For example, with tebb.width 5 (width 3), offsetZ 2 and bOffsetZ 0, this gives
			// offsetX = -2-3-1 = -6. The X edge then runs from x-5.5 to x-1.5, ending just short
			// of the tile. For this case Z takes the tile's X offsets unchanged.
			if(metadata == 2)
			{
				offsetX = -tebb.offsetZ-width-1;
				offsetZ = tebb.offsetX;
				offsetX -= tebb.bOffsetZ;
				offsetZ += tebb.bOffsetX;
			}
			
			// Metadata 5 swaps width and height, then negates both offsets and subtracts the
			// swapped size plus one, so the box extends toward negative X and Z.
			if(metadata == 5)
			{
				int temp = width;
				width = height;
				height = temp;
				offsetX = -tebb.offsetX - (width+1);
				offsetZ = - tebb.offsetZ - (height+1);
				offsetX -= tebb.bOffsetX;
				offsetZ -= tebb.bOffsetZ;
			}
			
			// Metadata 3 keeps width and height, feeds offsetZ into X and negates offsetX into Z.
			if(metadata == 3)
			{
				offsetX = tebb.offsetZ;
				offsetZ = -tebb.offsetX - (height+1);
				offsetX += tebb.bOffsetZ;
				offsetZ -= tebb.bOffsetX;
			}
			
			// Metadata 4 swaps width and height but adds the offsets directly, with no negation.
			if(metadata == 4)
			{
				int temp = width;
				width = height;
				height = temp;
				
				offsetX = tebb.offsetX;
				offsetZ = tebb.offsetZ;
				offsetX += tebb.bOffsetX;
				offsetZ += tebb.bOffsetZ;
			}
			
			// The Y offset gets bOffsetY in every case, including metadata outside 2 to 5.
			offsetY += tebb.bOffsetY;
			
			if(tebb.hasDrawnBlueprint)
			{
				Tessellator tessellator = Tessellator.field_78398_a;
				// The alpha threshold drops to 0.1 and is set to 0.5 at the end.
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				
				// With depth testing off, the lines show through any blocks in front of them.
				if(tebb.renderAll)
				{
					GL11.glDisable(GL11.GL_DEPTH_TEST);
				}
				
				GL11.glLineWidth(5);

		        // Each edge is its own two-vertex GL_LINE_STRIP batch, given the colour and 255
		        // afresh, so the edges can be reordered independently.
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        // Edge endpoints come from two corners: the low one at +0.5 on each axis, and the
		        // high one at width+1.5 in X, depth+0.5 in Y and height+1.5 in Z.
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+offsetY, z+0.5+offsetZ);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+0.5+offsetY, z+0.5+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+offsetY, z+0.5+offsetZ);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+offsetY, z+1.5+(height)+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+offsetY, z+0.5+offsetZ);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+(depth)+offsetY, z+0.5+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+(depth)+0.5+offsetY, z+(height)+1.5+offsetZ);
		        tessellator.func_78377_a(x+0.5+offsetX, y+(depth)+0.5+offsetY, z+(height)+1.5+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+(depth)+0.5+offsetY, z+(height)+1.5+offsetZ);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+(depth)+0.5+offsetY, z+0.5+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+(depth)+0.5+offsetY, z+(height)+1.5+offsetZ);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+0.5+offsetY, z+(height)+1.5+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+0.5+offsetX, y+(depth)+0.5+offsetY, z+0.5+offsetZ);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+(depth)+0.5+offsetY, z+0.5+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+(depth)+offsetY, z+0.5+offsetZ);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+(depth)+offsetY, z+1.5+(height)+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+(0.5)+offsetY, z+0.5+offsetZ);  
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+(depth)+(0.5)+offsetY, z+0.5+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+offsetY, z+1.5+(height)+offsetZ);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+(depth)+offsetY, z+1.5+(height)+offsetZ);
		        tessellator.func_78381_a();
		        
		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        tessellator.func_78377_a(x+(width)+1.5+offsetX, y+0.5+offsetY, z+(height)+1.5+offsetZ);
		        tessellator.func_78377_a(x+0.5+offsetX, y+0.5+offsetY, z+(height)+1.5+offsetZ);
		        tessellator.func_78381_a();		        

		        tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		        tessellator.func_78378_d(colour);
		        tessellator.func_78380_c(255);
		        // .5+1 is the same 1.5 used elsewhere; this is the bottom Z edge on the far X
		        // side.
		        tessellator.func_78377_a(x+(width)+.5+1+offsetX, y+.5+offsetY, z+(height)+.5+1+offsetZ);
		        tessellator.func_78377_a(x+(width)+.5+1+offsetX, y+.5+offsetY, z+.5+offsetZ);
		        tessellator.func_78381_a();

				// Depth testing is switched back on only when renderAll turned it off above.
				if(tebb.renderAll)
				{
					GL11.glEnable(GL11.GL_DEPTH_TEST);
				}
				GL11.glEnable(GL11.GL_CULL_FACE);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.5F);
			}
		}
	}
}
