/*
 * Lists big-customer shops with name, distance in km and a selected marker; after selectPosition,
 * exactly one item is selected.
 */
package com.belrivia.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.BigCustomerBean;

import java.util.List;

/**
 * Description:大客户adapter
 */
public class BigCustomerAdapter extends BaseQuickAdapter<BigCustomerBean.BigCustomerItemBean, BaseViewHolder> {


    public BigCustomerAdapter(int layoutResId, @Nullable List<BigCustomerBean.BigCustomerItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCustomerBean.BigCustomerItemBean item) {
        helper.setText(R.id.tv_operators_name,item.getAgentShop());
        helper.setText(R.id.tv_operators_distance,item.getDistance()+"km");
        // The marker follows the item's flag on every bind, so a recycled row never keeps another
        // item's state.
        if(item.isSelect()){
            helper.getView(R.id.img_operators_selected).setSelected(true);
        }else {
            helper.getView(R.id.img_operators_selected).setSelected(false);
        }
    }


    /**
     * Clears every flag and then sets the one at position, so with three items selectPosition(1)
     * leaves false, true, false. Position must be a valid index; notifyDataSetChanged rebinds
     * every row so the old marker turns off.
     */
    public void selectPosition(int position) {
        for(int i=0;i<getData().size();i++){
            getData().get(i).setSelect(false);
        }
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
