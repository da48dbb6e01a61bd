/*
 * Shows red envelope entries with price, type, validity and order type, using one background for
 * the whole list, chosen by the status given at construction.
 */
package com.belrivia.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.RedEnvelopesBean;
import com.belrivia.util.Utils;

import java.util.List;

/**
 * Description:红包adapter
 */
public class RedEnvelopesAdapter extends BaseQuickAdapter<RedEnvelopesBean.ListBean, BaseViewHolder> {
    private int status;
    /**
     * status applies to every row of this adapter: 0 selects the unused background and any other
     * value the invalid one.
     */
    public RedEnvelopesAdapter(int layoutResId, @Nullable List<RedEnvelopesBean.ListBean> data,int status) {
        super(layoutResId, data);
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopesBean.ListBean item) {
        helper.setText(R.id.tv_money,String.valueOf(item.getPrice()));
        helper.setText(R.id.tv_title,item.getType());
        helper.setText(R.id.tv_time,item.getValidity());
        // Only the order type goes through Utils.getNotNull before display; the other fields are
        // set as the bean returns them.
        helper.setText(R.id.tv_order_type, Utils.getNotNull(item.getOrderType()));
        if(status==0){
            helper.setBackgroundResource(R.id.ll_parent,R.mipmap.img_red_envelopes_unused);
        }else {
            helper.setBackgroundResource(R.id.ll_parent,R.mipmap.img_red_envelopes_invalid);
        }
    }
}
