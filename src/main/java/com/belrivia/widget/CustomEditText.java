/*
 * An EditText that shows its end or right compound drawable as a clear button only while it has
 * focus and text, and empties the field when that icon is tapped. The icon is captured once in the
 * constructor, and updateClearIcon adds or removes it after every text or focus change.
 */
package com.belrivia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：右侧图标（drawableRight/drawableEnd）只在有焦点且有文字时显示，点击清空
 */
public class CustomEditText extends AppCompatEditText {

    private final Drawable clearDrawable;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Prefers the relative end drawable and falls back to the absolute right one; if neither
        // is set, no clear icon ever appears.
        clearDrawable = getCompoundDrawablesRelative()[2] != null ? getCompoundDrawablesRelative()[2] : getCompoundDrawables()[2];
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A listener set later through setOnFocusChangeListener replaces this one, and the icon
        // then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
    }

    private void updateClearIcon() {
        Drawable[] ds = getCompoundDrawables();
        boolean show = clearDrawable != null && hasFocus() && length() > 0;
        // Keeps the left, top and bottom drawables and swaps only the right slot.
        setCompoundDrawablesWithIntrinsicBounds(ds[0], ds[1], show ? clearDrawable : null, ds[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // Counts as a tap on the icon when the finger lifts within the drawable's width to the
        // left of the right padding; for example, width 600, right padding 20 and a 48 px icon
        // need x of 532 or more.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            // Clearing the text fires onTextChanged, which hides the icon again; returning true
            // consumes the event so no other touch handling runs.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
