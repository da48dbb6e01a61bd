/*
 * Declares the view and presenter for building an errand order: pricing, creating, paying,
 * reordering, loading product types and times, setting a default product and loading config info.
 * The view also has separate failure callbacks, for a missing product type, a failed price or
 * order, a payment error and insufficient balance, so any implementing view must handle more than
 * success.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.CreateOrderBean;
import com.belrivia.model.bean.ErrandCreateOrderAgainBean;
import com.belrivia.model.bean.ErrandProductInfoBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.PriceDetailBean;
import com.belrivia.model.bean.UserInfoBean;

public interface ErrandCreateOrderContract {
    interface View extends BaseView {
        void fetchErrandPriceSuccess(PriceDetailBean priceDetail);
        void fetchPriceDetailProductTypeNotHave();
        void fetchPriceDetailFailed();
        void fetchOrderErrandNewSuccess(CreateOrderBean createOrder);
        void fetchOrderErrandNewFailed();
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfo);
        void fetchPayOrderError();
        void fetchPayOrderBalanceNotEnough();
        void fetchErrandAgainOrderSuccess(ErrandCreateOrderAgainBean createOrderAgain);
        void fetchErrandProductTypeSuccess(ErrandProductInfoBean productInfo);
        void fetchErrandTimeSuccess(GetDateBean getDate);
        void fetchErrandProductSetDefaultSuccess();
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchErrandPrice(String startAddress, String endAddress, String distance, String productType, String value, String integralNum, String isHalfWayPay, String shopId);
        /**
         * Takes eighteen string arguments; startAddress and endAddress sit beside startPoint and
         * endPoint, and productType beside currProductType, and since all are strings a swapped
         * pair still compiles.
         */
        void fetchOrderErrandNew(String startAddress, String endAddress, String productType, String currProductType, String value, String integralDiscount, String integralNum, String isHalfWayPay, String receiveName,
                                 String receiveAddress, String receivePhone, String pickupRemark, String desc, String shopSource, String distance, String type, String startPoint, String endPoint);
        void fetchPayOrder(String weNo, String type, String ali, String integral);
        void fetchErrandAgainOrder(String orderId);
        void fetchErrandProductType(String shopId, String type);
        void fetchErrandTime();
        void fetchErrandProductSetDefault(String shopId, String productType, String time, String type);
        void fetchPersonalConfigInfo();
    }
}
