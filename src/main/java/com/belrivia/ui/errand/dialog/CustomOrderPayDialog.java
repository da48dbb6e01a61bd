/*
 * Presents a centered payment picker with three mutually exclusive options (balance, Alipay,
 * WeChat Pay). Each option is a TextView whose selected state marks the current choice, and whose
 * click writes its key into payType. Confirm dismisses the popup and hands that key to
 * OnCallBackListener.onConfirm; the close icon dismisses and calls onClose. The balance passed to
 * the constructor, or later to refreshBalance, is shown inside the balance option's label.
 */
package com.belrivia.ui.errand.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class CustomOrderPayDialog extends CenterPopupView {

    public interface OnCallBackListener{

        void onConfirm(String payType);
        void onClose();
    }

    public OnCallBackListener listener = null;

    private TextView tvPayBalance,tvPayAli,tvWx;
    private String balance;

    private String payType = "";//balance:余额支付  aliPay:支付宝支付 wxPay:微信支付

    public CustomOrderPayDialog(@NonNull Context context, String balance, OnCallBackListener listener) {
        super(context);

        this.listener = listener;
        this.balance = balance;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvPayBalance = findViewById(R.id.tv_pay_balance);
        tvPayAli = findViewById(R.id.tv_pay_ali);
        // A null or empty balance leaves the layout's own label text in place.
        if(!TextUtils.isEmpty(balance)){

            tvPayBalance.setText("余额支付(¥"+balance+")");
        }
        tvWx = findViewById(R.id.tv_pay_wx);

        // Balance is preselected on every creation, and each option click writes a non-empty key.
        // So payType is non-empty whenever confirm is pressed after onCreate, and the toast branch
        // below is not reached from these handlers.
        payType = "balance";
        tvPayBalance.setSelected(true);
        tvPayAli.setSelected(false);
        tvWx.setSelected(false);

        findViewById(R.id.img_close).setOnClickListener(view -> {

            dismiss();
            if (listener != null){
                listener.onClose();
            }
        });

        tvPayBalance.setOnClickListener(view -> {

            payType = "balance";

            tvPayBalance.setSelected(true);
            tvPayAli.setSelected(false);
            tvWx.setSelected(false);
        });

        tvPayAli.setOnClickListener(view -> {

            payType = "aliPay";

            tvPayBalance.setSelected(false);
            tvPayAli.setSelected(true);
            tvWx.setSelected(false);
        });

        tvWx.setOnClickListener(view -> {

            payType = "wxPay";

            tvPayBalance.setSelected(false);
            tvPayAli.setSelected(false);
            tvWx.setSelected(true);
        });

        // Dismissal happens before onConfirm, so the listener runs with the popup already closing.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {

            if (TextUtils.isEmpty(payType)){
                ToastUtils.showShort("请选择支付类型!");
            }else {

                dismiss();
                if (listener != null){
                    listener.onConfirm(payType);
                }
            }
        });
    }

    /**
     * Writes to tvPayBalance, which is bound only in onCreate, so this must be called after the
     * popup has been created; an empty balance leaves the current label unchanged.
     */
    public void refreshBalance(String balance){

        if (!TextUtils.isEmpty(balance)){

            tvPayBalance.setText("余额支付(¥"+balance+")");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay;
    }
}
