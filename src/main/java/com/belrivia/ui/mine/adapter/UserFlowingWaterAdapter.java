/*
 * Binds each cash-flow record to a row with its order number, start and end times, and total price
 * followed by a currency suffix. It uses the same view ids as BigCustomerWaterAdapter but reads
 * FlowingWaterBean items.
 */
package com.belrivia.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.FlowingWaterBean;

import java.util.List;

/**
 * Description:现金流详情水adapter
 */
public class UserFlowingWaterAdapter extends BaseQuickAdapter<FlowingWaterBean.ItemBean, BaseViewHolder> {

    private int type;

    public UserFlowingWaterAdapter(int layoutResId, @Nullable List<FlowingWaterBean.ItemBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowingWaterBean.ItemBean item) {
        helper.setText(R.id.tv_fw_number_value,item.getOrder_no());
        helper.setText(R.id.tv_fw_order_time_value,item.getStart_time());
        helper.setText(R.id.tv_fw_order_complete_value,item.getEnd_time());
        // No number formatting is applied, so the price appears as getTotal_price yields it,
        // followed by the suffix.
        helper.setText(R.id.tv_fw_price,item.getTotal_price()+"/元");
    }
}
