/*
 * Holds the layout bounds for items that subclasses supply through getItem and getItemCount. It
 * draws them from the last index to the first, so index 0 ends up on top, and it sends each
 * ACTION_DOWN to the lowest index whose bounds contain the touch. The count field is refreshed
 * only by drawAll, so handleTouch and resetItems see the item count as of the last draw, and none
 * before the first draw.
 */
package com.solnezo.draw.item;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.solnezo.draw.DrawCanvasView;

/**
 * <b>管理所有渲染项的容器，对累计渲染的显示操作</b>
 * <p>每个绘制的内容都将被绘制在该容器内，应当包含内容元素的管理</p>
*/
public abstract class DrawItemContainer {
	private int count = 0;
	private RectF bounds = null;

	protected abstract RoundRectDrawItem getItem(int index);

	protected abstract int getItemCount();

	public void setBounds(int left, int top, int right, int bottom) {
		this.bounds = new RectF(left, top, right, bottom);
	}

	/**
	 * 渲染容器内的所有控件
	 * @param canvasView 画布控件
	 * @param canvas 需要渲染的元素内容
	 */
	@SuppressLint("WrongCall")
	public final void drawAll(DrawCanvasView canvasView, Canvas canvas) {

		// 从下到上渲染所有控件，因为位置顺序是自上到下
		count = getItemCount();
		// With 3 items the draw order is 2, 1, 0, so item 0 paints last and covers any overlap.
		for (int i = count - 1; i >= 0; --i) {
			RoundRectDrawItem item = getItem(i);
			if (item != null) {
				item.onDraw(canvasView, canvas);
			}
		}
	}

	/**
	 * 处理按下事件，将其交给第一个包含该位置的控件
	 * @param motionEvent 触摸事件
	 * @return 始终返回 false
	 */
	public final boolean handleTouch(MotionEvent motionEvent) {
		// 如果事件为按下标志
		if (motionEvent != null && ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)) {

			// 从上到下查找被点击的控件
			for (int i = 0; i < count; ++i) {
				RoundRectDrawItem item = getItem(i);
				// 无法获取控件时停止处理
				if (item == null) {
					// A null item ends the search, so items at higher indexes can't be pressed.
					return false;
				}
				// 如果该控件被选中
				if (item.containsPoint(motionEvent.getX(), motionEvent.getY())) {
					item.pressAt(motionEvent.getX(), motionEvent.getY(), true);
					return false;
				}
			}
		}
		return false;
	}

	public final RectF getBounds() {
		return this.bounds;
	}

	public void resetItems() {
		for (int i = 0; i < count; ++i) {
			BaseDrawItem item = getItem(i);
			if (item != null) {
				item.reset();
			}
		}
	}
}
