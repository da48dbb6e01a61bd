/*
 * A TextView drawn on a rounded GradientDrawable with a solid fill and a stroke, each taken from
 * XML attributes or a default, whose stroke color can be changed later.
 */
package com.belrivia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrivia.R;
import com.belrivia.util.SystemUtil;

/**
 * 圆角描边的文字按钮，描边颜色可在代码中切换。
 * XML 属性：dtv_stroke_color、dtv_stroke_width、dtv_radius、dtv_solid_color
 */
public class DesignTextView extends AppCompatTextView {

    /**
     * Kept as a field so setStrokeColor changes the same drawable that is already the background.
     */
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Saved because GradientDrawable.setStroke needs the width again every time the color changes.
     */
    private final int strokeWidth;

    public DesignTextView(Context context) {
        this(context, null);
    }

    public DesignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DesignTextView);
        // Defaults: the stroke matches the text color, is 1 dp wide, corners are 15 dp and the
        // fill is transparent.
        int strokeColor = ta.getColor(R.styleable.DesignTextView_dtv_stroke_color, getCurrentTextColor());
        strokeWidth = ta.getDimensionPixelSize(R.styleable.DesignTextView_dtv_stroke_width, SystemUtil.dp2px(1));
        float radius = ta.getDimension(R.styleable.DesignTextView_dtv_radius, SystemUtil.dp2px(15));
        int solidColor = ta.getColor(R.styleable.DesignTextView_dtv_solid_color, Color.TRANSPARENT);
        // All values are read before recycle, because the TypedArray must not be used after it.
        ta.recycle();
        background.setColor(solidColor);
        background.setCornerRadius(radius);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }

    public void setStrokeColor(int color) {
        background.setStroke(strokeWidth, color);
    }
}
