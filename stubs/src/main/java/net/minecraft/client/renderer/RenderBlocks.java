// Stand-in of the host's RenderBlocks: only what the mod calls, written from its callers.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/**
 * Draws nothing: it keeps the render bounds and the override texture as the game does, and
 * records each box and each face it is asked to draw, so that a run can read them.
 */
public class RenderBlocks
{
	/** overrideBlockTexture: when set, used for every face instead of the block's own icon. */
	public IIcon field_147840_d;
	/** renderAllFaces. */
	public boolean field_147837_f;

	/** Render bounds: minX, maxX, minY, maxY, minZ, maxZ. */
	public double field_147859_h;
	public double field_147861_i;
	public double field_147855_j;
	public double field_147857_k;
	public double field_147851_l;
	public double field_147853_m;

	/** Each box drawn by renderStandardBlock: {minX, minY, minZ, maxX, maxY, maxZ}. */
	public final List<double[]> boxes = new ArrayList<double[]>();
	/** For each entry of {@link #boxes}: the block position {x, y, z}. */
	public final List<int[]> boxPositions = new ArrayList<int[]>();
	/** For each entry of {@link #boxes}: the texture in use (the override, else the block's icon). */
	public final List<IIcon> boxIcons = new ArrayList<IIcon>();

	/** Each face drawn by the six face methods: {side, minX, minY, minZ, maxX, maxY, maxZ}, side 0..5 = -Y, +Y, -Z, +Z, -X, +X. */
	public final List<double[]> faces = new ArrayList<double[]>();
	/** For each entry of {@link #faces}: the texture in use (the override, else the icon passed). */
	public final List<IIcon> faceIcons = new ArrayList<IIcon>();

	public RenderBlocks()
	{
	}

	/** setRenderBounds. */
	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		field_147859_h = minX;
		field_147861_i = maxX;
		field_147855_j = minY;
		field_147857_k = maxY;
		field_147851_l = minZ;
		field_147853_m = maxZ;
	}

	/** setOverrideBlockTexture. */
	public void func_147757_a(IIcon icon)
	{
		field_147840_d = icon;
	}

	/** clearOverrideBlockTexture. */
	public void func_147771_a()
	{
		field_147840_d = null;
	}

	/** getBlockIcon: the block's top icon. */
	public IIcon func_147745_b(Block block)
	{
		return block.func_149733_h(1);
	}

	/** getBlockIconFromSide. */
	public IIcon func_147777_a(Block block, int side)
	{
		return block.func_149733_h(side);
	}

	/** getBlockIconFromSideAndMetadata. */
	public IIcon func_147787_a(Block block, int side, int meta)
	{
		return block.func_149691_a(side, meta);
	}

	/** renderStandardBlock: records the current bounds at x, y, z with the texture in use. */
	public boolean func_147784_q(Block block, int x, int y, int z)
	{
		boxes.add(bounds());
		boxPositions.add(new int[] { x, y, z });
		boxIcons.add(field_147840_d != null ? field_147840_d : func_147745_b(block));
		return true;
	}

	/** renderFaceYNeg. */
	public void func_147768_a(Block block, double x, double y, double z, IIcon icon)
	{
		face(0, icon);
	}

	/** renderFaceYPos. */
	public void func_147806_b(Block block, double x, double y, double z, IIcon icon)
	{
		face(1, icon);
	}

	/** renderFaceZNeg. */
	public void func_147761_c(Block block, double x, double y, double z, IIcon icon)
	{
		face(2, icon);
	}

	/** renderFaceZPos. */
	public void func_147734_d(Block block, double x, double y, double z, IIcon icon)
	{
		face(3, icon);
	}

	/** renderFaceXNeg. */
	public void func_147798_e(Block block, double x, double y, double z, IIcon icon)
	{
		face(4, icon);
	}

	/** renderFaceXPos. */
	public void func_147764_f(Block block, double x, double y, double z, IIcon icon)
	{
		face(5, icon);
	}

	/** Forgets the recorded boxes and faces (the stand-in's own). */
	public void clear()
	{
		boxes.clear();
		boxPositions.clear();
		boxIcons.clear();
		faces.clear();
		faceIcons.clear();
	}

	private void face(int side, IIcon icon)
	{
		double[] b = bounds();
		faces.add(new double[] { side, b[0], b[1], b[2], b[3], b[4], b[5] });
		faceIcons.add(field_147840_d != null ? field_147840_d : icon);
	}

	private double[] bounds()
	{
		return new double[] { field_147859_h, field_147855_j, field_147851_l, field_147861_i, field_147857_k, field_147853_m };
	}
}
