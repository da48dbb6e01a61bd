/*
 * Declares the view callbacks and presenter requests for listing and deleting addresses, with the
 * presenter typed to this View through BasePresenter.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AddressBookBean;

public interface AddressBookContract {
    interface View extends BaseView {
        void fetchAddressBookSuccess(AddressBookBean addressBook);
        /**
         * Takes no argument, so the view gets no data back about which address was removed.
         */
        void fetchDeleteAddressSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchAddressBook(String type, String pageNum, String pageSize, String keyword);
        void fetchDeleteAddress(String addressId);
    }
}
