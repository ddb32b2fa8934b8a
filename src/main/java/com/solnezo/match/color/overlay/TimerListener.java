/*
 * Callback fired once the title panel's countdown reaches zero.
 */
package com.solnezo.match.color.overlay;

public interface TimerListener
{
	public void onTimeUp();
}
