/*
 * Centered payment-choice popup offering two pay types, "aliPay" and "wxPay". onCreate defaults
 * payType to "aliPay" and marks that view selected; each option's click sets payType and updates
 * both views' selected state to match. Confirm dismisses and hands payType to onConfirm; the close
 * icon dismisses and calls onClose.
 */
package com.belrivia.ui.newretail.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class OrderPayDialog extends CenterPopupView {

    public OnCallBackListener listener = null;
    private TextView tvPayAli,tvWx;
    /**
     * Holds the string later passed to onConfirm; the selected states of tvPayAli and tvWx are
     * kept in step with it.
     */
    private String payType = "";

    public OrderPayDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvPayAli  = findViewById(R.id.tv_pay_ali);
        tvWx = findViewById(R.id.tv_pay_wx);

        // Sets the default so confirming without tapping an option pays with "aliPay".
        payType = "aliPay";
        tvPayAli.setSelected(true);
        tvWx.setSelected(false);
        // Dismisses before calling onClose, and skips the callback when the listener is null.
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
            if(listener != null){
                listener.onClose();
            }
        });

        tvPayAli.setOnClickListener(v -> {
            payType = "aliPay";
            tvPayAli.setSelected(true);
            tvWx.setSelected(false);
        });
        tvWx.setOnClickListener(v -> {
            payType = "wxPay";
            tvPayAli.setSelected(false);
            tvWx.setSelected(true);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // An empty payType shows a toast and keeps the popup open instead of confirming.
            if(TextUtils.isEmpty(payType)){
                ToastUtils.showShort("请选择支付类型!");
            }else {
                // The popup is dismissed first, then the chosen type is passed on.
                dismiss();
                if(listener != null){
                    listener.onConfirm(payType);
                }
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay;
    }

    public interface OnCallBackListener {
        void onClose();

        void onConfirm(String payType);
    }
}
