/*
 * Uses the same row layout as the home GoodsAdapter but reads ShopGoodsBean items, filling the
 * picture, name, price, description and monthly sales.
 */
package com.belrivia.ui.newretail.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ShopGoodsBean;

import java.util.List;

public class HomePageGuessGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {
    public HomePageGuessGoodsAdapter(@Nullable List<ShopGoodsBean> data) {
        super(R.layout.item_new_home_page_like_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        ImageLoader.loadImg(getContext(),item.getMain_image(),helper.getView(R.id.img_goods_pic));
        helper.setText(R.id.tv_title,item.getGoods_name());
        // The price goes straight to setText, which takes text, so getGoods_price here must
        // already return a string.
        helper.setText(R.id.tv_price,item.getGoods_price());
        helper.setText(R.id.tv_other,item.getSimple_content());
        // There is no space after the label here, so 30 sales shows as "月销30", unlike the home
        // GoodsAdapter.
        helper.setText(R.id.tv_sales,"月销"+item.getSales());
    }
}
