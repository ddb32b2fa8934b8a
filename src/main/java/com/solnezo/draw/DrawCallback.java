package com.solnezo.draw;

/**
 * <b>视图的回调方法</b>
 */
public interface DrawCallback {
}
