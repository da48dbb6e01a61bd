/*
 * Holds the rounded progress and nearest tick text passed to onSeeking; only code in this package
 * can construct one.
 */
package com.belrivia.widget.indicatorseekbar;

/**
 * 拖动时回调的当前值
 */
public class SeekParams {
    /**
     * 当前进度（取整）
     */
    public int progress;
    /**
     * 离滑块最近的刻度文字，没有刻度文字时为 null
     */
    public String tickText;

    SeekParams(int progress, String tickText) {
        this.progress = progress;
        this.tickText = tickText;
    }
}
