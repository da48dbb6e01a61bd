/*
 * Fills one list row per address-book entry with the name, the mobile number and a single combined
 * address line.
 */
package com.belrivia.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.AddressBookBean;

import java.util.List;

public class CommonlyUsedAddressAdapter extends BaseQuickAdapter<AddressBookBean.ListBean, BaseViewHolder> {
    public CommonlyUsedAddressAdapter(int layoutResId, @Nullable List<AddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookBean.ListBean item) {
        helper.setText(R.id.tv_cua_name,item.getName());
        helper.setText(R.id.tv_cua_mobile,item.getMobile());
        // Province, city, dist and address are joined with no separators, e.g. "A", "B", "C" and
        // "12 Road" show as "ABC12 Road".
        helper.setText(R.id.tv_cua_address,item.getProvince()+item.getCity()+item.getDist()+item.getAddress());
    }
}
