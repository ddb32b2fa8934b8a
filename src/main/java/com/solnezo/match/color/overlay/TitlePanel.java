/*
 * Top overlay showing the level and a countdown in seconds. Its time fields are package-visible so
 * TimerHandler can read and update them. createView inflates the layout and sends the first tick
 * at once. onDetach clears the listener and removes pending ticks, which stops the countdown.
 */
package com.solnezo.match.color.overlay;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solnezo.match.color.R;

public final class TitlePanel extends OverlayPanel
{
	
	private TextView levelView = null;
	
	TextView timeView = null;
	
	String timeText = "60";
	
	TimerListener listener = null;
	
	Handler ticker = new TimerHandler(this);
	
	public TitlePanel(final Context context)
	{
		super(context);
	}
	
	final int getSeconds()
	{
		int seconds = 0;
		try
		{
			// Unparseable text gives 0, which the handler treats as time up.
			seconds = Integer.valueOf(timeText);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return seconds;
	}
	
	@Override
	protected final View createView()
	{
		final LayoutInflater inflater = getInflater();
		final View view = inflater.inflate(R.layout.item_title, null);
		levelView = view.findViewById(R.id.title_level_text);
		timeView = view.findViewById(R.id.title_time_text);
		
		ticker.sendEmptyMessage(0);
		return view;
	}
	
	@Override
	protected final void onDetach()
	{
		listener = null;
		ticker.removeMessages(0);
	}
	
	public final void showLevel(final int level)
	{
		// Does nothing until createView has found the level view.
		if (levelView != null)
		{
			levelView.setText(getContext().getString(R.string.level, level));
		}
	}
	
	public final void setListener(final TimerListener listener)
	{
		this.listener = listener;
	}
	
}
