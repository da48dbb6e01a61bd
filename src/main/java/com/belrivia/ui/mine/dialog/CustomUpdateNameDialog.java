package com.belrivia.ui.mine.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

/**
 * 修改昵称弹窗. Confirm hands the trimmed text to the listener, which decides whether it is
 * acceptable; the popup closes either way. Cancel only closes it.
 */
public class CustomUpdateNameDialog extends CenterPopupView {

    private OnCallBackListener listener;

    public interface OnCallBackListener {
        void confirm(String name);
    }

    public CustomUpdateNameDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText edtName = findViewById(R.id.edt_name_value);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null)
                listener.confirm(edtName.getText().toString().trim());
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_name;
    }
}
