/*
 * Callback raised by Tile, and forwarded by TileBoard, when the odd tile is pressed.
 */
package com.solnezo.match.color.board;

public interface TileListener
{
	public void onMatch();
}
