/*
 * Serves the errand order details screen: it loads one order's details, cancels or confirms the
 * order, pays it, and loads personal configuration. Each method sends one request through the
 * injected DataManager and routes the result to a matching view callback. Its subscription is
 * registered with addSubscribe. No state is kept between calls, so after a cancel or confirm the
 * view has to call fetchOrderDetailErrand again if it wants fresh details.
 */
package com.belrivia.presenter.order;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ErrandOrderDetailsContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderDetailsBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ErrandOrderDetailsPresenter extends RxPresenter<ErrandOrderDetailsContract.View> implements ErrandOrderDetailsContract.Presenter{

    private DataManager dataManager;

    @Inject
    public ErrandOrderDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchOrderDetailErrand(String userOrderId) {
        // The details bean reaches the view as received, with no null or empty check here.
        addSubscribe(dataManager.fetchOrderDetailErrand(userOrderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandOrderDetailsBean>(mView) {
                    @Override
                    public void onNext(ErrandOrderDetailsBean bean) {
                        mView.fetchOrderDetailErrand(bean);
                    }
                }));
    }

    @Override
    public void fetchCancelOrderErrand(String orderId) {
        // Cancel and confirm both use handleBaseResponse, so their callbacks carry no data. Each
        // callback fires only when the request succeeds.
        addSubscribe(dataManager.fetchCancelOrderErrand(orderId)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleBaseResponse())
            .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    mView.fetchCancelOrderErrandCallback();
                }
            }));
    }

    @Override
    public void fetchConfirmOrderErrand(String orderId) {
        addSubscribe(dataManager.fetchConfirmOrderErrand(orderId)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleBaseResponse())
            .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    mView.fetchConfirmOrderErrandCallback();
                }
            }));
    }

    @Override
    public void fetchPayOrder(String payType, String payPassword, String userOrderId, String mark) {
        addSubscribe(dataManager.fetchPayOrder(payType,payPassword,userOrderId,mark)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean bean) {
                        mView.fetchPayOrderSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an ApiException carries a server code.
                        if(e instanceof ApiException && ((ApiException) e).getCode() == 51000){
                            mView.fetchPayOrderBalanceNotEnough();
                        }
                    }
                }));
    }

    @Override
    public void fetchPersonalConfigInfo() {
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // Same request as on the create-order screen, but the result goes to this
                        // screen's own view.
                        mView.fetchPersonalConfigInfoSuccess(bean);
                    }
                }));
    }
}
