/*
 * Backs the errand order list screen. It loads pages of orders, cancels through either of two
 * endpoints, confirms, pays, loads personal configuration, and fetches one order's info as raw
 * JSON. Every request goes from the injected DataManager through the scheduler and result
 * transformers into a CommonSubscriber bound to the view. The list method also switches the view
 * between main and empty states, based on the page number and on whether any orders came back.
 */
package com.belrivia.presenter.order;

import com.google.gson.JsonElement;
import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ErrandOrderContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ErrandOrderPresenter extends RxPresenter<ErrandOrderContract.View> implements ErrandOrderContract.Presenter{

    private DataManager dataManager;

    @Inject
    public ErrandOrderPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }
    @Override
    public void fetchErrandOrderList(String userId,String page,String status,String date) {
        addSubscribe(dataManager.fetchErrandOrderList(userId,page,status,date)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandOrderBean>(mView) {
                    @Override
                    public void onNext(ErrandOrderBean bean) {
                        // stateMain runs first on every response, so a stateEmpty call later in
                        // this method replaces it for an empty first page.
                        mView.stateMain();
                        // page must be a decimal integer string, because parseInt throws
                        // otherwise. Any page after the first goes straight to the view, even when
                        // its list is empty. For example, page "2" with zero items still calls
                        // fetchErrandOrderListSuccess, and the empty screen is never shown for
                        // that page.
                        if(Integer.parseInt(page)>1){
                            mView.fetchErrandOrderListSuccess(bean);
                        }else if(bean==null||bean.getList().size()==0){
                            mView.stateEmpty(R.mipmap.empty_pic,"暂无订单哦");
                            // Only this branch calls stopRefresh and stopRefreshUpdateCount here;
                            // the two success branches call neither.
                            mView.stopRefresh();                        mView.stopRefreshUpdateCount(bean);
                        }else {
                            mView.fetchErrandOrderListSuccess(bean);
                        }
                    }
                }));
    }

    @Override
    public void fetchCancelOrderErrand(String orderId) {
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
    public void cancelOrder_(String orderId) {
        // This call uses DataManager.cancelOrder, not fetchCancelOrderErrand, and reports to its
        // own callback, cancelOrder_done. Keep the two cancel paths separate when changing either
        // one.
        addSubscribe(dataManager.cancelOrder(orderId).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.cancelOrder_done();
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
    public void fetchPayOrder(String payType, String payPwd, String payOrderId, String type) {
        addSubscribe(dataManager.fetchPayOrder(payType,payPwd,payOrderId,type)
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
                        // Base handling runs first. Only code 51000 adds a view call, and every
                        // other error stops at the shared handling.
                        if(e instanceof ApiException && ((ApiException)e).getCode() == 51000){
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
                        mView.fetchPersonalConfigInfoSuccess(bean);
                    }
                }));
    }

    @Override
    public void getOrderInfo_(String adminOrderId) {
        // handleResult unwraps to a Gson JsonElement, not a bean, so reading its fields is left to
        // getOrderInfo_done in the view.
        addSubscribe(dataManager.getOrderInfo(adminOrderId).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<JsonElement>(mView) {
            @Override
            public void onNext(JsonElement obj) {
                mView.getOrderInfo_done(obj);
            }
        }));
    }
}
