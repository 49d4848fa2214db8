// Stand-in of the host's Tessellator: only what the mod calls, written from its callers.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws nothing: each draw appends one {@link Batch} (mode, colour, vertices) to
 * {@link #batches}, so that a run can read what was drawn.
 */
public class Tessellator
{
	/** instance. */
	public static final Tessellator field_78398_a = new Tessellator();

	/** One draw call: its GL mode (7 quads, 3 line strip, ...), its colour and its vertices. */
	public static final class Batch
	{
		public final int mode;
		/** Whether a colour was set during the batch; {@link #colour} is 0xRRGGBB when it was. */
		public final boolean hasColour;
		public final int colour;
		/** Each vertex as {x, y, z}. */
		public final List<double[]> vertices;

		Batch(int mode, boolean hasColour, int colour, List<double[]> vertices)
		{
			this.mode = mode;
			this.hasColour = hasColour;
			this.colour = colour;
			this.vertices = Collections.unmodifiableList(vertices);
		}
	}

	public final List<Batch> batches = new ArrayList<Batch>();

	private boolean drawing;
	private int mode;
	private boolean hasColour;
	private int colour;
	private List<double[]> vertices = new ArrayList<double[]>();

	public Tessellator()
	{
	}

	/** startDrawingQuads. */
	public void func_78382_b()
	{
		func_78371_b(7);
	}

	/** startDrawing: as the game, it fails when a batch is already open. */
	public void func_78371_b(int mode)
	{
		if (drawing)
			throw new IllegalStateException("Already tesselating!");
		drawing = true;
		this.mode = mode;
		hasColour = false;
		colour = 0;
		vertices = new ArrayList<double[]>();
	}

	/** setColorOpaque_I: the alpha byte is ignored, as the game makes the colour opaque. */
	public void func_78378_d(int colour)
	{
		hasColour = true;
		this.colour = colour & 0xFFFFFF;
	}

	/** setBrightness: not recorded. */
	public void func_78380_c(int brightness)
	{
	}

	/** setNormal: not recorded. */
	public void func_78375_b(float x, float y, float z)
	{
	}

	/** addVertex. */
	public void func_78377_a(double x, double y, double z)
	{
		vertices.add(new double[] { x, y, z });
	}

	/** draw: closes the open batch and records it. */
	public void func_78381_a()
	{
		if (!drawing)
			throw new IllegalStateException("Not tesselating!");
		drawing = false;
		batches.add(new Batch(mode, hasColour, colour, vertices));
		vertices = new ArrayList<double[]>();
	}

	/** Forgets the recorded batches and any open one (the stand-in's own). */
	public void clear()
	{
		batches.clear();
		drawing = false;
		vertices = new ArrayList<double[]>();
	}
}
