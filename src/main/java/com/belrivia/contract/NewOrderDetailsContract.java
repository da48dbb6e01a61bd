/*
 * Serves one order's detail screen: loading details, confirming receipt, applying for or
 * cancelling after-sale, cancelling the order with a reason, paying, and reading time data as a
 * GetDateBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.NewOrderDetailsBean;

public interface NewOrderDetailsContract {
    interface Presenter extends BasePresenter<NewOrderDetailsContract.ResponseView> {
        //请求订单详情列表
        void requestOrderDetails(String userId);

        //确认收货
        void requestReceivingGoods(String userId);

        //申请售后
        void requestOrderAfterSale(String paramsId);

        //取消售后
        void requestOrderAfterSaleCancel(String userId);

        /**
         * Takes the same amount and orderId pair as NewOrderContract's fetchPayOrder, and the view
         * answers through the same success and error callback shapes.
         */
        void fetchPayOrder(String amount, String orderId);

        void requestOrderCancel(String paramsId, String reason);
        /**
         * Passes the order id with a remaining pay time string; the view gets the result through
         * requestOrderDetailsTimeSuccess as a GetDateBean.
         */
        void requestOrderDetailsTime(String paramsId,  String order_remainingPayTime);

    }

    interface ResponseView extends BaseView {
        //请求订单详情列表成功
        void requestOrderDetailsSuccess(NewOrderDetailsBean newOrderDetailsBean);

        //确认收货成功
        void requestReceivingGoodsSuccess();

        //申请售后成功
        void requestOrderAfterSaleSuccess();

        //取消售后成功
        void requestOrderAfterSaleCancelSuccess();

        void fetchPayOrderSuccess(AliPayInfoBean orderId, String payType);

        void fetchPayOrderError(int errorCode);
        //取消订单成功
        void requestOrderCancelSuccess();
        void requestOrderDetailsTimeSuccess(GetDateBean format);

    }
}
