/*
 * Declares the callbacks an IndicatorSeekBar listener gets: progress changes while seeking, and
 * the start and end of a touch drag.
 */
package com.belrivia.widget.indicatorseekbar;

public interface OnSeekChangeListener {

    /**
     * 用户拖动改变了进度
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
