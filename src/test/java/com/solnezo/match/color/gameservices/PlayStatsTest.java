/*
 * Checks PlayStats against the "color" shared preferences: a missing level or play count reads as
 * 1, raiseLevel keeps only a higher level, incrementPlays adds one, and each change is stored so a
 * new PlayStats reads it back.
 */
package com.solnezo.match.color.gameservices;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayStatsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final PlayStats stats = new PlayStats(context);

	@Test
	public void missingKeysReadAsOneAndLevelOnlyRises() {
		assertEquals(1, stats.getLevel());
		assertEquals(1, stats.getPlays());

		stats.raiseLevel(5);
		// 3 is below the stored 5, so this call changes nothing.
		stats.raiseLevel(3);
		stats.incrementPlays();
		assertEquals(5, new PlayStats(context).getLevel());
		assertEquals(2, new PlayStats(context).getPlays());
	}

	@Test
	public void unreadableStoredValueReadsAsOneAndBlocksCounting() {
		// Both keys hold text that encodes no number: the level reads as 1, incrementing leaves
		// plays at 1, and raiseLevel(4) still writes because 4 is above 1.
		context.getSharedPreferences("color", 0).edit()
				.putString("l", new EncodedText("ten").encode())
				.putString("p", new EncodedText("many").encode())
				.commit();

		assertEquals(1, stats.getLevel());
		stats.incrementPlays();
		assertEquals(1, stats.getPlays());
		stats.raiseLevel(4);
		assertEquals(4, stats.getLevel());
	}
}
