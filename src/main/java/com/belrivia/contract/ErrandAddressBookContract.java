/*
 * Declares a view and presenter for a paged errand address list searched by keyword and for
 * deleting one address by id.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ErrandAddressBookBean;

public interface ErrandAddressBookContract {
    interface View extends BaseView {
        void fetchErrandListAddressSuccess(ErrandAddressBookBean addressBook);
        void fetchErrandDelAddressSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike fetchAddressBook in the address book contract, this takes no page size.
         */
        void fetchErrandListAddress(String type, String pageNum, String keyword);
        void fetchErrandDelAddress(String id);
    }
}
