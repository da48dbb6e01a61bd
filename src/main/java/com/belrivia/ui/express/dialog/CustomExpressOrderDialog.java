/*
 * Centered popup that shows the order-success layout; its confirm button only dismisses it, and
 * nothing is returned to the caller.
 */
package com.belrivia.ui.express.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

/**
 * 自定义快递订单确认Popup
 */
public class CustomExpressOrderDialog extends CenterPopupView {
    private TextView tvConfirm;

    public CustomExpressOrderDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvConfirm = findViewById(R.id.tv_confirm);
        // Dismissing is the only action, so any follow-up must be started by whoever shows the
        // popup.
        tvConfirm.setOnClickListener((view -> {
            dismiss();
        }));

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_express_order_success;
    }
}
