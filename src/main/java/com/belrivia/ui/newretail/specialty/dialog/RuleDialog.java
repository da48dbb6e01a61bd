/*
 * Centered popup that renders msg as HTML in tv_rule with the one-argument Html.fromHtml and
 * closes when img_close is tapped. msg is read only in onCreate, so it must be set through the
 * constructor.
 */
package com.belrivia.ui.newretail.specialty.dialog;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class RuleDialog extends CenterPopupView {

    private TextView tvRule;
    private String msg;
    public RuleDialog(@NonNull Context context,String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvRule = findViewById(R.id.tv_rule);
        tvRule.setText(Html.fromHtml(msg));
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_rule;
    }
}
