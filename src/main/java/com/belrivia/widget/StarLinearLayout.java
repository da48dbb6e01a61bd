/*
 * Shows a read-only row of five star icons. drawStar clears the row and adds five fixed-size
 * ImageViews, each holding a drawable from starDrawable in the lit or unlit colour. The
 * constructor forces horizontal orientation, so the stars always run left to right.
 */
package com.belrivia.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrivia.util.SystemUtil;

/**
 * 横排五角星评分（只读）：drawStar(n) 画出 5 颗星，前 n 颗点亮
 */
public class StarLinearLayout extends LinearLayout {

    static final int STAR_COUNT = 5;
    static final int COLOR_ON = 0xFFFFB400;
    static final int COLOR_OFF = 0xFFE0E0E0;

    public StarLinearLayout(Context context) {
        this(context, null);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void drawStar(int number) {
        // Clearing first lets drawStar be called again with a new score without stacking extra
        // stars.
        removeAllViews();
        int size = SystemUtil.dp2px(14);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(getContext());
            // With number 3 the first three stars are lit; 0 or less lights none, and 5 or more
            // lights all.
            star.setImageDrawable(starDrawable(i < number ? COLOR_ON : COLOR_OFF, size));
            LayoutParams lp = new LayoutParams(size, size);
            // Every star, the last included, carries a 3dp gap on its right.
            lp.rightMargin = SystemUtil.dp2px(3);
            addView(star, lp);
        }
    }

    /**
     * 实心五角星图形
     */
    static ShapeDrawable starDrawable(int color, int size) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            // 外顶点半径 50，内顶点半径 19，从正上方开始每 36° 交替
            double r = i % 2 == 0 ? 50 : 19;
            double angle = Math.toRadians(-90 + i * 36);
            float x = (float) (50 + r * Math.cos(angle));
            float y = (float) (52 + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        // PathShape scales the path's 100×100 box to the drawable bounds. The intrinsic size sets
        // those bounds to the 14dp size passed in.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        return drawable;
    }
}
