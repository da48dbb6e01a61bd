/*
 * Declares a view and presenter for one errand order's details, loaded by serial number, plus
 * confirming, cancelling and paying that order and loading config info.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderDetailsBean;
import com.belrivia.model.bean.UserInfoBean;

public interface ErrandOrderDetailsContract {
    interface View extends BaseView {
        void fetchOrderDetailErrand(ErrandOrderDetailsBean orderDetails);
        void fetchConfirmOrderErrandCallback();
        void fetchCancelOrderErrandCallback();
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfo);
        /**
         * Only payment has this extra balance callback; the confirm and cancel callbacks carry no
         * data.
         */
        void fetchPayOrderBalanceNotEnough();

        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfo);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Details are looked up by serialNo while confirm and cancel take orderNo.
         */
        void fetchOrderDetailErrand(String serialNo);
        void fetchConfirmOrderErrand(String orderNo);
        void fetchCancelOrderErrand(String orderNo);
        void fetchPayOrder(String weNo, String type, String ali, String integral);

        void fetchPersonalConfigInfo();
    }
}
