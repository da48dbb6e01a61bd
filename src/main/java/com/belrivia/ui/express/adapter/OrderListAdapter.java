/*
 * Fills express order rows with the order number, logistics number, order time, sender and
 * receiver city and name, and a status label. transStatusToString turns the numeric status into
 * that label. Two visibility rules follow the data: the logistics-number line hides when that
 * number is empty, and the pay button shows only for status 3.
 */
package com.belrivia.ui.express.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.ExpressOrderListBean;

import java.util.List;

/**
 * @description: 物流订单列表适配器
 */
public class OrderListAdapter extends BaseQuickAdapter<ExpressOrderListBean.ListBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<ExpressOrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressOrderListBean.ListBean bean) {
        helper.setText(R.id.item_order_tv_order_num,"订单号："+bean.getOrder_number());
        helper.setText(R.id.item_order_tv_express_num,"物流单号："+bean.getLogistics_number());
        helper.setText(R.id.item_order_tv_order_time,"下单时间："+bean.getOrder_time());
        helper.setText(R.id.item_order_post_address,bean.getDeliver_city());
        helper.setText(R.id.item_order_post_name,bean.getDeliver_name());
        helper.setText(R.id.item_order_status,transStatusToString(bean.getOrder_status()));
        helper.setText(R.id.item_order_received_address,bean.getReceiver_city());
        helper.setText(R.id.item_order_received_name,bean.getReceiver_name());
        // TextUtils.isEmpty treats null and "" alike, so an order with no logistics number hides
        // the whole line, prefix included.
        helper.setGone(R.id.item_order_tv_express_num, TextUtils.isEmpty(bean.getLogistics_number()));
        // Status 3 carries the awaiting-payment label, so only those orders show the pay button.
        helper.setGone(R.id.tv_pay, bean.getOrder_status() != 3);

    }

    /**
     * Maps 1 to 6 onto awaiting acceptance, accepted, awaiting payment, paid, completed and
     * cancelled; any other value, such as 0 or 7, yields an empty string.
     */
    private String transStatusToString(int status) {
        switch (status) {
            case 1:
                return "待接单";
            case 3:
                return "待支付";
            case 5:
                return "已完成";
            case 2:
                return "已接单";
            case 4:
                return "已支付";
            case 6:
                return "已取消";
        }

        return "";
    }
}
