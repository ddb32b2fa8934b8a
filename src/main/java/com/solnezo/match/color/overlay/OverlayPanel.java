/*
 * Base for views laid over the game screen. attachTo asks the subclass for its view and adds it to
 * the given parent, and dispose runs the subclass's onDetach before dropping both references.
 */
package com.solnezo.match.color.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OverlayPanel
{
	
	private Context context = null;
	
	private ViewGroup parent = null;
	
	private View view = null;
	
	public OverlayPanel(final Context context)
	{
		this.context = context;
	}
	
	protected abstract View createView();
	
	protected abstract void onDetach();
	
	public final Context getContext()
	{
		return context;
	}
	
	public final void attachTo(final ViewGroup parent)
	{
		this.parent = parent;
		// createView runs even when the parent is null; the view is added only when both are
		// non-null.
		view = createView();
		if (this.parent != null)
		{
			if (view != null)
			{
				this.parent.addView(view);
			}
		}
	}
	
	public final void dispose()
	{
		onDetach();
		
		parent = null;
		view = null;
	}
	
	public final LayoutInflater getInflater()
	{
		return (context == null) ? null : LayoutInflater.from(context);
	}
}
