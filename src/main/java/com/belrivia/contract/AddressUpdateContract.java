/*
 * Pairs the address-editing presenter requests with their view callbacks: add, edit, delete and
 * parsing free text into an address, each answered by the matching View method.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ErrandDiscernAddressBean;

public interface AddressUpdateContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Every field is a String, including the coordinates and the isDefault flag; the edit call
         * takes the same fields with the id first.
         */
        void fetchRetailAddAddress(String name, String mobile, String sex, String province, String city, String area, String address, String door, String lng, String lat, String isDefault);

        void fetchRetailEditAddress(String id, String name, String mobile, String sex, String province, String city, String area, String address, String door, String lng, String lat, String isDefault);

        void fetchRetailDelAddress(String id);

        /**
         * The parsed result comes back through fetchErrandDiscernAddressCallBack.
         */
        void fetchErrandDiscernAddress(String text);
    }

    interface View extends BaseView {

        void fetchRetailAddAddressSuccess();

        void fetchRetailEditAddressSuccess();

        void fetchRetailDelAddressSuccess();

        void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean bean);
    }
}
