/*
 * Pushes the locally stored play count and best level to Google Play Games achievements, then
 * resets the stored play count. syncProgress increments each of the four play-count achievements
 * by the same number of new plays. It also unlocks every level achievement whose threshold the
 * stored level has reached. resetProgress sets plays back to 1, so the next sync reports only
 * newer plays.
 */
package com.solnezo.match.color.gameservices;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.solnezo.match.color.R;
import com.solnezo.match.color.gms.GameClientHolder;

public final class AchievementSync extends GameSyncTask
{
	public AchievementSync(final Context context, final GameClientHolder client)
	{
		super(context, client);
	}
	
	@Override
	public final void syncProgress()
	{
		final PlayStats stats = new PlayStats(getContext());
		// Nothing is sent without a client holder.
		if (getClient() != null)
		{
			final GoogleApiClient client = getClient().getApiClient();
			// plays are counted from 1, so the first one is not reported
			final int plays = stats.getPlays() - 1;
			if (plays > 0)
			{
				Games.Achievements.increment(client, getString(R.string.achievement_play_game_10), plays);
				Games.Achievements.increment(client, getString(R.string.achievement_play_game_100), plays);
				Games.Achievements.increment(client, getString(R.string.achievement_play_game_500), plays);
				Games.Achievements.increment(client, getString(R.string.achievement_play_game_1000), plays);
			}
			final int level = stats.getLevel();
			// The thresholds are cumulative, so level 35 unlocks 10, 20 and 30.
			if (level >= 10)
			{
				Games.Achievements.unlock(client, getString(R.string.achievement_level_10));
			}
			if (level >= 20)
			{
				Games.Achievements.unlock(client, getString(R.string.achievement_level_20));
			}
			if (level >= 30)
			{
				Games.Achievements.unlock(client, getString(R.string.achievement_level_30));
			}
			if (level >= 40)
			{
				Games.Achievements.unlock(client, getString(R.string.achievement_level_40));
			}
			if (level >= 50)
			{
				Games.Achievements.unlock(client, getString(R.string.achievement_level_50));
			}
			if (level >= 60)
			{
				Games.Achievements.unlock(client, getString(R.string.achievement_level_60));
			}
			if (level >= 70)
			{
				Games.Achievements.unlock(client, getString(R.string.achievement_level_70));
			}
		}
	}
	
	@Override
	public final void resetProgress()
	{
		final PlayStats stats = new PlayStats(getContext());
		stats.resetPlays();
	}
	
}
