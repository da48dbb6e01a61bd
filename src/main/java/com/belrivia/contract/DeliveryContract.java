/*
 * Contract for booking an express pickup. The presenter asks for the pickup times, the companies
 * serving a location and weight, a price for a company and weight, the placing of the order, or a
 * repeat of a past order by its id. Each request has a success callback on the view, and only
 * order placement also has a failure callback.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ExpressBean;
import com.belrivia.model.bean.ExpressCreateOrderAgainBean;
import com.belrivia.model.bean.ExpressPriceBean;
import com.belrivia.model.bean.GetDateBean;

public interface DeliveryContract {

    interface Presenter extends BasePresenter<View> {

        void fetchGetDateTime();

        /**
         * The location is passed as latitude, longitude and address text, with the weight also as
         * a String.
         */
        void fetchExpressCompany(String lat, String lng, String address, String weight);

        void fetchExpressPrice(String address, String expressId, String weight);

        /**
         * Twenty-one strings, handed on in this order.
         */
        void fetchOrderExpress(String weight, String goodsType, String price, String payType, String remark,
                               String appointmentTime, String receiverAddress, String receiverName, String receiverMobile,
                               String receiverLng, String receiverLat, String deliverAddress, String deliverName,
                               String deliverMobile, String deliverLng, String deliverLat, String expressId,
                               String expressCompany, String adminId, String isPack, String receiverAddressId);

        /**
         * The answer arrives as an ExpressCreateOrderAgainBean through
         * fetchExpressAgainOrderSuccess.
         */
        void fetchExpressAgainOrder(String orderId);
    }

    interface View extends BaseView {

        void fetchGetDateTimeSuccess(GetDateBean bean);

        void fetchExpressCompanySuccess(ExpressBean bean);

        void fetchExpressPriceSuccess(ExpressPriceBean bean);

        void fetchOrderExpressSuccess();

        void fetchOrderExpressFail();

        void fetchExpressAgainOrderSuccess(ExpressCreateOrderAgainBean bean);
    }
}
