/*
 * Binds price breakdown entries as a key and a value prefixed with "¥", and colors the value by
 * its key.
 */
package com.belrivia.ui.errand.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.ErrandOrderDetailsBean;

import java.util.List;

public class ErrandOrderDetailsPriceExplainAdapter extends BaseQuickAdapter<ErrandOrderDetailsBean.PriceListItem, BaseViewHolder> {
    public ErrandOrderDetailsPriceExplainAdapter(int layoutResId, @Nullable List<ErrandOrderDetailsBean.PriceListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ErrandOrderDetailsBean.PriceListItem item) {
        helper.setText(R.id.tv_key, item.getKey());
        helper.setText(R.id.tv_value, "¥" + item.getValue());
        // Only the exact key "红包" gets #1773FF; every other key gets #141F34. Setting a color in
        // both branches stops a recycled row from keeping the wrong one. For example, key "红包"
        // with value "5" shows "¥5" in #1773FF.
        if ("红包".equals(item.getKey())){
            helper.setTextColor(R.id.tv_value, Color.parseColor("#1773FF"));
        }else {
            helper.setTextColor(R.id.tv_value, Color.parseColor("#141F34"));
        }
    }

}
