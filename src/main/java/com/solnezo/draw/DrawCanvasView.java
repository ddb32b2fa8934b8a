/*
 * An ImageView that hands layout bounds, drawing and touches to an attached DrawItemContainer.
 * onLayout stores the view's edges as the container bounds and trims the longer side of its
 * FrameLayout params to the shorter one. onDraw and onTouchEvent reach the container only once
 * those bounds exist, so setContainer must come before layout. With no container it draws as a
 * plain ImageView but still consumes every touch.
 */
package com.solnezo.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solnezo.draw.item.DrawItemContainer;

/**
 * <b>专用于渲染画布的视图，包含回调、代理、容器等参数</b>
 */
public class DrawCanvasView extends ImageView {
	private DrawItemContainer container = null;
	private DrawDelegate delegate = null;
	private DrawCallback callback = null;

	public DrawCanvasView(Context context) {
		super(context);
	}

	public DrawCanvasView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawCanvasView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void clearListeners() {
		delegate = null;
		callback = null;
	}

	public final void setContainer(DrawItemContainer container) {
		this.container = container;
	}

	@SuppressLint("WrongCall")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (container != null && container.getBounds() != null) {
			container.drawAll(this, canvas);
		}
	}

	/**
	 * 记录容器范围，并将控件调整为正方形
	 */
	@SuppressLint("WrongCall")
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (container != null) {
			container.setBounds(left, top, right, bottom);

			// The cast requires FrameLayout params; params of any other type throw
			// ClassCastException.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
			// 如果存在该控件不为NULL, 则进行处理, 否则忽略
			if (params != null) {
				RectF bounds = container.getBounds();
				// Example: bounds 1080 wide by 1500 tall set the height to 1080; a square 1080 by
				// 1080 takes the else branch, which leaves the height unchanged.
				if (bounds.width() > bounds.height()) {
					params.width = (int) bounds.height();
				} else {
					params.height = (int) bounds.width();
				}
				setLayoutParams(params);
			}
		}
		if (this.callback != null) {
			callback = null;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (container != null && container.getBounds() != null) {
			container.handleTouch(event);
		}
		// Returning true claims the whole gesture, so move and up events keep arriving even though
		// the container acts only on down.
		return true;
	}
}
