/*
 * Lists the confirm-order goods grouped by store, and chooses a layout from each GoodsListBean's
 * item type. Type 0 shows the single product in full, while type 1 shows a goods count and a
 * horizontal strip of thumbnails drawn by ConfirmOrderStoreGoodsChildAdapter. Both layouts show
 * the store name and delivery fee and put the store id on the remarks field's tag.
 */
package com.belrivia.ui.newretail.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ConfirmOrderBean;

import java.util.List;

public class ConfirmOrderStoreGoodsAdapter extends BaseMultiItemQuickAdapter<ConfirmOrderBean.GoodsListBean, BaseViewHolder> {

    public ConfirmOrderStoreGoodsAdapter(List<ConfirmOrderBean.GoodsListBean> data) {
        super(data);
        // Layouts are registered only for types 0 and 1, and each row's type comes from
        // GoodsListBean.getItemType.
        addItemType(0, R.layout.item_new_order_goods_confirm_only_one);
        addItemType(1, R.layout.item_new_order_goods_confirm_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConfirmOrderBean.GoodsListBean item) {
        helper.setText(R.id.tv_store_name, item.getStore_name());
        // The store name above is shared; only the rest of the row depends on the type.
        switch (item.getItemType()) {
            case 0:
                // Type 0 reads only the first goods entry, so its list must hold at least one
                // item, and an empty list throws IndexOutOfBoundsException at get(0).
                ImageLoader.loadRoundImage(getContext(),item.getGoods().get(0).getGoods_image(), (ImageView) helper.getView(R.id.img_goods_logo));
                helper.setText(R.id.tv_goods_title, item.getGoods().get(0).getGoods_name());
                helper.setText(R.id.tv_sku_context, item.getGoods().get(0).getGoods_attr());
                helper.setText(R.id.tv_price, item.getGoods().get(0).getGoods_price());
                helper.setText(R.id.tv_count, "x" + item.getGoods().get(0).getGoods_num());
                // The fee is appended as returned, so a value of "8" shows "¥8".
                helper.setText(R.id.tv_delivery_fee, "¥" + item.getDelivery_fee());
                // The store id goes on the remarks view's tag, which links that input to this
                // row's store.
                helper.getView(R.id.edt_remarks).setTag(item.getStore_id());
                break;
            case 1:
                // This counts list entries, not goods_num, so three entries show "共3件" whatever
                // their quantities are.
                helper.setText(R.id.tv_count_sum, "共" + item.getGoods().size() + "件");
                RecyclerView re_goods = helper.getView(R.id.re_goods);
                // A new child adapter and layout manager are created every time a row is bound,
                // including when a recycled holder is bound again.
                ConfirmOrderStoreGoodsChildAdapter childAdapter = new ConfirmOrderStoreGoodsChildAdapter(item.getGoods());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                re_goods.setLayoutManager(linearLayoutManager);
                re_goods.setAdapter(childAdapter);
                helper.setText(R.id.tv_delivery_fee, "¥" + item.getDelivery_fee());
                helper.getView(R.id.edt_remarks).setTag(item.getStore_id());
                break;
        }
    }
}
