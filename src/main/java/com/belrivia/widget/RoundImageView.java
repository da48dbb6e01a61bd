/*
 * Draws the image clipped to a rounded rectangle. The constructor reads the corner radius once,
 * and each onDraw rebuilds the clip path from the current view size before AppCompatImageView
 * draws inside it.
 */
package com.belrivia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrivia.R;
import com.belrivia.util.SystemUtil;

/**
 * 圆角图片；XML 属性 riv_radius 为圆角半径，默认 5dp
 */
public class RoundImageView extends AppCompatImageView {

    private final float radius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Falls back to 5dp, converted to pixels, when riv_radius is not set.
        radius = ta.getDimension(R.styleable.RoundImageView_riv_radius, SystemUtil.dp2px(5));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt every frame, so the clip follows size changes without an
        // onSizeChanged hook.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn after this view's content.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
