/*
 * Shows a centered popup with the number of unpaid orders, the count shown in blue, and a single
 * go_check button. The count string is stored at construction and rendered in onCreate once
 * wait_txt has been found. Tapping the button calls the optional OnItemClickListener and then
 * dismisses.
 */
package com.belrivia.ui.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

public class WaitPayDialog extends CenterPopupView implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;
    private TextView waitTxt;
    private String waitCount;

    public WaitPayDialog(@NonNull Context context, String waitCount , OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        this.waitCount =waitCount;
    }


    public interface OnItemClickListener {
        void onItemClick();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.go_check).setOnClickListener(this);
        waitTxt = findViewById(R.id.wait_txt);


        setData(waitCount);

    }

    //修改部分文字颜色
    public void setData(String count) {

        // Uses waitTxt, so it works only after onCreate has assigned it. count must not be null,
        // because count.length() is called below.
        SpannableStringBuilder showLayoutTypeBuilder =
                new SpannableStringBuilder("您有" + count + "笔订单未支付\n请尽快支付");

        // Worked example: count "3" gives text starting 您有3笔. The prefix 您有 fills indices 0 and 1,
        // so the span runs from 2 to 3+1=4 exclusive, which colors "3" and the single character
        // after it.
        showLayoutTypeBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1773FF")), 2, count.length() + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        waitTxt.setText(showLayoutTypeBuilder);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wait_pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_check:
                // The listener is optional; the popup is dismissed whether or not one was
                // supplied.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick();

                }
                dismiss();
                break;
        }
    }
}
