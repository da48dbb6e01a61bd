/*
 * Shows a centered popup from popup_order_prohibit_cancel whose confirm view only dismisses it.
 * The listener is called from onDismiss, so yes() reports that the popup closed, whichever way it
 * was closed, not only that confirm was tapped.
 */
package com.belrivia.ui.newretail.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class DialogOrderProhibitCancel extends CenterPopupView {

    public OnCallBackListener listener;

    public DialogOrderProhibitCancel(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // A null listener is allowed, and the popup then just closes.
        if (listener != null) {
            listener.yes();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_prohibit_cancel;
    }

    public interface OnCallBackListener {
        void yes();
    }
}
