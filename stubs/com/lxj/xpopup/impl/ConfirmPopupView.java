// Stand-in for the XPopup library's ConfirmPopupView: a centred box with a title, a message and
// 取消 / 确定 buttons; 确定 calls the OnConfirmListener, either button closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final String title, content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(@NonNull Context context, String title, String content, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected View createContent() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        // The title row is added even when title is null or empty, which leaves a blank padded
        // line; the library's ConfirmPopupView hides its title view in that case.
        box.addView(text(title, 18, Gravity.CENTER));
        box.addView(text(content, 15, Gravity.CENTER));
        LinearLayout buttons = new LinearLayout(getContext());
        TextView cancel = text("取消", 16, Gravity.CENTER);
        TextView ok = text("确定", 16, Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        return box;
    }

    private TextView text(String s, int sp, int gravity) {
        TextView t = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setTextSize(sp);
        t.setGravity(gravity);
        t.setText(s);
        return t;
    }
}
