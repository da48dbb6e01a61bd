/*
 * Fills one list row per errand address-book entry with the name, the mobile number and a combined
 * address line.
 */
package com.belrivia.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.ErrandAddressBookBean;

import java.util.List;

public class CommonlyUsedErrandAddressAdapter extends BaseQuickAdapter<ErrandAddressBookBean.ListBean, BaseViewHolder> {
    public CommonlyUsedErrandAddressAdapter(int layoutResId, @Nullable List<ErrandAddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandAddressBookBean.ListBean item) {
        helper.setText(R.id.tv_cua_name,item.getName());
        helper.setText(R.id.tv_cua_mobile,item.getMobile());
        // The address is followed directly by the detail with no separator, so "Main St" and "No.
        // 5" show as "Main StNo. 5".
        helper.setText(R.id.tv_cua_address,item.getAddress()+item.getDetail());
    }
}
