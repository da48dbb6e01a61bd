/*
 * Lists nearby stores in item_near_store rows, showing the logo, name, monthly sales, distance and
 * star rating, plus a horizontal strip of the store's recommended goods. On every bind, convert
 * gives that strip a new horizontal layout manager and a new nearstore GoodsAdapter over the
 * store's goods list. Taps on a goods item are forwarded to the single OnItemGoodsClickListener
 * registered through setOnItemGoodsClickListener.
 */
package com.belrivia.ui.newretail.nearstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;

import java.util.List;

public class NearStoreAdapter extends BaseQuickAdapter<NewNearStoreBean.ItemBean, BaseViewHolder> {

    /**
     * While this is null, goods taps do nothing.
     */
    private OnItemGoodsClickListener listener = null;

    public NearStoreAdapter(@Nullable List<NewNearStoreBean.ItemBean> data) {
        super(R.layout.item_near_store, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, NewNearStoreBean.ItemBean item) {
        ImageLoader.loadRoundCorner(getContext(), item.getStore_logo_image(), (ImageView) helper.getView(R.id.img_store_logo), 5);
        helper.setText(R.id.tv_store_name, item.getStore_name());
        helper.setText(R.id.tv_monthly_sales, "月销 " + item.getMonth_sales());
        helper.setText(R.id.tv_distance, item.getDistance_text());
        helper.setText(R.id.tv_score, item.getStar());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A divider with the value 1, a 10 dp size and white colour is created on every bind, but
        // the check below adds it only once.
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getContext(), 1, SystemUtil.dp2px(10), ContextCompat.getColor(getContext(), R.color.color_white));
        // Rows are recycled, so without this count check each rebind of the same row would stack
        // another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(recycleViewDivider);
        }
        recyclerView.setAnimation(null);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Every bind replaces the strip's adapter with a new one, so the strip always shows the
        // current store's goods rather than those of the row's previous store.
        GoodsAdapter goodsAdapter = new GoodsAdapter(item.getRecommend_goods_list().getList());
        recyclerView.setAdapter(goodsAdapter);
        // The lambda reads listener when the tap happens, so a listener set after rows are bound
        // still receives the taps.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(listener != null){
                listener.onGoodsClick((NewNearStoreBean.Goods) adapter.getItem(position));
            }
        });
    }
    /**
     * Implemented by the screen that hosts this list to learn which goods item in any store's
     * strip was tapped.
     */
    public interface OnItemGoodsClickListener{
        void onGoodsClick(NewNearStoreBean.Goods goods);
    }

    /**
     * Replaces any previous listener, and passing null turns the forwarding off.
     */
    public void setOnItemGoodsClickListener(OnItemGoodsClickListener listener){
        this.listener = listener;
    }
}
