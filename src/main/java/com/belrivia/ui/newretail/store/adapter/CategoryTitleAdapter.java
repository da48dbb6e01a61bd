/*
 * Lists goods category names and marks the chosen one by setting the selected state on both the
 * row container and its title, which the layout can style. selectPosition keeps exactly one item
 * flagged: it clears every flag, sets the one at position and redraws the list.
 */
package com.belrivia.ui.newretail.store.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.NewGoodsCategoryBean;

import java.util.List;

public class CategoryTitleAdapter extends BaseQuickAdapter<NewGoodsCategoryBean.ItemBean, BaseViewHolder> {
    public CategoryTitleAdapter(@Nullable List<NewGoodsCategoryBean.ItemBean> data) {
        super(R.layout.item_store_category_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsCategoryBean.ItemBean item) {
        helper.setText(R.id.tv_category_title, item.getName());
        // Both branches set the state explicitly because recycled rows may still carry the state
        // from an earlier item.
        if (item.isSelect()) {
            helper.getView(R.id.ll_category_title).setSelected(true);
            helper.getView(R.id.tv_category_title).setSelected(true);
        } else {
            helper.getView(R.id.ll_category_title).setSelected(false);
            helper.getView(R.id.tv_category_title).setSelected(false);
        }
    }

    public void selectPosition(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        // position must lie within the data; with three items, position 3 throws
        // IndexOutOfBoundsException.
        getData().get(position).setSelect(true);
        notifyDataSetChanged();
    }
}
