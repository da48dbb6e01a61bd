/*
 * Draws a tracking timeline in which each row shows a node marker, a time and a status text. The
 * connecting line is hidden under the last row, so the timeline ends at the final entry.
 */
package com.belrivia.ui.express.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.LogisticsBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {

    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.ListBean bean) {
        helper.setImageResource(R.id.logistics_status, R.drawable.shape_logistics_node_current)
                .setText(R.id.logistics_date,bean.getTime())
                .setText(R.id.tv1_logistics_info,bean.getContext());

        // With 5 entries, position 4 equals size-1, so only that row loses its line.
        helper.setGone(R.id.logistics_date_line, helper.getLayoutPosition() == getData().size()-1);
    }
}
