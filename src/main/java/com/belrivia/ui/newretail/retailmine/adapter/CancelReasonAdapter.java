/*
 * Binds cancel reasons into rows whose layout the caller supplies, showing each reason's text and
 * marking its text view selected when the reason is flagged as chosen.
 */
package com.belrivia.ui.newretail.retailmine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.CancelReasonBean;

import java.util.List;

public class CancelReasonAdapter extends BaseQuickAdapter<CancelReasonBean, BaseViewHolder> {

    public CancelReasonAdapter(int layoutResId, @Nullable List<CancelReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonBean item) {
        // Selected state is set on every bind, so a recycled row never keeps an earlier reason's
        // highlight.
        helper.getView(R.id.item_tv_reason).setSelected(item.isReasonSelect());
        helper.setText(R.id.item_tv_reason,item.getCancelReason());
    }
}
