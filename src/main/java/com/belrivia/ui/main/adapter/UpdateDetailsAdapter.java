/*
 * Shows each string of a list as one row, set as the text of the row's tv_update_details view.
 */
package com.belrivia.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;

import java.util.List;

public class UpdateDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UpdateDetailsAdapter( int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown as given, with no formatting.
        helper.setText(R.id.tv_update_details,item);

    }

}
