/*
 * Covers two address books, a general one listed as an AddressBookBean and an errand one listed as
 * an ErrandAddressBookBean, each with paged listing and deletion.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.ErrandAddressBookBean;

public interface MyAddressContract {

  interface Presenter extends BasePresenter<MyAddressContract.View> {

    /**
     * Page size, page number and platform all travel as strings, not ints.
     */
    void fetchAddressListAll(String pageSize, String pageNumber, String platform);
    void fetchDeleteAddress(String pageSize);
    void fetchErrandListAddress(String pageSize, String pageNumber, String platform);
    void fetchErrandDelAddress(String id);

  }

  interface View extends BaseView {

    void fetchAddressListAllSuccess(AddressBookBean addressBookBean);
    /**
     * Both delete callbacks carry no data, so the view gets no updated list from them.
     */
    void fetchDeleteAddressSuccess();
    void fetchErrandDelAddressSuccess();
    void fetchErrandListAddressSuccess(ErrandAddressBookBean errandAddressBookBean);

  }

}
