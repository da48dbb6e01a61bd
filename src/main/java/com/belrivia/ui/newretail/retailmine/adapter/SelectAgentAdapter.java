/*
 * Lists agents for picking, showing each agent's name, its distance with a km suffix, and a
 * selected or unselected icon taken from the item's flag.
 */
package com.belrivia.ui.newretail.retailmine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.SelectAgentBean;

import java.util.List;

public class SelectAgentAdapter extends BaseQuickAdapter<SelectAgentBean.ListBean, BaseViewHolder> {


    public SelectAgentAdapter(int layoutResId, @Nullable List<SelectAgentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAgentBean.ListBean item) {
        helper.setText(R.id.agent_name, item.getAgent_name());
        // The distance is shown as returned with km appended, e.g. 1.5 gives 1.5km.
        helper.setText(R.id.agent_distance, item.getDistance() + "km");
        // Both branches set the icon, so a recycled row never keeps an earlier row's image.
        if (item.isSelected()) {
            helper.setImageResource(R.id.selectImg, R.mipmap.agent_select);
        } else {
            helper.setImageResource(R.id.selectImg, R.mipmap.agent_unselect);
        }
    }
}
