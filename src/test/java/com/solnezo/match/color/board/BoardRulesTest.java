/*
 * Checks two board rules: how far TileColor.adjustChannel moves one colour channel of the odd tile
 * at a given level, and how the side of TileBoard's grid grows as advance() raises the level.
 */
package com.solnezo.match.color.board;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {

	@Test
	public void oddColorMovesChannelTowardTheMiddleByAtLeast15() {
		// At level 1 the shift is 39, toward the middle: 200 goes down and 127 goes up; by level
		// 25 or 70 it has dropped to the floor of 15.
		assertEquals(200 - 39, TileColor.adjustChannel(1, 200));
		assertEquals(127 + 39, TileColor.adjustChannel(1, 127));
		assertEquals(128 - 15, TileColor.adjustChannel(25, 128));
		assertEquals(0 + 15, TileColor.adjustChannel(70, 0));
	}

	@Test
	public void gridGrowsWithTheLevel() {
		// the side of the grid at levels 1 to 19
		int[] sides = {2, 3, 4, 5, 5, 6, 6, 6, 7, 7, 7, 7, 8, 8, 8, 8, 8, 9, 9};
		TileBoard board = new TileBoard(RuntimeEnvironment.getApplication());
		// Square 900-pixel bounds; only the level decides the tile count.
		board.setBounds(0, 0, 900, 900);
		for (int level = 1; level <= sides.length; level++) {
			assertEquals(level, board.getLevel());
			// The count is the side squared, so level 5 with side 5 has 25 tiles.
			assertEquals("tiles at level " + level, sides[level - 1] * sides[level - 1], board.getItemCount());
			board.advance();
		}
	}
}
