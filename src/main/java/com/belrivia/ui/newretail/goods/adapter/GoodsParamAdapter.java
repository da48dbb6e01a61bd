/*
 * Adapts a list of goods parameters to rows that each show one key beside its value. The caller
 * picks the row layout, which must contain both text views.
 */
package com.belrivia.ui.newretail.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.NewGoodsDetailsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsParamAdapter extends BaseQuickAdapter<NewGoodsDetailsBean.GoodsParam, BaseViewHolder> {

    public GoodsParamAdapter(int layoutResId, @Nullable List<NewGoodsDetailsBean.GoodsParam> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, NewGoodsDetailsBean.GoodsParam item) {
        holder.setText(R.id.tv_param_key,item.getGoods_params_key());
        holder.setText(R.id.tv_param_value,item.getGoods_params_val());
    }
}
