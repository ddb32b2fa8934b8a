/*
 * Submits the stored level as the high-score leaderboard score, then resets the stored level to 1.
 * PlayStats stores a new level only when it is larger than the one held, so the submitted value is
 * the best level since the last reset.
 */
package com.solnezo.match.color.gameservices;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.solnezo.match.color.R;
import com.solnezo.match.color.gms.GameClientHolder;

public final class LeaderboardSync extends GameSyncTask
{
	public LeaderboardSync(final Context context, final GameClientHolder client)
	{
		super(context, client);
	}
	
	@Override
	public final void syncProgress()
	{
		final PlayStats stats = new PlayStats(getContext());
		final int level = stats.getLevel();
		if (getClient() != null)
		{
			final GoogleApiClient client = getClient().getApiClient();
			Games.Leaderboards.submitScore(client, getString(R.string.leaderboard_high_score), level);
		}
	}
	
	@Override
	public final void resetProgress()
	{
		final PlayStats stats = new PlayStats(getContext());
		stats.resetLevel();
	}
	
}
