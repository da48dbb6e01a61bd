/*
 * Converts dp to pixels with the context's screen density, rounding to nearest, and reports the
 * screen width in pixels.
 */
package com.belrivia.util;

import android.content.Context;

public class ScreenSizeUtil {

    public static int Dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
