/*
 * Centered confirmation popup on the popup_new_after_sale layout: tv_confirm invokes the
 * listener's yes() then closes the popup, and tv_no just closes it.
 */
package com.belrivia.ui.newretail.order.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class AfterSaleDialog extends CenterPopupView {

    /**
     * Read when tv_confirm is clicked; a null listener means confirming only dismisses.
     */
    public OnCallBackListener listener;

    public AfterSaleDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The callback runs before dismiss(), so the caller acts while the popup is still showing.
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
        return R.layout.popup_new_after_sale;
    }

    public interface OnCallBackListener {
        void yes();
    }
}
