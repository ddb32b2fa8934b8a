package com.google.android.gms.games;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Google Play games services: no server is reached. It keeps what the game reports on
 * each client, and the Intents that would show the services' screens carry what it holds.
 */
public final class Games {

	private static Bundle records(Map<GoogleApiClient, Bundle> byClient, GoogleApiClient client) {
		Bundle records = byClient.get(client);
		if (records == null) {
			records = new Bundle();
			byClient.put(client, records);
		}
		return records;
	}

	/**
	 * Leaderboards: the best score submitted to each, keyed by leaderboard id.
	 */
	public static final class Leaderboards {
		private static final Map<GoogleApiClient, Bundle> SCORES = new WeakHashMap<>();

		/** Submits a score; only a better one is kept. */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Bundle scores = records(SCORES, client);
			if (!scores.containsKey(leaderboardId) || scores.getLong(leaderboardId) < score) {
				scores.putLong(leaderboardId, score);
			}
		}

		/** The Intent that shows the leaderboard, with its best score under its id. */
		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD");
			if (records(SCORES, client).containsKey(leaderboardId)) {
				intent.putExtra(leaderboardId, records(SCORES, client).getLong(leaderboardId));
			}
			return intent;
		}
	}

	/**
	 * Achievements: the steps of incremental ones (an int under their id) and the unlocked ones
	 * (true under their id).
	 */
	public static final class Achievements {
		private static final Map<GoogleApiClient, Bundle> ACHIEVEMENTS = new WeakHashMap<>();

		/** Adds steps to an incremental achievement. */
		public static void increment(GoogleApiClient client, String achievementId, int steps) {
			Bundle achievements = records(ACHIEVEMENTS, client);
			// Steps add up without limit here, unlike Play Games, which stops an incremental
			// achievement at its total steps.
			achievements.putInt(achievementId, achievements.getInt(achievementId) + steps);
		}

		/** Unlocks an achievement. */
		public static void unlock(GoogleApiClient client, String achievementId) {
			records(ACHIEVEMENTS, client).putBoolean(achievementId, true);
		}

		/** The Intent that shows the achievements, with what they hold. */
		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
					.putExtras(records(ACHIEVEMENTS, client));
		}
	}
}
