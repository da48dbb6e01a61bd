/*
 * Binds one ConfirmOrderBean.GoodsBean per row of the confirm-order goods dialog: a rounded
 * product image, the name, the attribute text, the price and the quantity.
 */
package com.belrivia.ui.newretail.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.util.SystemUtil;

import java.util.List;

public class ConfirmOrderGoodsDialogAdapter extends BaseQuickAdapter<ConfirmOrderBean.GoodsBean, BaseViewHolder> {
    public ConfirmOrderGoodsDialogAdapter(@Nullable List<ConfirmOrderBean.GoodsBean> data) {
        super(R.layout.item_new_confirm_order_dialog_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.GoodsBean item) {
        // The 10dp corner radius is converted to pixels by SystemUtil.dp2px, so it scales with
        // screen density.
        ImageLoader.loadRoundCorner(getContext(),item.getGoods_image(), (ImageView) helper.getView(R.id.img_goods_logo), SystemUtil.dp2px(10));
        helper.setText(R.id.tv_goods_title, item.getGoods_name());
        helper.setText(R.id.tv_sku_context, item.getGoods_attr());
        helper.setText(R.id.tv_price, item.getGoods_price());
        // The quantity gets an "x" prefix, so a goods_num of 3 shows "x3".
        helper.setText(R.id.tv_count, "x" + item.getGoods_num());
    }
}
