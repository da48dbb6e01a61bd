/*
 * Shows a store's recommended goods, each with a rounded-corner image, its name and its display
 * price. The adapter keeps no state and handles no clicks, so each row depends only on its
 * NewStoreInfoBean.GoodsItem.
 */
package com.belrivia.ui.newretail.store.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewStoreInfoBean;

import java.util.List;

public class StoreRecommendGoodsAdapter extends BaseQuickAdapter<NewStoreInfoBean.GoodsItem, BaseViewHolder> {
    public StoreRecommendGoodsAdapter(@Nullable List<NewStoreInfoBean.GoodsItem> data) {
        super(R.layout.item_store_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStoreInfoBean.GoodsItem item) {
        ImageLoader.loadRoundCorner(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods_icon), 5.0F);
        helper.setText(R.id.tv_goods_title, item.getGoods_name());
        // The show price is written as given, with no currency prefix, unlike the original price
        // in the kill-goods adapter.
        helper.setText(R.id.tv_price, item.getShow_price());
    }
}
