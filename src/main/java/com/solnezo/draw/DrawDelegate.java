package com.solnezo.draw;

/**
 * <b>请查阅 DrawCanvasView</b>
 */
public interface DrawDelegate {
}
