/*
 * Holds the Context that dialog subclasses use to build alerts and load string resources.
 */
package com.solnezo.match.color.dialog;

import android.content.Context;

public abstract class DialogBase
{
	private Context context = null;
	
	public DialogBase(final Context context)
	{
		this.context = context;
	}
	
	public final Context getContext()
	{
		return context;
	}
}
