/*
 * Shows a centered popup from the popup_red_packet layout, filled with the price, type and title
 * strings given to the constructor. The strings wait in fields until onCreate, where the views are
 * looked up and their texts set. All three tappable views only dismiss the popup, and no result is
 * reported back to the caller.
 */
package com.belrivia.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.R;

/***
 优惠劵
 */
public class RedPop  extends CenterPopupView {
    private TextView tvRedPrice;
    private LinearLayout llImmediatelyUser;
    private TextView tvTitle;
    private TextView tvClose;
    private String price;
    private String type;
    private TextView tvRedType;
    private String title;
    private View viewClose;

    public RedPop(@NonNull Context context, String price, String type,String title) {
        super(context);
        this.price = price;
        this.type = type;
        this.title = title;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        // These lookups come after super.onCreate, the first point in this class where the popup's
        // layout views are queried.
        tvRedPrice = findViewById(R.id.tv_red_price);
        llImmediatelyUser = findViewById(R.id.ll_immediately_user);
        tvTitle = findViewById(R.id.tv_title);
        tvClose = findViewById(R.id.tv_close);
        viewClose = findViewById(R.id.view_close);
        tvRedType = findViewById(R.id.tv_red_type);
        tvTitle = findViewById(R.id.tv_title);
        // A null price, type or title leaves the matching TextView empty, because setText treats
        // null as empty text.
        tvRedPrice.setText(price);
        tvRedType.setText(type);
        tvTitle.setText(title);
        // Tapping the use-now area only closes the popup here, just like the two close views
        // below.
        llImmediatelyUser.setOnClickListener(view -> {
            dismiss();

        });
        tvClose.setOnClickListener(view -> {
            dismiss();
        });
        viewClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_red_packet;
    }
}
