/*
 * Binds one row per earnings entry into a layout chosen by the caller, showing the entry's
 * nickname, goods count and two predicted earnings figures with a yen sign in front.
 */
package com.belrivia.ui.newretail.retailmine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.IncomeListBean;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<IncomeListBean.EarningsListBean.ListBean, BaseViewHolder> {
    public IncomeAdapter(int layoutResId, @Nullable List<IncomeListBean.EarningsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean.EarningsListBean.ListBean item) {
        helper.setText(R.id.tv_income_name,item.getNickname());
        helper.setText(R.id.tv_income_goods_amount,item.getGoods_count());
        // Both earnings values are shown as returned, only prefixed, e.g. 12.50 becomes ¥12.50.
        helper.setText(R.id.tv_income_deal_number,"¥"+item.getPredict_earnings_make());
        helper.setText(R.id.tv_income_settle_number,"¥"+item.getPredict_earnings_settle());

    }
}
