package com.solnezo.match.color.board;

/**
 * Holds the base color and the odd tile's color.
 */
public final class TileColor
{
	
	public int normalColor;
	
	public int matchColor;
	
	public static int adjustChannel(final int level, final int value)
	{
		// shifts the channel toward the middle by an amount that shrinks
		// with the level, but never below 15
		
		final int adjust = 40 - level;
		// The shift is 40 minus the level, with a floor of 15: level 1 shifts by 39, and level 25
		// or higher by 15.
		final int amount = (adjust >= 15) ? adjust : 15;
		
		// Light channels move down and dark ones move up, so results stay within 0 to 255.
		return (value > 127) ? (value - amount) : (value + amount);
	}
	
}
