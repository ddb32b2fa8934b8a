/*
 * Base for jobs that push local progress to game services and then clear it. sync runs
 * syncProgress and then resetProgress, so the local value is cleared only after it has been sent.
 */
package com.solnezo.match.color.gameservices;

import android.content.Context;

import com.solnezo.match.color.gms.GameClientHolder;

public abstract class GameSyncTask
{
	
	private Context context = null;
	
	private GameClientHolder client = null;
	
	public GameSyncTask(final Context context, final GameClientHolder client)
	{
		this.context = context;
		this.client = client;
	}
	
	public abstract void syncProgress();
	
	public abstract void resetProgress();
	
	public final String getString(final int id)
	{
		// Returns null when there is no context.
		return (context != null) ? context.getString(id) : null;
	}
	
	public final void sync()
	{
		syncProgress();
		resetProgress();
	}
	
	public final Context getContext()
	{
		return context;
	}
	
	public final GameClientHolder getClient()
	{
		return client;
	}
}
