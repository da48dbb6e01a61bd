/*
 * Handles paying an order and reading its price. Here the view's payment success callback reuses
 * the presenter's name fetchPayOrder, and the error callback takes no code.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.OrderPriceBean;

public interface OrderPayContract {

  interface View extends BaseView {

    void fetchPayOrder(AliPayInfoBean aliPayInfoBean);

    void fetchPayOrderError();

    void fetchGetOrderPriceSuccess(OrderPriceBean orderPriceBean);

  }

  interface Presenter extends BasePresenter<OrderPayContract.View> {

    void fetchPayOrder(String orderId, String payType, String payPassword, String couponPrice);

    /**
     * ids and mallCouponId are plain strings; the price comes back as an OrderPriceBean.
     */
    void fetchGetOrderPrice(String ids, String mallCouponId);

  }

}
