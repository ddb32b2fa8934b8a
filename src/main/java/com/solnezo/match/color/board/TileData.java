package com.solnezo.match.color.board;

/**
 * Place, size and color of one tile; the highlighted tile is the odd one.
 */
public final class TileData
{
	
	public final float x;
	
	public final float y;
	
	public final float size;
	
	/**
	 * Color stays 0 and highlighted stays false until setColor is first called.
	 */
	private int color = 0;
	
	private boolean highlighted = false;
	
	public TileData(final float x, final float y, final float size)
	{
		this.x = x;
		this.y = y;
		this.size = size;
	}
	
	/**
	 * Color and highlighted are set together, so a tile's color and whether it is the odd one
	 * never get out of step.
	 */
	public final void setColor(final int color, final boolean highlighted)
	{
		this.color = color;
		this.highlighted = highlighted;
	}
	
	public final int getColor()
	{
		return color;
	}
	
	public final boolean isHighlighted()
	{
		return highlighted;
	}
}
