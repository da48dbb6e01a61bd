/*
 * Binds each big-customer flow record to a row showing its order number, start and end times, and
 * total price with a currency suffix.
 */
package com.belrivia.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.BigCustomerWaterBean;

import java.util.List;

/**
 * Description:大客户流详情水adapter
 */
public class BigCustomerWaterAdapter extends BaseQuickAdapter<BigCustomerWaterBean.BigCustomerWaterItemBean, BaseViewHolder> {

    private int type;

    public BigCustomerWaterAdapter(int layoutResId, @Nullable List<BigCustomerWaterBean.BigCustomerWaterItemBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCustomerWaterBean.BigCustomerWaterItemBean item) {
        helper.setText(R.id.tv_fw_number_value,item.getOrder_no());
        helper.setText(R.id.tv_fw_order_time_value,item.getStart_time());
        helper.setText(R.id.tv_fw_order_complete_value,item.getEnd_time());
        // The price is joined to the suffix by plain string concatenation, with no number
        // formatting, so it shows exactly as getTotal_price yields it.
        helper.setText(R.id.tv_fw_price,item.getTotal_price()+"/元");
    }
}
