/*
 * Loads one express order's detail and cancels an order, both keyed by an order id string. Each
 * method subscribes through RxUtil's scheduler transformer and a CommonSubscriber bound to mView,
 * registers the subscription with addSubscribe, and reports to the view. The detail call passes
 * its bean on, while the cancel call reports success only.
 */
package com.belrivia.presenter.express;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ExpressOrderDetailContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ExpressOrderDetailBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ExpressOrderDetailPresenter extends RxPresenter<ExpressOrderDetailContract.View> implements ExpressOrderDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExpressOrderDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchExpressOrderDetail(String orderId) {
        // handleResult() gives onNext an ExpressOrderDetailBean, which is forwarded unchanged.
        addSubscribe(mDataManager.fetchExpressOrderDetail(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressOrderDetailBean>(mView) {
                    @Override
                    public void onNext(ExpressOrderDetailBean orderDetailBean) {
                        mView.fetchExpressOrderDetailSuccess(orderDetailBean);
                    }
                }));
    }

    @Override
    public void fetchCancelExpressOrder(String orderId) {
        // handleBaseResponse() leaves a BaseResponse whose body is ignored. There is no onError
        // override, so on failure fetchCancelExpressOrderSuccess is not called and only
        // CommonSubscriber's handling runs.
        addSubscribe(mDataManager.fetchCancelExpressOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCancelExpressOrderSuccess();
                    }
                }));
    }
}
