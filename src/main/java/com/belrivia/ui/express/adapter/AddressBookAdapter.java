/*
 * Binds address-book entries into a list through the quick-adapter's convert callback, one row per
 * entry. Each row shows the name, the mobile number, a joined address line and a default badge. A
 * tap on the row's content area is passed to whatever OnAddressClickListener was set, along with
 * the entry bound to that row.
 */
package com.belrivia.ui.express.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.AddressBookBean;

import java.util.List;

public class AddressBookAdapter extends BaseQuickAdapter<AddressBookBean.ListBean, BaseViewHolder> {

    /**
     * This field is public and is also set through setOnAddressClickListener; while it is null,
     * row taps do nothing.
     */
    public OnAddressClickListener listener;

    public AddressBookAdapter(int layoutResId, @Nullable List<AddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBookBean.ListBean item) {
        helper.setText(R.id.tv_address_name, item.getName());
        helper.setText(R.id.tv_address_phone, item.getMobile());
        // Province, city, getDist and street address are joined with no separator, so each part
        // must carry its own spacing if any is wanted.
        helper.setText(R.id.tv_address_address, item.getProvince() + item.getCity() + item.getDist() + item.getAddress());
        // The badge shows only for an isDefault value of exactly 1; every other value hides it.
        helper.setVisible(R.id.tv_is_default, item.getIsDefault() == 1);
        helper.getView(R.id.address_book_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddressClick(item);
                }
            }
        });
    }

    public void setOnAddressClickListener(OnAddressClickListener onAddressClickListener) {
        listener = onAddressClickListener;
    }

    public interface OnAddressClickListener {
        void onAddressClick(AddressBookBean.ListBean addressBean);
    }
}
