/*
 * Inflates item_new_kill_goods for each string in its list, but convert sets nothing on the row.
 * Every row therefore shows only the layout's own static content.
 */
package com.belrivia.ui.newretail.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;

import java.util.List;

public class KillGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public KillGoodsAdapter(@Nullable List<String> data) {
        super(R.layout.item_new_kill_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
