/*
 * Presenter with a single payment request. fetchPayOrder sends the four order fields through
 * DataManager and composes the stream with RxUtil's scheduler and result helpers. It then
 * registers the subscription via addSubscribe and hands the resulting AliPayInfoBean to the view's
 * fetchPayOrderSuccess.
 */
package com.belrivia.presenter.order;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.FreeBuyH5Contract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class FreeBuyH5Presenter extends RxPresenter<FreeBuyH5Contract.View> implements FreeBuyH5Contract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FreeBuyH5Presenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchPayOrder(String outTradeNo, String orderNo, String orderFrom, String payType) {
        // Only success reaches the view through this class; errors are left to CommonSubscriber's
        // inherited onError, and no extra view callback runs for them.
        addSubscribe(mDataManager.fetchPayOrder(outTradeNo, orderNo, orderFrom, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<AliPayInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean);
                    }
                }));
    }
}
