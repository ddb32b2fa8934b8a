/*
 * Each message shows the panel's current time text. At zero it fires onTimeUp and stops; otherwise
 * it stores one second less and schedules the next message.
 */
package com.solnezo.match.color.overlay;

import android.os.Handler;
import android.os.Message;

// counts the title panel's time down once per second
final class TimerHandler extends Handler
{
	
	final TitlePanel owner;
	
	TimerHandler(final TitlePanel title)
	{
		super();
		owner = title;
	}
	
	@Override
	public final void handleMessage(final Message msg)
	{
		if (owner.timeView != null)
		{
			final int time = owner.getSeconds();
			owner.timeView.setText(owner.timeText);
			
			if (time <= 0)
			{
				if (owner.listener != null)
				{
					owner.listener.onTimeUp();
				}
				return;
			}
			
			// Starting from "60", the 61st message shows "0" and fires time-up.
			owner.timeText = String.valueOf(time - 1);
		}
		
		if (owner.ticker != null)
		{
			owner.ticker.sendEmptyMessageDelayed(0, 1000L);
		}
	}
}
