/*
 * Binds address-book entries to list rows and reports a tap on a row's content area to one
 * optional listener. Each row shows the name, the mobile number, the address joined to its detail,
 * and a default tag. The listener can be set or replaced at any time, because each tap reads the
 * field when it happens and does nothing while the field is null.
 */
package com.belrivia.ui.errand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.ErrandAddressBookBean;

import java.util.List;

public class ErrandAddressBookAdapter extends BaseQuickAdapter<ErrandAddressBookBean.ListBean, BaseViewHolder> {
    public OnAddressClickListener listener;

    public interface OnAddressClickListener {
        public void onAddressClick(ErrandAddressBookBean.ListBean clickData);
    }

    public ErrandAddressBookAdapter(int layoutResId, @Nullable List<ErrandAddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ErrandAddressBookBean.ListBean item) {
        helper.setText(R.id.tv_address_name, item.getName());
        helper.setText(R.id.tv_address_phone, item.getMobile());
        helper.setText(R.id.tv_address_address, item.getAddress() + item.getDetail());
        // The default tag shows only when isDefault is exactly 1. Any other value hides it, which
        // also clears a tag left on a recycled row.
        helper.setVisible(R.id.tv_is_default, item.getIsDefault() == 1);
        helper.getView(R.id.address_book_content).setOnClickListener(
                (view) -> {
                    if (listener != null) {
                        listener.onAddressClick(item);
                    }
                }
        );
    }

    public void setOnAddressClickListener(OnAddressClickListener l) {
        this.listener = l;
    }

}
