/*
 * Drives the start screen's leaderboard and achievement buttons against stats that PlayStats
 * stored beforehand, then reads back what the games services recorded on the activity's client.
 * startWith seeds the stored level and play count before the activity is built, and click presses
 * a button and returns the screen that press started for a result. A press signs in, reports the
 * stored stats and then opens its screen, and a later press reuses the client that is already
 * connected.
 */
package com.solnezo.match.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.internal.e;
import com.solnezo.match.color.gameservices.PlayStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Leaderboard and achievements from the start screen, with stats that earlier games saved.
 */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

	private static StartActivity startWith(int level, int plays) {
		PlayStats stats = new PlayStats(RuntimeEnvironment.getApplication());
		stats.raiseLevel(level);
		// A missing play count reads as 1, so the loop runs plays - 1 times: plays 3 takes two
		// increments and leaves 3 stored.
		for (int play = 1; play < plays; play++) {
			stats.incrementPlays();
		}
		// Built only after seeding, so the stats are already stored when the start screen comes
		// up.
		return Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	private static IntentForResult click(StartActivity start, int id) {
		start.findViewById(id).performClick();
		// Null if the click started nothing for a result.
		return shadowOf(start).getNextStartedActivityForResult();
	}

	@Test
	public void leaderboardReportsStatsThenOpensLeaderboard() {
		StartActivity start = startWith(25, 3);

		IntentForResult opened = click(start, R.id.main_leaderboard);
		// The leaderboard Intent carries the best score submitted under its id, and here that is
		// the stored level, 25.
		assertEquals(5710, opened.requestCode);
		assertEquals(25, opened.intent.getLongExtra(start.getString(R.string.leaderboard_high_score), 0));
		// The leaderboard press also reports achievements: steps equal the stored plays less the
		// starting 1, so 3 - 1 = 2.
		Bundle achievements = com.google.android.gms.games.Games.Achievements.getAchievementsIntent(start.getApiClient()).getExtras();
		assertEquals(2, achievements.getInt(start.getString(R.string.achievement_play_game_1000)));
		// Level 25 is at least 20, so the level-20 achievement is unlocked.
		assertTrue(achievements.getBoolean(start.getString(R.string.achievement_level_20)));
		PlayStats stats = new PlayStats(start);
		// Once reported, both stored values read 1 again, so the same level and plays are not sent
		// twice.
		assertEquals(1, stats.getLevel());
		assertEquals(1, stats.getPlays());

		// A returned result followed by another sign-in callback starts no new screen, so only a
		// click opens one.
		shadowOf(start).receiveResult(opened.intent, Activity.RESULT_OK, null);
		start.onSignInSucceeded();
		assertNull(shadowOf(start).getNextStartedActivityForResult());
	}

	@Test
	public void achievementsReportsPlaysAndLevelsOnly() {
		StartActivity start = startWith(25, 3);

		IntentForResult opened = click(start, R.id.main_achievment);
		assertEquals(5700, opened.requestCode);
		Bundle achievements = opened.intent.getExtras();
		// Every play-count achievement gets the same 2 steps, whatever its target.
		for (int id : new int[] {R.string.achievement_play_game_10, R.string.achievement_play_game_100,
				R.string.achievement_play_game_500, R.string.achievement_play_game_1000}) {
			assertEquals(2, achievements.getInt(start.getString(id)));
		}
		assertTrue(achievements.getBoolean(start.getString(R.string.achievement_level_10)));
		assertTrue(achievements.getBoolean(start.getString(R.string.achievement_level_20)));
		// Level 25 is below 30, so that key is never written.
		assertFalse(achievements.containsKey(start.getString(R.string.achievement_level_30)));
		// The achievements press keeps the stored level but resets plays to 1.
		assertEquals(25, new PlayStats(start).getLevel());
		assertEquals(1, new PlayStats(start).getPlays());
	}

	@Test
	public void secondClickWhileSignedInDoesNotConnectAgain() {
		StartActivity start = startWith(25, 3);
		click(start, R.id.main_achievment);
		Api.a plusClient = start.getApiClient().getClient(Plus.API);

		assertEquals(5710, click(start, R.id.main_leaderboard).requestCode);
		// The same instance shows the second press found the client connected and skipped
		// connect(), which would build a new Plus client.
		assertSame(plusClient, start.getApiClient().getClient(Plus.API));
	}

	@Test
	public void signInBuildsThePlusClient() {
		StartActivity start = startWith(25, 3);
		// No client exists for an API until connect() has run.
		assertNull(start.getApiClient().getClient(Plus.API));

		click(start, R.id.main_leaderboard);
		assertTrue(start.getApiClient().isConnected());
		// connect() built the Plus client through Plus.API's builder.
		assertTrue(start.getApiClient().getClient(Plus.API) instanceof e);
	}

	@Test
	public void firstPlayAndLowLevelReportNothing() {
		// One play and level 9 leave nothing to report: no steps beyond the first play and no
		// level achievement reached.
		StartActivity start = startWith(9, 1);

		Intent opened = click(start, R.id.main_achievment).intent;
		// An Intent with no reported achievements may carry no extras or an empty bundle, so
		// either is accepted.
		assertTrue(opened.getExtras() == null || opened.getExtras().isEmpty());
	}
}
