/*
 * Declares an address-entry view and presenter covering text recognition, adding and editing an
 * address; each presenter call takes only strings and each view callback takes one result bean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AddAddressBean;
import com.belrivia.model.bean.DiscernInfoBean;

public interface AddressContract {
    interface View extends BaseView {
        void fetchDiscernInfoSuccess(DiscernInfoBean discernInfo);
        void fetchAddAddressSuccess(AddAddressBean addAddress);
        void fetchEditAddressSuccess(AddAddressBean addAddress);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchDiscernInfo(String text);
        void fetchAddAddress(String memberId, String consignee, String mobile, String provinceId, String cityId, String areaId, String address, String longitude, String latitude);
        /**
         * Matches fetchAddAddress argument for argument except that addressId replaces memberId in
         * first place, and adding and editing share the AddAddressBean result type.
         */
        void fetchEditAddress(String addressId, String consignee, String mobile, String provinceId, String cityId, String areaId, String address, String longitude, String latitude);
    }
}
