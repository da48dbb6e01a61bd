/*
 * Shows product types as selectable rows, with the selection stored in the item beans. selectP
 * marks exactly one item and redraws, convert copies each bean's flag onto its view, and
 * getSelectBean reads the first flagged bean back. The last-selected position and name are
 * recorded only while binding, so they reflect the selected row bound most recently.
 */
package com.belrivia.ui.errand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.ErrandProductInfoBean;

import java.util.List;

public class ErrandProductInfoAdapter extends BaseQuickAdapter<ErrandProductInfoBean.Product, BaseViewHolder> {
    /**
     * Holds -1, and the name holds an empty string, until a selected row is first bound.
     */
    private int lastSelectItemId=-1;
    private String lastSelectItemName="";

    public ErrandProductInfoAdapter(int layoutResId, @Nullable List<ErrandProductInfoBean.Product> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ErrandProductInfoBean.Product item) {
        helper.setText(R.id.item_select_tv,item.getTypeName());
        if (item.isSelect()){
            lastSelectItemId=helper.getLayoutPosition();
            lastSelectItemName=item.getTypeName();
            helper.getView(R.id.item_select_tv).setSelected(true);
        }else {
            helper.getView(R.id.item_select_tv).setSelected(false);
        }

    }

    /**
     * 获取上次选择的条目位置
     */
    public int getLastSelectItem() {
        return lastSelectItemId;
    }

    public String getLastSelectName(){
        return lastSelectItemName;
    }
    public void selectP(int position){
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        // A position outside the list throws IndexOutOfBoundsException after every item has
        // already been cleared.
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * 获取选择的对象
     */
    public ErrandProductInfoBean.Product getSelectBean(){
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()){
                return getData().get(i);
            }
        }
        // Returns null when no item is selected, for example before any selectP call when no item
        // arrives selected.
        return null;
    }
}
