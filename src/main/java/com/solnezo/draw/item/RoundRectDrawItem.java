/*
 * Draws a filled rounded rectangle from getRect, getColor and getCornerRadius. Until a subclass
 * overrides them these give an empty rect, color 0 and radius 0; updateBounds and onDraw are
 * final.
 */
package com.solnezo.draw.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.solnezo.draw.DrawCanvasView;

public abstract class RoundRectDrawItem extends BaseDrawItem {
	public RoundRectDrawItem(Context context, Object data) {
		super(context, data);
	}

	protected RectF getRect() {
		return new RectF();
	}

	protected int getColor() {
		return 0;
	}

	protected float getCornerRadius() {
		return 0;
	}

	@Override
	public final void updateBounds() {
		super.updateBounds();
	}

	@Override
	protected final void onDraw(DrawCanvasView drawCanvasView, Canvas canvas) {
		// 获取图形主体的尺寸
		RectF rect = getRect();
		// 当尺寸无效时，意味着不能有效的进行渲染
		if(rect == null || drawCanvasView == null ||
				drawCanvasView.getWidth() == 0 || drawCanvasView.getHeight() == 0){
			return;
		}

		try{
			// Color 0 is fully transparent in ARGB, so the default getColor draws nothing visible.
			getPaint().setColor(getColor());
			float cornerRadius = getCornerRadius();

			canvas.drawRoundRect(rect, cornerRadius, cornerRadius, getPaint());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
