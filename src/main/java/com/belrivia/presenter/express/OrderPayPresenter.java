/*
 * Handles the two requests of order payment: reading an order's price, optionally with a coupon,
 * and submitting the payment. Each call subscribes through RxUtil's transformers with a
 * CommonSubscriber bound to mView and is registered with addSubscribe. The price result and the
 * payment result go to separate view callbacks.
 */
package com.belrivia.presenter.express;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.OrderPayContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.OrderPriceBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class OrderPayPresenter extends RxPresenter<OrderPayContract.View> implements OrderPayContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public OrderPayPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchGetOrderPrice(String orderId, String couponId) {
        // orderId and couponId are passed as given, with no check for a null or empty coupon. The
        // OrderPriceBean goes unchanged to fetchGetOrderPriceSuccess.
        addSubscribe(mDataManager.fetchGetOrderPrice(orderId, couponId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderPriceBean>(mView) {
                    @Override
                    public void onNext(OrderPriceBean orderPriceBean) {
                        mView.fetchGetOrderPriceSuccess(orderPriceBean);
                    }
                }));
    }

    @Override
    public void fetchPayOrder(String orderId, String payAmount, String memberCardId, String payType) {
        // All four strings go to DataManager positionally, so payAmount keeps its text form. The
        // AliPayInfoBean from handleResult() is the only success payload.
        addSubscribe(mDataManager.fetchPayOrder(orderId, payAmount, memberCardId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean result) {
                        // The view method name lacks a Success suffix, but it is the success path.
                        mView.fetchPayOrder(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError(t) runs first so CommonSubscriber's handling is kept.
                        // fetchPayOrderError is then called so the pay screen can react to the
                        // failure.
                        super.onError(t);
                        mView.fetchPayOrderError();
                    }
                }));
    }
}
