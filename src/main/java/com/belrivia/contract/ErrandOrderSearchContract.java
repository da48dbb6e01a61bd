/*
 * Declares a search view and presenter over errand orders with the same list, pay, confirm, cancel
 * and config requests as the order list contract, but with no refresh callbacks.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.model.bean.UserInfoBean;

public interface ErrandOrderSearchContract {
    interface View extends BaseView {
        void fetchErrandOrderListSuccess(ErrandOrderBean orderList);
        /**
         * A view callback that shares its name with the presenter's fetchPayOrder and receives the
         * AliPayInfoBean.
         */
        void fetchPayOrder(AliPayInfoBean aliPayInfo);
        void fetchConfirmOrderErrandCallback();
        void fetchCancelOrderErrandCallback();

        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchErrandOrderList(String type, String pageNum, String pageSize, String keyword);
        void fetchPayOrder(String weNo, String type, String ali, String integral);
        void fetchConfirmOrderErrand(String orderNo);
        /**
         * Cancel takes a parameter named serialNo here where confirm takes orderNo.
         */
        void fetchCancelOrderErrand(String serialNo);

        void fetchPersonalConfigInfo();
    }
}
