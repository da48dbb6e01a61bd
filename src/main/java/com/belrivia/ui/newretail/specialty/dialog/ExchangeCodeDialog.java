/*
 * Centered popup that asks for an exchange code. Cancel only dismisses. Confirm passes the trimmed
 * text of edt_exchange_code to the listener, if one was given, and then dismisses, so the listener
 * runs while the popup is still showing. An empty field gives an empty string.
 */
package com.belrivia.ui.newretail.specialty.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class ExchangeCodeDialog extends CenterPopupView {
    private EditText edt_exchange_code;
    private OnCallBackListener listener = null;

    public ExchangeCodeDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        edt_exchange_code = findViewById(R.id.edt_exchange_code);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {

            if (listener != null) {
                listener.onText(edt_exchange_code.getText().toString().trim());
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exchange_code;
    }

    public interface OnCallBackListener {
        void onText(String exchangeCode);
    }
}
