/*
 * Contract for uploading a licence image and submitting the store application: the presenter sends
 * a multipart file part with a type string, and the view receives the resulting UploadFileBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.UploadFileBean;

import okhttp3.MultipartBody;

public interface ApplyLicenseContract {
    interface View extends BaseView {
        void fetchUpdateLicenseSuccess(UploadFileBean bean);
        void fetchApplyAuditSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchUpdateLicense(MultipartBody.Part file, String type);
        /**
         * The nineteen strings match those of ApplyRealNameContract's fetchApplyAudit, in the same
         * order.
         */
        void fetchApplyAudit(String name, String mobile, String province, String city, String dist, String cardFrontImg, String cardBackImg,
                             String authName, String authIdentityCard, String businessLicenseImg, String businessLicenseCode,
                             String businessLicenseExpirationDate, String address, String lat, String lng, String agentId,
                             String goodsType, String categoryId, String storeType);
    }
}
