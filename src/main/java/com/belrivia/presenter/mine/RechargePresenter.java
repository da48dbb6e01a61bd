/*
 * Drives the recharge screen with two independent requests. fetchAccountPay submits an account, a
 * pay type and an amount and returns an AliPayInfoBean. fetchPersonalConfigInfo reloads the user's
 * UserInfoBean. Both go from DataManager through RxUtil's scheduler and result transformers to a
 * CommonSubscriber and are registered with addSubscribe, so neither waits for the other.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.RechargeContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RechargePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchAccountPay(String account, String payType, String payAmount) {
        // No parsing or range check of payAmount happens in this presenter; the string is
        // forwarded as given.
        addSubscribe(dataManager.fetchAccountPay(account, payType, payAmount)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())//用他来处理返回的数据,筛选出业务中心需要的部分
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean bean) {
                        mView.fetchAccountPaySuccess(bean);
                    }
                })
        );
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
}
