/*
 * Fills each item_new_retail_category row from a category item, loading the item's image into the
 * icon through ImageLoader and showing its name as the title.
 */
package com.belrivia.ui.newretail.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewCategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<NewCategoryBean.CategoryItemBean, BaseViewHolder> {
    public CategoryAdapter(@Nullable List<NewCategoryBean.CategoryItemBean> data) {
        super(R.layout.item_new_retail_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCategoryBean.CategoryItemBean item) {
        // The view is cast to ImageView before it is passed to the loader, so img_category_icon
        // must be an ImageView in the layout.
        ImageLoader.loadImg(getContext(),item.getImage(), ((ImageView) helper.getView(R.id.img_category_icon)));
        helper.setText(R.id.tv_category_title,item.getName());
    }


}
