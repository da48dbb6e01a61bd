/*
 * Turns retail address list entries into rows of the item_new_address layout: BaseQuickAdapter
 * inflates that layout per row and calls convert to fill it from one ListBean.
 */
package com.belrivia.ui.newretail.address.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.RetailAddressListBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<RetailAddressListBean.ListBean, BaseViewHolder> {

    public AddressAdapter(@Nullable List<RetailAddressListBean.ListBean> data) {
        super(R.layout.item_new_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetailAddressListBean.ListBean item) {
        // A non-zero default flag shows the default marker; zero hides it.
        helper.setVisible(R.id.retail_address_is_default, item.getDefaultX() != 0);
        // Parts are joined with no separator, e.g. province A, city B, area C, address D gives
        // ABCD; a null part prints as null.
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        helper.setText(R.id.tv_address_details, item.getDoor());
        helper.setText(R.id.tv_name_mobile, item.getName() + " " + item.getMobile());
    }
}
