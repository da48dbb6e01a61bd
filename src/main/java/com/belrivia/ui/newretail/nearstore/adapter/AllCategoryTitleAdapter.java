/*
 * Lists category names with exactly one row highlighted. setCheckedPosition records the chosen
 * position and redraws every row. convert then gives the row at that layout position app_blue text
 * on a color_F5F7FA background, and every other row color_141F33 text on color_white.
 */
package com.belrivia.ui.newretail.nearstore.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllCategoryTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before setCheckedPosition is ever called.
     */
    private int checkedPosition;

    public AllCategoryTitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // A full refresh is needed so the previously highlighted row is redrawn in the plain
        // colours. A position outside the list leaves no row highlighted.
        notifyDataSetChanged();
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_sort, item);
        TextView tvSort = helper.getView(R.id.tv_sort);
        // This compares against the row's layout position, so callers must pass positions counted
        // the same way.
        if(checkedPosition == helper.getLayoutPosition()){

            tvSort.setTextColor(ContextCompat.getColor(getContext(),R.color.app_blue));
            tvSort.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_F5F7FA));
        }else {
            tvSort.setTextColor(ContextCompat.getColor(getContext(),R.color.color_141F33));
            tvSort.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_white));
        }
    }


}
