/*
 * Shows recommended goods as rows of one fixed layout, each with a rounded main image, the goods
 * name and its price text as given.
 */
package com.belrivia.ui.newretail.goods.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ShopGoodsBean;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {

    public RecommendGoodsAdapter(@Nullable List<ShopGoodsBean> data) {
        super(R.layout.item_goods_details_goods,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        // Uses ImageLoader's rounded variant rather than its plain load.
        ImageLoader.loadRoundImage(getContext(),item.getMain_image(),(ImageView) helper.getView(R.id.goods_pic));
        helper.setText(R.id.tv_goods_title,item.getGoods_name());
        // The price string is shown raw, with no currency sign added here.
        helper.setText(R.id.tv_price,item.getGoods_price());
    }
}
