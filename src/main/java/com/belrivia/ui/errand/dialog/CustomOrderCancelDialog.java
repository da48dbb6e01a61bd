/*
 * Shows a centered confirmation popup whose title and message come from the style code given to
 * the constructor: cancelling an order (ORDER_CANCEL) or confirming delivery (ORDER_CONFIRM_SEND).
 * The confirm and no buttons each dismiss the popup and then report the choice through
 * OnCallBackListener; the close icon only dismisses.
 */
package com.belrivia.ui.errand.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class CustomOrderCancelDialog extends CenterPopupView {

    private int style;
    private TextView tv_title,tv_details;

    public static final int ORDER_CANCEL = 1000;//订单取消
    public static final int ORDER_CONFIRM_SEND = 2000;//该订单是否已送达

    public interface OnCallBackListener{

        void yes();
        void no();
    }

    private OnCallBackListener listener = null;

    public CustomOrderCancelDialog(@NonNull Context context, int style, OnCallBackListener listener) {
        super(context);

        this.listener = listener;
        this.style = style;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_title = findViewById(R.id.tv_title);
        tv_details = findViewById(R.id.tv_details);

        // Any style other than the two constants matches no case, so both TextViews keep whatever
        // text the layout gives them.
        switch (style){

            case ORDER_CANCEL:
                tv_title.setText("取消订单");
                tv_details.setText("确定取消此订单?");
                break;

            case ORDER_CONFIRM_SEND:
                tv_title.setText("确认送达");
                tv_details.setText("是否确认送达?");
                break;
        }

        // Closing through the icon calls neither yes() nor no(), so a caller waiting on the
        // listener hears nothing on this path.
        findViewById(R.id.img_close).setOnClickListener(view -> {
            dismiss();
        });

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {

            // The popup is dismissed before the callback runs; with a null listener the click only
            // closes it.
            dismiss();
            if (listener!= null){

                listener.yes();
            }
        });

        findViewById(R.id.tv_no).setOnClickListener(view -> {

            dismiss();
            if (listener!= null){
                listener.no();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_cancel;
    }
}
