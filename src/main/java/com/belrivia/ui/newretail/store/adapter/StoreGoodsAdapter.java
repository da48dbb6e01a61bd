/*
 * Lists store goods with an image, name, short description, display price and a "月销" sales label.
 * setCartCountAdd and setCartCountReduce change the cart count, which is stored as a string on
 * each bean, and then redraw the list. Both do nothing when the count is empty, so they only
 * adjust a count that is already present. convert does not read the count itself.
 */
package com.belrivia.ui.newretail.store.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewGoodsBean;

import java.util.List;

public class StoreGoodsAdapter extends BaseQuickAdapter<NewGoodsBean.GoodsItemBean, BaseViewHolder> {
    public StoreGoodsAdapter(@Nullable List<NewGoodsBean.GoodsItemBean> data) {
        super(R.layout.item_store_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.GoodsItemBean item) {
        ImageLoader.loadImg(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods_icon));
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_goods_content, item.getSimple_content());
        helper.setText(R.id.tv_price, item.getShow_price());
        helper.setText(R.id.tv_monthly_sales, "月销" + item.getSales());
    }

    public void setCartCountAdd(int position) {
        if (!TextUtils.isEmpty(getData().get(position).getCartgoods_num())) {
            // The string is parsed before adding, so "3" becomes "4"; a non-numeric value throws
            // NumberFormatException.
            int cartgoods_num = Integer.parseInt(getData().get(position).getCartgoods_num()) + 1;
            getData().get(position).setCartgoods_num(String.valueOf(cartgoods_num));
            // Redraws every row, not just the changed position.
            notifyDataSetChanged();
        }
    }

    public void setCartCountReduce(int position) {
        if (!TextUtils.isEmpty(getData().get(position).getCartgoods_num())) {
            int cartgoods_num = Integer.parseInt(getData().get(position).getCartgoods_num());
            // The count never drops below zero: "2" becomes "1", while "1", "0" or a negative
            // value all become "0".
            if (cartgoods_num > 1) {
                getData().get(position).setCartgoods_num(String.valueOf(cartgoods_num - 1));
            } else {
                getData().get(position).setCartgoods_num("0");
            }
            notifyDataSetChanged();
        }
    }
}
