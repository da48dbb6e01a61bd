/*
 * Shows a mixed list of RightBean entries, with title rows using item_right_title and detail rows
 * using item_right_detail. The constructor registers which layout goes with each item type.
 * convert then fills only the single text field that the chosen layout holds.
 */
package com.belrivia.ui.newretail.nearstore.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.RightBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllCategoryDetailAdapter extends BaseMultiItemQuickAdapter<RightBean, BaseViewHolder> {


    public static final int ITEM_TYPE_TITLE = 0;  // 标题 item
    public static final int ITEM_TYPE_DETAILS = 1; // 内容 item

    /**
     * An item gets a layout only when its type is one of the two constants registered below.
     */
    public AllCategoryDetailAdapter(@Nullable List<RightBean> data) {
        super(data);
        addItemType(ITEM_TYPE_TITLE, R.layout.item_right_title);
        addItemType(ITEM_TYPE_DETAILS, R.layout.item_right_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RightBean item) {

        // The branch is chosen by the row's view type, not by inspecting the item. Title rows show
        // getTitleName and detail rows show getName, and any other type sets no text.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_TITLE:
                helper.setText(R.id.tv_title, item.getTitleName());
                break;
            case ITEM_TYPE_DETAILS:
                helper.setText(R.id.tvName, item.getName());
                break;
        }
    }


}
