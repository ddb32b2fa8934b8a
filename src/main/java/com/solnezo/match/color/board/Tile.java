package com.solnezo.match.color.board;

import android.content.Context;
import android.graphics.RectF;

import com.solnezo.draw.item.RoundRectDrawItem;

/**
 * Rounded square tile, inset 2.5% of its size per side, with a corner radius of 10% of the inset
 * width.
 */
public final class Tile extends RoundRectDrawItem
{
	
	private TileData data2 = null;
	
	private float padding = 0;
	
	private RectF bounds2 = null;
	
	private TileListener listener = null;
	
	public Tile(final Context context, final Object data)
	{
		super(context, data);
	}
	
	@Override
	protected final RectF computeBounds(final Object data)
	{
		RectF result = null;
		
		data2 = (TileData) data;
		if (data2 == null)
		{
			result = new RectF();
		} else
		{
			// For a 100-unit tile the inset is 2.5, the drawn square is 95 and the corner radius
			// 9.5.
			result = new RectF(data2.x, data2.y, data2.x + data2.size, data2.y + data2.size);
			
			final float padding2 = result.width() * 0.025f;
			
			bounds2 = new RectF(
					result.left + padding2,
					result.top + padding2,
					result.right - padding2,
					result.bottom - padding2);
					
			padding = bounds2.width() * 0.1f;
		}
		
		return result;
	}
	
	@Override
	protected final float getCornerRadius()
	{
		return padding;
	}
	
	@Override
	protected final RectF getRect()
	{
		return bounds2;
	}
	
	@Override
	protected final int getColor()
	{
		return (data2 == null) ? super.getColor() : data2.getColor();
	}
	
	@Override
	public final void pressAt(final float x, final float y, final boolean scrolling)
	{
		super.pressAt(x, y, scrolling);
		// Only a highlighted tile with a listener reports a match; presses on other tiles do
		// nothing here.
		if (data2 != null && data2.isHighlighted() && listener != null)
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
		// Dropping the listener stops a stale tile from firing after the board is rebuilt.
		listener = null;
	}
	
}
