/*
 * Centered two-button popup: cancel calls onCancel, confirm calls onConfirm, and either button
 * then dismisses. With a null listener, both buttons only dismiss. The callback runs before
 * dismiss, so it fires while the popup is still open.
 */
package com.belrivia.ui.newretail.specialty.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class ExchangeConfirmSelectGoodsDialog extends CenterPopupView {

    private OnCallBackListener listener = null;

    public ExchangeConfirmSelectGoodsDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {

            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {

            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activity_exchange_select_goods;
    }

    public interface OnCallBackListener {
        void onCancel();

        void onConfirm();
    }
}
