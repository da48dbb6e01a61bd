/*
 * Presenter for the order list screen that turns the view's requests into DataManager calls and
 * reports the results back to the view. Each method builds an Rx stream, applies RxUtil's
 * scheduler helper and a result handler, and subscribes with a CommonSubscriber bound to mView. It
 * then registers the subscription through RxPresenter's addSubscribe. Success goes to a matching
 * view callback, and failures go to CommonSubscriber's onError, which only fetchPayOrder extends.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.NewOrderContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.NewOrderListBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewOrderPresenter extends RxPresenter<NewOrderContract.ResponseView> implements NewOrderContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NewOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestOrderList(String orderStatus, String orderType, String page, String keyWord) {
        // The page string decides how an empty result is treated. Any page above 1 passes the
        // result on as is, even a null or empty one. For page "1" (or "0") a null bean or an empty
        // list puts the view in the empty state and stops the refresh. page must hold an integer,
        // or parseInt throws inside onNext.
        addSubscribe(dataManager.requestOrderList(orderStatus, orderType, page, keyWord)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewOrderListBean>(mView) {
                    @Override
                    public void onNext(NewOrderListBean o) {
                        // The view is switched to the main state before branching, so the empty
                        // state set below replaces it.
                        mView.stateMain();
                        if (Integer.parseInt(page) > 1) {
                            mView.requestOrderListSuccess(o);
                        } else {
                            if (o == null || o.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_new_order,"");
                                mView.stopRefresh();
                            } else {
                                mView.requestOrderListSuccess(o);
                            }
                        }
                    }
                }));
    }

    @Override
    public void requestOrderAfterSaleCancel(String orderId) {
        // Uses handleBaseResponse instead of handleResult, so onNext gets the BaseResponse itself,
        // and the view only learns that the call succeeded.
        addSubscribe(dataManager.requestOrderAfterSaleCancel(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.requestOrderAfterSaleCancelSuccess();
                    }
                }));
    }

    @Override
    public void fetchPayOrder(String orderId, String payType) {
        // The first argument is passed empty, and the second fixes the order kind as
        // "newshoporder". PlaceOrderPresenter passes "newshop" in this position.
        addSubscribe(dataManager.fetchPayOrder("", "newshoporder", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        // payType is handed back with the result so the view knows which payment
                        // route the data belongs to.
                        mView.fetchPayOrderSuccess(aliPayInfoBean, payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so CommonSubscriber's usual error handling
                        // still applies. Afterwards only an ApiException with code 41000 or 41004
                        // also reaches fetchPayOrderError. Other exceptions and other codes end
                        // after the default handling.
                        super.onError(e);
                        if (!(e instanceof ApiException)) {
                            return;
                        }
                        int code = ((ApiException) e).getCode();
                        if (code == 41000 || code == 41004) {
                            mView.fetchPayOrderError(code);
                        }
                    }
                }));
    }

    @Override
    public void requestReceivingGoods(String orderId) {
        // Same pattern as the after-sale cancel request: the body is not read, and a successful
        // reply only triggers the view's success callback.
        addSubscribe(dataManager.requestReceivingGoods(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.requestReceivingGoodsSuccess();
                    }
                }));
    }
}
