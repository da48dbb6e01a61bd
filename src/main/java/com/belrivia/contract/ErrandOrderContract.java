/*
 * Declares a view and presenter for the errand order list: paging with keyword, confirming,
 * cancelling and paying orders, fetching order info and config info. The view has a plain
 * stopRefresh and a stopRefreshUpdateCount variant that also receives an ErrandOrderBean, and
 * order info arrives as a raw Gson JsonElement rather than a bean.
 */
package com.belrivia.contract;

import com.google.gson.JsonElement;
import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.model.bean.UserInfoBean;

public interface ErrandOrderContract {
    interface View extends BaseView {
        void fetchErrandOrderListSuccess(ErrandOrderBean orderList);
        void stopRefresh();
        void stopRefreshUpdateCount(ErrandOrderBean errandOrder);
        void fetchPayOrderBalanceNotEnough();
        void fetchConfirmOrderErrandCallback();
        void fetchCancelOrderErrandCallback();
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfo);
        /**
         * The JsonElement is passed unparsed, so the view reads its fields by name itself.
         */
        void getOrderInfo_done(JsonElement jsonObject);

        void cancelOrder_done();

        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchErrandOrderList(String type, String pageNum, String pageSize, String keyword);
        void fetchConfirmOrderErrand(String orderNo);
        void fetchCancelOrderErrand(String orderNo);
        void fetchPayOrder(String weNo, String type, String ali, String integral);

        void getOrderInfo_(String couponid);

        void cancelOrder_(String currentOrderNumber);

        void fetchPersonalConfigInfo();
    }
}
