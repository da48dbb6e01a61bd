/*
 * A custom-drawn slider that holds its value as a float between min and max. Drawing and touch
 * share one geometry: the track runs 24dp in from each padded side. fraction() maps progress onto
 * the track to place the thumb, and seekTo maps a touch x back to progress. Progress changed by
 * touch goes through setProgressByUser, which redraws and reports to the listener; the public
 * setters only store the value and redraw, with no notification. On release the thumb may snap to
 * the nearest tick.
 */
package com.belrivia.widget.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 带指示文字和刻度的拖动条。
 * 刻度均匀分布在轨道上（setTickCount），刻度下方写 customTickTexts 给的文字；
 * 滑块上方的指示文字按 setIndicatorTextFormat 的格式显示，${PROGRESS} 换成进度，${TICK_TEXT} 换成最近的刻度文字。
 * setThumbAdjustAuto(true) 时松手吸附到最近的刻度；只有两个刻度且 setIsNeedSmoothWhenTwo(true) 时不吸附。
 */
public class IndicatorSeekBar extends View {

    private static final int COLOR_TRACK = 0xFFE5E5E5;
    private static final int COLOR_PROGRESS = 0xFF1773FF;
    private static final int COLOR_TICK_TEXT = 0xFF999999;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private int tickCount = 0;
    private String[] tickTexts;
    private String indicatorTextFormat = "${PROGRESS}";
    private boolean thumbAdjustAuto = true;
    private boolean needSmoothWhenTwo = false;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density is cached for dp(). The text size uses scaledDensity, so it follows the user's
        // font-size setting.
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setMin(float min) {
        this.min = min;
        invalidate();
    }

    /**
     * No clamping here. Drawing clamps through fraction(), but the indicator text still shows the
     * raw rounded value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    public void customTickTexts(String[] tickTexts) {
        this.tickTexts = tickTexts;
        invalidate();
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    public void setThumbAdjustAuto(boolean thumbAdjustAuto) {
        this.thumbAdjustAuto = thumbAdjustAuto;
    }

    public void setIsNeedSmoothWhenTwo(boolean needSmoothWhenTwo) {
        this.needSmoothWhenTwo = needSmoothWhenTwo;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float dp(float v) {
        return v * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + dp(24);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - dp(24);
    }

    private float trackY() {
        // The 24dp indicator-text band plus 9dp, half of the 18dp thumb band, puts the track in
        // the middle of the thumb band.
        return getPaddingTop() + dp(24) + dp(9);
    }

    /**
     * 当前进度在轨道上的比例 0..1
     */
    private float fraction() {
        // Guards against a zero or negative span; the thumb then stays at the left end.
        if (max <= min) {
            return 0;
        }
        // Example: min 0, max 100 and progress 30 give 0.3, and progress 130 clamps to 1.
        return Math.max(0, Math.min(1, (progress - min) / (max - min)));
    }

    private int nearestTick() {
        // With 5 ticks and fraction 0.3, 0.3 × 4 = 1.2 rounds to tick 1.
        return Math.round(fraction() * (tickCount - 1));
    }

    private String tickText() {
        if (tickTexts == null || tickCount <= 0) {
            return null;
        }
        // A single tick always maps to its only text; tickCount ≤ 0 has already been ruled out
        // above.
        int i = tickCount == 1 ? 0 : nearestTick();
        // When there are fewer texts than ticks, the missing ones give null, which indicatorText
        // turns into "".
        return i < tickTexts.length ? tickTexts[i] : null;
    }

    private String indicatorText() {
        String tick = tickText();
        // Progress is shown rounded. With progress 24.6 and format "${PROGRESS}kg", the text is
        // "25kg".
        return indicatorTextFormat.replace("${PROGRESS}", String.valueOf(Math.round(progress)))
                .replace("${TICK_TEXT}", tick == null ? "" : tick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 指示文字 24dp + 滑块 18dp + 刻度文字 24dp
        int height = (int) (getPaddingTop() + dp(24) + dp(18) + dp(24) + getPaddingBottom());
        // Width follows the parent's spec. Height is padding plus 66dp, unless an EXACTLY spec or
        // a smaller AT_MOST limit overrides it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft(), right = trackRight(), y = trackY();
        float thumbX = left + (right - left) * fraction();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dp(3));
        paint.setColor(COLOR_TRACK);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(COLOR_PROGRESS);
        canvas.drawLine(left, y, thumbX, y, paint);

        for (int i = 0; i < tickCount; i++) {
            // A single tick sits at the left end, which also avoids dividing by tickCount - 1 = 0.
            float x = tickCount == 1 ? left : left + (right - left) * i / (tickCount - 1);
            // Ticks at or to the left of the thumb take the progress colour.
            paint.setColor(x <= thumbX ? COLOR_PROGRESS : COLOR_TRACK);
            canvas.drawCircle(x, y, dp(3), paint);
            if (tickTexts != null && i < tickTexts.length) {
                textPaint.setColor(COLOR_TICK_TEXT);
                // The tick-text baseline sits 18dp below the thumb's lower edge.
                canvas.drawText(tickTexts[i], x, y + dp(9) + dp(18), textPaint);
            }
        }
        paint.setColor(COLOR_PROGRESS);
        canvas.drawCircle(thumbX, y, dp(9), paint);
        textPaint.setColor(COLOR_PROGRESS);
        // The indicator-text baseline sits 8dp above the thumb's top edge.
        canvas.drawText(indicatorText(), thumbX, y - dp(9) - dp(8), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over a drag that starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL is handled like a release, including the snap and
                // onStopTrackingTouch.
                seekTo(event.getX());
                // Snapping needs auto-adjust on and at least two ticks, and is skipped for exactly
                // two ticks when smooth mode is on. Example: min 0, max 100, 5 ticks, released at
                // 30 → tick 1 → progress 25.
                if (thumbAdjustAuto && tickCount > 1 && !(tickCount == 2 && needSmoothWhenTwo)) {
                    setProgressByUser(min + (max - min) * nearestTick() / (tickCount - 1));
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void seekTo(float x) {
        // Example: with the track from 100px to 500px, a touch at 200px gives 0.25. Touches
        // outside the track clamp to its ends.
        float f = Math.max(0, Math.min(1, (x - trackLeft()) / (trackRight() - trackLeft())));
        setProgressByUser(min + (max - min) * f);
    }

    private void setProgressByUser(float value) {
        // The rounded progress and tick text are captured before the change, so the listener fires
        // only when one of them visibly changes.
        int before = Math.round(progress);
        String beforeTick = tickText();
        progress = value;
        invalidate();
        // String.valueOf turns a null tick text into "null", so the comparison still works when
        // either side has no text.
        if (listener != null && (before != Math.round(progress) || !String.valueOf(beforeTick).equals(String.valueOf(tickText())))) {
            listener.onSeeking(new SeekParams(Math.round(progress), tickText()));
        }
    }
}
