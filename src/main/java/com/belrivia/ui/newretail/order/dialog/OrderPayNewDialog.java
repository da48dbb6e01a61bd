/*
 * Centered payment-choice popup with three pay types: "aliPay", "wxPay" and "balance". onCreate
 * sets payType to "aliPay" and selects the Ali view; each option's click stores its type and
 * selects only its own view among the three. Confirm dismisses and sends payType to onConfirm, and
 * the close icon dismisses and calls onClose. Both callbacks are skipped when the listener is
 * null.
 */
package com.belrivia.ui.newretail.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class OrderPayNewDialog extends CenterPopupView {

    public OnCallBackListener listener = null;
    private TextView tvPayAli,tvWx,tvBalance;
    /**
     * The string sent to onConfirm; each click handler sets it together with the matching selected
     * view.
     */
    private String payType = "";

    public OrderPayNewDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvPayAli  = findViewById(R.id.tv_pay_ali);
        tvWx = findViewById(R.id.tv_pay_wx);
        // Extra option compared with the two-choice layout, read from the popup_pay_new layout.
        tvBalance = findViewById(R.id.tv_pay_balance);

        // Default choice, so confirming straight away sends "aliPay".
        payType = "aliPay";
        tvPayAli.setSelected(true);
        tvWx.setSelected(false);
        // The popup closes before onClose runs.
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
            tvBalance.setSelected(false);
        });
        tvWx.setOnClickListener(v -> {
            payType = "wxPay";
            tvPayAli.setSelected(false);
            tvWx.setSelected(true);
            tvBalance.setSelected(false);
        });
        // Choosing balance deselects the Ali and WeChat views, so one view is marked selected.
        tvBalance.setOnClickListener(v -> {
            payType = "balance";
            tvPayAli.setSelected(false);
            tvWx.setSelected(false);
            tvBalance.setSelected(true);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // When payType is empty a toast appears and the popup stays open; otherwise it closes
            // and the type goes to onConfirm.
            if(TextUtils.isEmpty(payType)){
                ToastUtils.showShort("请选择支付类型!");
            }else {
                dismiss();
                if(listener != null){
                    listener.onConfirm(payType);
                }
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_new;
    }

    public interface OnCallBackListener {
        void onClose();

        void onConfirm(String payType);
    }
}
