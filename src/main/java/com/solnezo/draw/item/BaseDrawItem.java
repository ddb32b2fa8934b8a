/*
 * Base for drawable items whose rectangle comes from the data given at construction. updateBounds
 * stores what computeBounds returns, containsPoint tests against it, pressAt records a touch
 * relative to its top-left corner, and reset clears it. Until updateBounds runs, or after reset,
 * containsPoint returns false.
 */
package com.solnezo.draw.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.solnezo.draw.DrawCanvasView;

/**
 * <b>提供一些通用性的基本操作</b>
*/
public abstract class BaseDrawItem {
	private Context context = null;
	private RectF bounds = null;
	private Paint paint = new Paint();
	private TouchPoint touchPoint = new TouchPoint();
	private RectF cachedBounds = null;
	private Matrix matrix = new Matrix();
	private Object data = null;


	public BaseDrawItem(Context context, Object data) {
		this.context = context;
		this.data = data;
	}

	/**
	 * 根据数据计算控件所在范围
	 * @param data 构造时传入的数据
	 * @return 设定范围值
	 */
	protected abstract RectF computeBounds(Object data);

	/**
	 * 根据数据重新计算控件范围
	 */
	public void updateBounds() {
		this.bounds = computeBounds(this.data);
	}

	/**
	 * 记录按下位置相对于控件范围左上角的偏移
	 */
	public void pressAt(float x, float y, boolean action) {
		// Requires non-null bounds, which DrawItemContainer ensures by calling this only after
		// containsPoint succeeds. Example: a press at (150, 80) on bounds with left 100 and top 50
		// stores (50, 30).
		this.touchPoint.set(x - this.bounds.left, y - this.bounds.top);
	}

	/**
	 * 绘制控件，默认不做处理
	 */
	protected void onDraw(DrawCanvasView drawCanvasView, Canvas canvas) {
	}

	public final boolean containsPoint(float x, float y) {
		return this.bounds != null ? this.bounds.contains((int) x, (int) y) : false;
	}

	public void reset() {
		this.bounds = null;
	}

	protected final Paint getPaint() {
		return this.paint;
	}
}
