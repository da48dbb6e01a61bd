/*
 * Fills item_goods rows for one store's recommended goods, showing a rounded-corner image, the
 * display price and the goods name. NearStoreAdapter creates one of these for each store row it
 * binds.
 */
package com.belrivia.ui.newretail.nearstore.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewNearStoreBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<NewNearStoreBean.Goods, BaseViewHolder> {


    public GoodsAdapter(List<NewNearStoreBean.Goods> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewNearStoreBean.Goods goods) {
        // The 5 is the corner radius handed to ImageLoader.loadRoundCorner, in whatever unit that
        // method uses.
        ImageLoader.loadRoundCorner(getContext(), goods.getMain_image(), baseViewHolder.getView(R.id.img_goods), 5);
        baseViewHolder.setText(R.id.tv_price, goods.getShow_price());
        baseViewHolder.setText(R.id.tv_goods_title, goods.getGoods_name());

    }
}
