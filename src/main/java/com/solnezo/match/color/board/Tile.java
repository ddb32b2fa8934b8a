/*
 * Draws one square board cell as a rounded rectangle whose geometry and color come from a TileData
 * object. computeBounds keeps that data and derives the inset rect and corner radius that the base
 * class reads back, and pressAt reports a match to its listener.
 */
package com.solnezo.match.color.board;

import android.content.Context;
import android.graphics.RectF;

import com.solnezo.draw.item.RoundRectDrawItem;

public final class Tile extends RoundRectDrawItem
{
	
	private TileData tileData = null;
	
	private float cornerRadius = 0;
	
	private RectF rect = null;
	
	private TileListener listener = null;
	
	public Tile(final Context context, final Object data)
	{
		super(context, data);
	}
	
	@Override
	protected final RectF computeBounds(final Object data)
	{
		RectF result = null;
		
		tileData = (TileData) data;
		// Null data gives an empty outer RectF and leaves rect null and cornerRadius unchanged.
		if (tileData == null)
		{
			result = new RectF();
		} else
		{
			// The outer square starts at the data's origin; the drawn rect shrinks each side by
			// 2.5% of its width and rounds corners at 10% of the shrunk width, so size 100 gives
			// rect 2.5..97.5 and radius 9.5.
			result = new RectF(tileData.x, tileData.y, tileData.x + tileData.size, tileData.y + tileData.size);
			
			final float inset = result.width() * 0.025f;
			
			rect = new RectF(
					result.left + inset,
					result.top + inset,
					result.right - inset,
					result.bottom - inset);
					
			cornerRadius = rect.width() * 0.1f;
		}
		
		return result;
	}
	
	@Override
	protected final float getCornerRadius()
	{
		return cornerRadius;
	}
	
	@Override
	protected final RectF getRect()
	{
		return rect;
	}
	
	@Override
	protected final int getColor()
	{
		return (tileData == null) ? super.getColor() : tileData.getColor();
	}
	
	@Override
	public final void pressAt(final float x, final float y, final boolean action)
	{
		super.pressAt(x, y, action);
		// The match check ignores the coordinates and action flag, which only go to the base
		// class.
		if (tileData != null && tileData.isHighlighted() && listener != null)
		{
			listener.onMatch();
		}
	}
	
	public final void setListener(final TileListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void reset()
	{
		super.reset();
		listener = null;
	}
	
}
