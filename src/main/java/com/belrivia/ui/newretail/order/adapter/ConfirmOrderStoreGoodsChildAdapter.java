/*
 * Feeds the horizontal thumbnail strip in multi-product store rows: each
 * ConfirmOrderBean.GoodsBean shows only its image, with 10dp rounded corners, in the item_image
 * layout.
 */
package com.belrivia.ui.newretail.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.util.SystemUtil;

import java.util.List;

public class ConfirmOrderStoreGoodsChildAdapter extends BaseQuickAdapter<ConfirmOrderBean.GoodsBean, BaseViewHolder> {
    public ConfirmOrderStoreGoodsChildAdapter(@Nullable List<ConfirmOrderBean.GoodsBean> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConfirmOrderBean.GoodsBean item) {

        // Only the image is bound; the goods' name, price and count are not shown in this strip.
        ImageView imgPic = helper.getView(R.id.img_pic);
        ImageLoader.loadRoundCorner(getContext(),item.getGoods_image(), imgPic, SystemUtil.dp2px(10));
    }
}
