/*
 * Errand-order presenter: each public method starts one DataManager request, composes it through
 * RxUtil's scheduler and result helpers, and hands the subscription to RxPresenter's addSubscribe.
 * On success, the anonymous CommonSubscriber forwards the value to a matching method on the
 * attached view. No method here overrides onError, so failures reach only CommonSubscriber's
 * inherited handling. The methods share no state besides mDataManager and the view, and each call
 * makes its own subscription, so they can be called in any order and several requests may run at
 * once.
 */
package com.belrivia.presenter.order;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ErrandOrderSearchContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ErrandOrderBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ErrandOrderSearchPresenter extends RxPresenter<ErrandOrderSearchContract.View> implements ErrandOrderSearchContract.Presenter {

    /**
     * Set once by the injected constructor and read by every request method; nothing in this class
     * reassigns it.
     */
    private DataManager mDataManager;
    @Inject
    public ErrandOrderSearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchErrandOrderList(String userId, final String pageNum, final String pageSize, String orderState) {
        // pageNum and pageSize are sent as strings, unchanged. The whole list comes back as one
        // ErrandOrderBean and is passed as is to fetchErrandOrderListSuccess.
        addSubscribe(mDataManager.fetchErrandOrderList(userId, pageNum, pageSize, orderState)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ErrandOrderBean>handleResult())
                .subscribeWith(new CommonSubscriber<ErrandOrderBean>(mView) {
                    @Override
                    public void onNext(ErrandOrderBean errandOrderBean) {
                        mView.fetchErrandOrderListSuccess(errandOrderBean);
                    }
                }));
    }

    @Override
    public void fetchCancelOrderErrand(String orderId) {
        // Cancel and confirm use handleBaseResponse instead of handleResult, and their onNext
        // ignores the response body, so the view learns only that the call succeeded, not any
        // returned data.
        addSubscribe(mDataManager.fetchCancelOrderErrand(orderId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCancelOrderErrandCallback();
                    }
                }));
    }

    @Override
    public void fetchConfirmOrderErrand(String orderId) {
        // Built the same way as the cancel request; only the DataManager call and the view
        // callback differ.
        addSubscribe(mDataManager.fetchConfirmOrderErrand(orderId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchConfirmOrderErrandCallback();
                    }
                }));
    }

    @Override
    public void fetchPayOrder(final String outTradeNo, String orderNo, String orderFrom, String payType) {
        // All four order fields are forwarded unchanged. The resulting AliPayInfoBean goes to the
        // view's fetchPayOrder, which has the same name as this method.
        addSubscribe(mDataManager.fetchPayOrder(outTradeNo, orderNo, orderFrom, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<AliPayInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrder(aliPayInfoBean);
                    }
                }));
    }

    //获取个人信息
    @Override
    public void fetchPersonalConfigInfo() {
        // Unlike the other calls here, nothing from the caller is sent; the returned UserInfoBean
        // goes straight to fetchPersonalConfigInfoSuccess.
        addSubscribe(mDataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<UserInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mView.fetchPersonalConfigInfoSuccess(userInfoBean);
                    }
                }));
    }
}
