/*
 * Lists each product of an order on the order details screen, binding the image, name, quantity,
 * attributes and total price from NewOrderDetailsBean.GoodsListBean.
 */
package com.belrivia.ui.newretail.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewOrderDetailsBean;

import java.util.List;

public class OrderDetailsGoodsAdapter extends BaseQuickAdapter<NewOrderDetailsBean.GoodsListBean, BaseViewHolder> {
    public OrderDetailsGoodsAdapter( @Nullable List<NewOrderDetailsBean.GoodsListBean> data) {
        super(R.layout.item_new_order_details_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderDetailsBean.GoodsListBean item) {
        ImageLoader.loadImg(getContext(),item.getImages(), (ImageView) helper.getView(R.id.img_goods));
        helper.setText(R.id.tv_title,item.getGoods_name());
        // The label is prefixed to the raw value, so a total_num of 2 shows "数量：2".
        helper.setText(R.id.tv_count,"数量："+item.getTotal_num());
        helper.setText(R.id.tv_specs,"规格："+item.getGoods_attr());
        // The specs line is hidden when goods_attr is null or empty; setVisible uses INVISIBLE, so
        // the line still takes up its space.
        helper.setVisible(R.id.tv_specs,!TextUtils.isEmpty(item.getGoods_attr()));
        helper.setText(R.id.tv_price,item.getTotal_price());
    }
}
