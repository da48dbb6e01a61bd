/*
 * Lists shop categories as selectable labels and builds comma-joined strings of the chosen ones.
 * Each row reflects its item's selected flag. getSelectIds and getSelectNames read the same flags
 * in list order, so when nothing changes between the two calls their entries line up by position.
 */
package com.belrivia.ui.newretail.retailmine.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.ShopCategoryBean;

import java.util.List;

public class ShopTypeAdapter extends BaseQuickAdapter<ShopCategoryBean.ListBean, BaseViewHolder> {
    public ShopTypeAdapter(int layoutResId, @Nullable List<ShopCategoryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.ListBean item) {
        helper.setText(R.id.item_select_tv,item.getCategory_name());
        if (item.isSelected()) {
            helper.getView(R.id.item_select_tv).setSelected(true);
        } else {
            helper.getView(R.id.item_select_tv).setSelected(false);
        }
    }
    /**
     * Joins selected category ids with commas and drops the trailing comma, e.g. selected ids 2
     * and 7 give "2,7". With none selected the builder stays empty and an empty string is
     * returned.
     */
    public String getSelectIds(){
        StringBuilder idsBuilder=new StringBuilder();
        for (int i = 0; i <getData().size() ; i++) {
            if(getData().get(i).isSelected()){
                idsBuilder.append(getData().get(i).getCategory_id()).append(",");
            }
        }
        if(TextUtils.isEmpty(idsBuilder)){
            return "";
        }else{
            return idsBuilder.toString().substring(0,idsBuilder.toString().length()-1);
        }
    }
    /**
     * Same join as getSelectIds but over category names, e.g. two selected names A and B give
     * "A,B".
     */
    public String getSelectNames(){
        StringBuilder namesBuilder=new StringBuilder();
        for (int i = 0; i <getData().size() ; i++) {
            if(getData().get(i).isSelected()){
                namesBuilder.append(getData().get(i).getCategory_name()).append(",");
            }
        }
        if(TextUtils.isEmpty(namesBuilder)){
            return "";
        }else{
            return namesBuilder.toString().substring(0,namesBuilder.toString().length()-1);
        }
    }
}
