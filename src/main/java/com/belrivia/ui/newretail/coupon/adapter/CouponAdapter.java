/*
 * Supplies a nullable list of strings to BaseQuickAdapter, which inflates one row per string from
 * the item_new_coupon layout and calls convert to fill that row.
 */
package com.belrivia.ui.newretail.coupon.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CouponAdapter(@Nullable List<String> data) {
        super(R.layout.item_new_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}
