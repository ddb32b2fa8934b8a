/*
 * Holds the press offset that BaseDrawItem.pressAt last wrote; both values start at 0.
 */
package com.solnezo.draw.item;

public final class TouchPoint {
	private float x = 0.0F;
	private float y = 0.0F;

	public final void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
