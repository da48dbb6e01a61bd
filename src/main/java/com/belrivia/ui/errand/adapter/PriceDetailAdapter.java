/*
 * Binds price detail entries as plain key and value text pairs, one layout per row.
 */
package com.belrivia.ui.errand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.PriceDetailBean;

import java.util.List;

public class PriceDetailAdapter extends BaseQuickAdapter<PriceDetailBean.ListBean,BaseViewHolder> {
    /**
     * 同一个类型条目
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show.
     */
    public PriceDetailAdapter(int layoutResId, @Nullable List<PriceDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailBean.ListBean item) {
        // Key and value are shown exactly as stored, with no currency sign or formatting added;
        // both setters chain on the same holder.
        helper.setText(R.id.tv_price_key,item.getKey())
                .setText(R.id.tv_price_value,item.getValue());
    }
}
