/*
 * Shows a centered confirm-or-cancel popup built on the XPopup library's CenterPopupView, using
 * the popup_logout layout, and reports the user's choice to a caller-supplied OnCallBackListener.
 * Each of the two buttons calls its listener method first and dismisses the popup afterwards, so
 * the callback runs while the dialog is still on screen.
 */
package com.belrivia.ui.main.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class CustomLogoutDialog extends CenterPopupView {

    /**
     * Public, so it can be replaced after construction; it may be null, and then a tap only
     * dismisses the popup.
     */
    public OnCallBackListener listener;

    public interface OnCallBackListener{
        void yes();
        void  no();
    }

    public CustomLogoutDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_logout_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.yes();

                dismiss();
            }
        });

        findViewById(R.id.tv_logout_no).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.no();

                dismiss();
            }
        });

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
        return R.layout.popup_logout;
    }
}
