/*
 * Binds the helper rows of a friends'-help claim with two layouts, picked by each User's item
 * type. Type 0 loads the user's avatar into img_help_avatar. Type 1 shows how many helpers are
 * still needed as "还差N人" (N more people). SpecialtyAdapter builds this list and appends one entry
 * that carries the remaining count.
 */
package com.belrivia.ui.newretail.specialty.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ActivityBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HelpUserAdapter extends BaseMultiItemQuickAdapter<com.belrivia.model.bean.ActivityBean.User, BaseViewHolder> {

    public HelpUserAdapter(@Nullable List<com.belrivia.model.bean.ActivityBean.User> data) {
        super(data);
        addItemType(0, R.layout.item_help_avatar);
        addItemType(1, R.layout.item_help_residue_count);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, com.belrivia.model.bean.ActivityBean.User item) {
        // An item type other than 0 or 1 matches no case, so nothing is bound for it.
        switch (item.getItemType()) {
            case 0:
                ImageLoader.loadImg(getContext(), item.getAvatar(), helper.getView(R.id.img_help_avatar));
                break;

            case 1:
                helper.setText(R.id.tv_count, "还差" + item.getSurplusCount() + "人");
                break;
        }
    }
}
