/*
 * Shows collected goods with image, title, price, stock, monthly sales and summary, and tracks
 * which rows are ticked for batch actions. A list-wide flag set through isSelectGoods shows or
 * hides the tick, sIndex or selectAll flip the per-item flags, and ids then joins the ticked
 * items' collection ids. Each setter rebinds the whole list.
 */
package com.belrivia.ui.newretail.retailmine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.CollectionBean;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.ItemBean, BaseViewHolder> {

    /**
     * Edit mode flag; while false the tick image is hidden on every row.
     */
    private boolean isSelect = false;

    public CollectionAdapter(@Nullable List<CollectionBean.ItemBean> data) {
        super(R.layout.item_collection_goods_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectionBean.ItemBean item) {
        ImageLoader.loadImg(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods_icon));
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getGoods_price());
        helper.setText(R.id.tv_goods_count, "库存" + item.getStock_num());
        helper.setText(R.id.tv_monthly_sales, "月销" + item.getSales());
        helper.setText(R.id.tv_goods_attr, item.getSimple_content());
        if (isSelect) {
            helper.setGone(R.id.img_select, false);

        } else {
            helper.setGone(R.id.img_select, true);

        }
        // Rows with stock of 0 or less hide the tick even in edit mode and show the overlay and
        // its text. This check runs after the edit-mode branch so it overrides that branch.
        if (item.getStock_num() > 0) {
            helper.setGone(R.id.img_mantle, true);
            helper.setGone(R.id.tv_mantle_txt, true);
        } else {
            helper.setGone(R.id.img_select, true);
            //如果库存为0不显示勾
            helper.setGone(R.id.img_mantle, false);
            helper.setGone(R.id.tv_mantle_txt, false);
        }
        // The tick's selected state is set even when the tick is hidden, so a recycled row never
        // shows a stale state.
        if (item.isSelect()) {
            helper.getView(R.id.img_select).setSelected(true);
        } else {
            helper.getView(R.id.img_select).setSelected(false);
        }
    }


    public void isSelectGoods(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    /**
     * Flips the ticked flag of the item at position i, which must be a valid index into the data
     * list.
     */
    public void sIndex(int i) {
        if (getData().get(i).isSelect()) {
            getData().get(i).setSelect(false);
        } else {
            getData().get(i).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean isa) {
        if (isa) {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelect(true);
            }
        } else {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the ticked items' collection ids joined by commas with the trailing comma cut, e.g.
     * ticked ids 5 and 9 give "5,9"; with nothing ticked it returns an empty string.
     */
    public String ids() {
        StringBuffer idBuffer = new StringBuffer();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                idBuffer.append(getData().get(i).getGoods_collect_id()).append(",");
            }
        }
        if (idBuffer.length() == 0) {
            return "";
        } else {
            return idBuffer.substring(0, idBuffer.length() - 1);
        }
    }

}
