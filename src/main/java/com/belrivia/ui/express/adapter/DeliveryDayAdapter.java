/*
 * Renders selectable day labels and, while binding, records the position and name of the row whose
 * SelectBean is marked selected. A caller can then clear that row before marking a new one.
 */
package com.belrivia.ui.express.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.SelectBean;

import java.util.List;

public class DeliveryDayAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    /**
     * This stays -1 until a selected row has been bound; it reflects only rows drawn so far, not a
     * scan of the whole list.
     */
    private int lastSelectItemId = -1;
    private String lastSelectItemName = "";

    public DeliveryDayAdapter(int layoutResId, @Nullable List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean bean) {
        helper.setText(R.id.tv_day,bean.getName());
        if(bean.isSelected()){
            // The position is captured during binding, so getLastSelectItem depends on the
            // selected row having been laid out at least once.
            lastSelectItemId = helper.getLayoutPosition();
            lastSelectItemName = bean.getName();
            helper.getView(R.id.tv_day).setSelected(true);
        }else {
            helper.getView(R.id.tv_day).setSelected(false);
        }
    }

    public int getLastSelectItem(){
        return lastSelectItemId;
    }

    public String getLastSelectName(){
        return lastSelectItemName;
    }
}
