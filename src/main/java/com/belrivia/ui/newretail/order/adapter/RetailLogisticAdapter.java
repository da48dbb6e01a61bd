/*
 * Draws a shipment's tracking history: each TrackDataBean shows a node icon, its time and its
 * station text, and the connector line is dropped under the final entry.
 */
package com.belrivia.ui.newretail.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.TrackDataBean;

import java.util.List;

public class RetailLogisticAdapter extends BaseQuickAdapter<TrackDataBean, BaseViewHolder> {
    public RetailLogisticAdapter(int layoutResId, @Nullable List<TrackDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackDataBean item) {
        // Every row gets the same node drawable, whatever its position in the list.
        helper.setImageResource(R.id.logistics_status, R.drawable.shape_logistics_node_current)
                .setText(R.id.logistics_date, item.getAcceptTime())
                .setText(R.id.tv1_logistics_info, item.getAcceptStation());
        // The connector is removed only on the last row; with 4 entries, position 3 equals 4 - 1,
        // so that row's line is gone.
        helper.setGone(R.id.logistics_date_line, helper.getLayoutPosition() == getData().size() - 1);
    }
}
