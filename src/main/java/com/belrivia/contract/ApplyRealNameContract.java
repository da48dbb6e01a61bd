/*
 * Contract for the real-name step: the presenter sends one side of the ID card and the view
 * receives a VerifyBean. The presenter then submits the audit, whose success carries no data.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.VerifyBean;

public interface ApplyRealNameContract {
    interface View extends BaseView {
        void fetchIdCardUpdateSuccess(VerifyBean verifyBean);
        void fetchApplyAuditSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * image is the photo in Base64, type the side of the card ("front" or "back").
         */
        void fetchIdCardUpdate(String image, String type);
        /**
         * These are the same nineteen strings as ApplyLicenseContract's fetchApplyAudit, in the
         * same order; the card images and lat/lng are plain strings.
         */
        void fetchApplyAudit(String name, String mobile, String province, String city, String dist, String cardFrontImg, String cardBackImg,
                             String authName, String authIdentityCard, String businessLicenseImg, String businessLicenseCode,
                             String businessLicenseExpirationDate, String address, String lat, String lng, String agentId,
                             String goodsType, String categoryId, String storeType);
    }
}
