/*
 * Keeps a square grid of Tile items in which every tile shares one random color except a single
 * tile tinted slightly off. setBounds and advance both rebuild the grid, drawing fresh colors and
 * a fresh odd-tile position each time. advance also raises the level, which enlarges the grid and
 * narrows the color gap. A press on the odd tile comes back through onMatch and is passed to the
 * board's own listener.
 */
package com.solnezo.match.color.board;

import android.content.Context;
import android.graphics.RectF;

import com.solnezo.draw.item.DrawItemContainer;
import com.solnezo.draw.item.RoundRectDrawItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class TileBoard extends DrawItemContainer implements TileListener
{
	
	private List<Tile> tiles = Collections.synchronizedList(new ArrayList<Tile>());
	
	private Context context = null;
	
	private int size = 2;
	
	private TileListener listener = null;
	
	private String levelText = "1";
	
	public TileBoard(final Context context)
	{
		this.context = context;
	}
	
	private void buildBoard()
	{
		final RectF bounds = getBounds();
		if (bounds != null)
		{
			clearBoard();
			
			// Tiles are square and sized from the width alone, so a 300-wide board at size 3 gives
			// 100-wide tiles at x and y 0, 100 and 200.
			final float width = bounds.width() / size;
			
			final TileColor tileColor = new TileColor();
			final Random rand = new Random();
			// Each channel is drawn from 0 to 254. The odd tile's channels move toward the middle
			// by the larger of 40 minus the level and 15, so red 200 at level 1 becomes 161.
			final int red = rand.nextInt(0xFF);
			final int green = rand.nextInt(0xFF);
			final int blue = rand.nextInt(0xFF);
			final int matchRed = TileColor.adjustChannel(getLevel(), red);
			final int matchGreen = TileColor.adjustChannel(getLevel(), green);
			final int matchBlue = TileColor.adjustChannel(getLevel(), blue);
			
			tileColor.normalColor = 0xFF000000 | (red << 16) | (green << 8) | blue;
			tileColor.matchColor = 0xFF000000 | (matchRed << 16) | (matchGreen << 8) | matchBlue;
			
			// one tile of the grid gets the slightly different color
			final Random randMatchIndex = new Random();
			// Picks the odd tile by row-major position from 0 to size*size-1. Only that tile gets
			// this board as listener, so only it can report a match.
			final int matchIndex = randMatchIndex.nextInt(size * size);
			int index = 0;
			for (int row = 0; row < this.size; ++row)
			{
				for (int col = 0; col < this.size; ++col)
				{
					final TileData data = new TileData(col * width, row * width, width);
					final Tile tile = new Tile(context, data);
					// Tile.getColor reads the data on every call, so setting the color after
					// updateBounds still takes effect.
					tile.updateBounds();
					if (matchIndex == index)
					{
						data.setColor(tileColor.matchColor, true);
						tile.setListener(this);
					} else
					{
						data.setColor(tileColor.normalColor, false);
					}
					
					tiles.add(tile);
					++index;
				}
			}
		}
	}
	
	private void clearBoard()
	{
		if (tiles != null)
		{
			final Iterator<Tile> it = tiles.iterator();
			while (it.hasNext())
			{
				final Tile tile = it.next();
				tile.reset();
			}
			tiles.clear();
		}
	}
	
	@Override
	protected final int getItemCount()
	{
		return tiles.size();
	}
	
	@Override
	protected final RoundRectDrawItem getItem(final int index)
	{
		return tiles.get(index);
	}
	
	@Override
	public final void resetItems()
	{
		super.resetItems();
		clearBoard();
		listener = null;
	}
	
	@Override
	public final void setBounds(int left, int top, int right, int bottom)
	{
		super.setBounds(left, top, right, bottom);
		// Every bounds change rebuilds, so a resize also rerolls the colors and the odd tile.
		buildBoard();
	}
	
	@Override
	public final void onMatch()
	{
		if (listener != null)
		{
			listener.onMatch();
		}
	}
	
	public final void setListener(final TileListener listener)
	{
		this.listener = listener;
	}
	
	public final int getLevel()
	{
		// Unparseable level text falls back to level 1.
		int result = 1;
		try
		{
			result = Integer.valueOf(levelText);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	public final void advance()
	{
		final int level = getLevel() + 1;
		try
		{
			levelText = String.valueOf(level);
		} catch (Exception e)
		{
			e.printStackTrace();
			levelText = "1";
		}
		
		// the grid grows with the level, from 2x2 up to 9x9
		this.size = (getLevel() >= 2) ? (getLevel() < 3 ? 3 :
				(getLevel() < 4 ? 4 :
				(getLevel() < 6 ? 5 :
				(getLevel() < 9 ? 6 :
				(getLevel() < 13 ? 7 :
				(getLevel() < 18 ? 8 : 9)))))) : 2;
				
		// Rebuilds with the new size, which maps levels to tiles per side as 1→2, 2→3, 3→4, 4–5→5,
		// 6–8→6, 9–12→7, 13–17→8 and 18 up→9.
		buildBoard();
	}
	
}
