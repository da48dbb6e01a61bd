/*
 * Centered popup whose only button, tv_confirm, calls onConfirm when a listener exists and then
 * dismisses. Content comes from popup_activity_exchange_just_once, and there is no way to cancel.
 */
package com.belrivia.ui.newretail.specialty.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class ExchangeJustOneDialog extends CenterPopupView {

    private OnCallBackListener listener = null;

    public ExchangeJustOneDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activity_exchange_just_once;
    }

    public interface OnCallBackListener {
        void onConfirm();
    }
}
