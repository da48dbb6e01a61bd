/*
 * Bottom popup that confirms a free order from an ActivityOrderSubmitBean. onCreate binds all
 * views once. The delivery block cl_location is hidden when the bean has no address; otherwise it
 * shows the name, mobile and formatted address. The goods image, name and freight always come from
 * bean.getGoods(), which must be non-null. onClick routes three buttons: close only dismisses,
 * while choose-other and pay first call onChooseAddress or onPay and then dismiss. The listener is
 * called without a null check, so it must be supplied.
 */
package com.belrivia.ui.newretail.specialty.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ActivityOrderSubmitBean;

/**
 * 免费订单确认
 **/
public class FreeOrderDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * View references, valid only after onCreate has looked them up.
     */
    private TextView tvName, tvMobile, tvAddress, tvGoodsName, tvExpressFee;
    private ConstraintLayout clLocation;
    private ImageView ivGoods;
    private ActivityOrderSubmitBean bean = null;
    private OnFreeClickListener listener;

    public FreeOrderDialog(@NonNull Context context, ActivityOrderSubmitBean bean, OnFreeClickListener listener) {
        super(context);
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvName = findViewById(R.id.tv_free_receive_name);
        tvMobile = findViewById(R.id.tv_free_receive_mobile);
        tvAddress = findViewById(R.id.tv_free_receive_address);
        clLocation = findViewById(R.id.cl_location);
        ivGoods = findViewById(R.id.iv_goods_image);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvExpressFee = findViewById(R.id.tv_goods_express_fee);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_free_choose_other).setOnClickListener(this);
        findViewById(R.id.tv_free_pay).setOnClickListener(this);
        if (bean.getAddress() == null) {
            clLocation.setVisibility(GONE);
        } else {
            clLocation.setVisibility(VISIBLE);
            tvName.setText(bean.getAddress().getName());
            tvMobile.setText(bean.getAddress().getMobile());
            tvAddress.setText(bean.getAddress().addressInfo());
        }
        ImageLoader.loadImg(getContext(), bean.getGoods().getImages(), ivGoods);
        tvGoodsName.setText(bean.getGoods().getGoods_name());
        // Freight is shown as given; for example, cost_freight 8 gives "运费：¥8元".
        tvExpressFee.setText("运费：¥" + bean.getGoods().getCost_freight() + "元");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_free_choose_other:
                // The listener runs before dismiss, so its work starts while the popup is still
                // showing.
                listener.onChooseAddress();
                dismiss();
                break;
            case R.id.tv_free_pay:
                listener.onPay();
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_free_order;
    }

    public void setData() {

    }

    public interface OnFreeClickListener {
        void onChooseAddress();

        void onPay();
    }
}
