// Stand-in for the XPopup library's LoadingPopupView: a centred spinner with a title line.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Builds its content in code: a dark rounded box holding a ProgressBar and, only for a non-empty
 * title, white text below it.
 */
public class LoadingPopupView extends CenterPopupView {
    private final String title;

    public LoadingPopupView(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected View createContent() {
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(getContext()));
        if (title != null && title.length() > 0) {
            TextView text = new TextView(getContext());
            text.setTextColor(Color.WHITE);
            text.setPadding(0, pad / 2, 0, 0);
            text.setText(title);
            box.addView(text);
        }
        return box;
    }
}
