/*
 * Fills item_new_home_page_like_goods rows from category goods items. Each row gets the main
 * image, the goods name, the monthly sales after the label "月销 ", a short description and the
 * price.
 */
package com.belrivia.ui.newretail.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.NewCategoryGoods;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<NewCategoryGoods.ItemBean, BaseViewHolder> {
    public GoodsAdapter(@Nullable List<NewCategoryGoods.ItemBean> data) {
        super(R.layout.item_new_home_page_like_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCategoryGoods.ItemBean item) {
        ImageLoader.loadImg(getContext(),item.getMain_image(),helper.getView(R.id.img_goods_pic));
        helper.setText(R.id.tv_title,item.getGoods_name());
        // The label is followed by a space, so a sales value of 30 shows as "月销 30".
        helper.setText(R.id.tv_sales,"月销 "+item.getSales());
        helper.setText(R.id.tv_other,item.getSimple_content());
        // Prepending an empty string turns whatever getGoods_price returns into its string form,
        // for example 12.5 becomes "12.5".
        helper.setText(R.id.tv_price,""+item.getGoods_price());
    }
}
