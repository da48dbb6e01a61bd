/*
 * Checks weight input by building the text the edit would produce and testing it against one
 * pattern.
 */
package com.belrivia.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 重量输入：只允许数字和一个小数点，小数最多一位，不能以小数点开头
 */
public class WeightFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit and "" drops it. For example, "12.3" passes, "12.34" and
        // ".5" fail, and empty text passes.
        return result.matches("^(\\d+(\\.\\d?)?)?$") ? null : "";
    }
}
