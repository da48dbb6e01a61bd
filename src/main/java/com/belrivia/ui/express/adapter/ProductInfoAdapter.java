/*
 * Renders selectable option names and, while binding, remembers the position and name of the row
 * whose SelectBean is marked selected. A caller can then find the previous choice without scanning
 * the list.
 */
package com.belrivia.ui.express.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.SelectBean;

import java.util.List;

public class ProductInfoAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    /**
     * Stays -1 if no selected row has been bound; when several beans are selected, the last one
     * bound wins.
     */
    private int lastSelectItemId = -1;
    private String lastSelectItemName = "";

    public ProductInfoAdapter(int layoutResId, @Nullable List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean bean) {
        helper.setText(R.id.item_select_tv, bean.getName());
        if (bean.isSelected()) {
            lastSelectItemId = helper.getLayoutPosition();
            lastSelectItemName = bean.getName();
            // The view's selected state drives its look, and the else branch resets it because a
            // recycled holder keeps the previous row's state.
            helper.getView(R.id.item_select_tv).setSelected(true);
        } else {
            helper.getView(R.id.item_select_tv).setSelected(false);
        }
    }

    public int getLastSelectItem() {
        return lastSelectItemId;
    }

    public String getLastSelectName() {
        return lastSelectItemName;
    }
}
