/*
 * Drives a paged order list with after-sale cancellation, receipt confirmation and payment.
 * Payment reports back through either fetchPayOrderSuccess, with a pay info bean and a pay type,
 * or fetchPayOrderError with an int error code.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.NewOrderListBean;

public interface NewOrderContract {
    interface Presenter extends BasePresenter<NewOrderContract.ResponseView> {
        //请求订单主页列表数据
        void requestOrderList(String page, String pageSize, String type, String is_beiyun);

        //取消售后
        void requestOrderAfterSaleCancel(String userId);

        //确认收货
        void requestReceivingGoods(String userId);

        /**
         * Amount comes before order id here, both as strings.
         */
        void fetchPayOrder(String amount, String orderId);

    }

    interface ResponseView extends BaseView {
        //请求订单主页列表数据成功
        void requestOrderListSuccess(NewOrderListBean newOrderListBean);

        //取消售后成功
        void requestOrderAfterSaleCancelSuccess();

        //确认收货成功
        void requestReceivingGoodsSuccess();


        //关闭刷新加载
        void stopRefresh();

        void fetchPayOrderSuccess(AliPayInfoBean orderId, String payType);

        void fetchPayOrderError(int errorCode);

    }
}
