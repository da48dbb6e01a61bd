/*
 * Shows each time slot's display text in a single TextView per row; it holds no selection state
 * and handles no clicks.
 */
package com.belrivia.ui.express.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.GetDateBean;

import java.util.List;

public class DeliveryHourAdapter extends BaseQuickAdapter<GetDateBean.ListBean.TimeBean, BaseViewHolder> {
    public DeliveryHourAdapter(int layoutResId, @Nullable List<GetDateBean.ListBean.TimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDateBean.ListBean.TimeBean bean) {
        // Only getShow is rendered; the slot's other values stay in the bean for the caller.
        helper.setText(R.id.tv_hour,bean.getShow());
    }
}
