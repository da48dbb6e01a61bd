/*
 * Thumbnail-only adapter over NewOrderListBean.GoodsItem that draws each item's image in the
 * item_image layout.
 */
package com.belrivia.ui.newretail.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewOrderListBean;
import com.belrivia.util.SystemUtil;

import java.util.List;

public class OrderDetailsGoodsChildAdapter extends BaseQuickAdapter<NewOrderListBean.GoodsItem, BaseViewHolder> {
    public OrderDetailsGoodsChildAdapter(@Nullable List<NewOrderListBean.GoodsItem> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewOrderListBean.GoodsItem items) {
        ImageView imgPic = helper.getView(R.id.img_pic);
        // The corner radius here is 2dp, smaller than the 10dp used by the confirm-order
        // thumbnails.
        ImageLoader.loadRoundCorner(getContext(),items.getImages(), imgPic, SystemUtil.dp2px(2));
    }
}
