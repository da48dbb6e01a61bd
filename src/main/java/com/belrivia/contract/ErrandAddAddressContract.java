/*
 * Declares an errand address view and presenter for recognizing an address string, adding or
 * editing an address and uploading a picture as an OkHttp multipart part. Add and edit share the
 * ErrandAddAddressBean result, and the recognition callback is named CallBack rather than Success.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ErrandAddAddressBean;
import com.belrivia.model.bean.ErrandDiscernAddressBean;
import com.belrivia.model.bean.UploadFileBean;

import okhttp3.MultipartBody;

public interface ErrandAddAddressContract {
    interface View extends BaseView {
        void fetchErrandDiscernAddressCallBack(ErrandDiscernAddressBean discernAddress);
        void fetchErrandAddAddressSuccess(ErrandAddAddressBean addAddress);
        void fetchErrandEditAddressSuccess(ErrandAddAddressBean addAddress);
        void fetchErrandAddressPicFileSuccess(UploadFileBean fileBean);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchErrandDiscernAddress(String address);
        void fetchErrandAddAddress(String contactMan, String contactWay, String district, String city, String area, String orderAddress, String longitude, String latitude);
        /**
         * Same arguments as fetchErrandAddAddress with addressId prepended.
         */
        void fetchErrandEditAddress(String addressId, String contactMan, String contactWay, String district, String city, String area, String orderAddress, String longitude, String latitude);
        /**
         * The caller must build the MultipartBody.Part; type travels as a plain string beside it.
         */
        void fetchErrandAddressPicFile(MultipartBody.Part body, String type);
    }
}
