/*
 * Centered confirmation popup on the popup_new_after_sale_cancel layout with two buttons:
 * tv_confirm calls the listener's yes() and then dismisses, while tv_no only dismisses.
 */
package com.belrivia.ui.newretail.order.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class AfterSaleCancelDialog extends CenterPopupView {

    /**
     * Public and read at click time, so it may be swapped after construction; null is allowed and
     * skips the callback.
     */
    public OnCallBackListener listener;

    public AfterSaleCancelDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // yes() runs before dismiss(), so the callback fires while the popup is still up.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if(listener != null){
                listener.yes();
            }
            dismiss();
        });
        findViewById(R.id.tv_no).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_after_sale_cancel;
    }

    public interface OnCallBackListener {
        void yes();
    }
}
