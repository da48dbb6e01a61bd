/*
 * Loads the user's personal configuration through DataManager and hands the resulting UserInfoBean
 * to the view. The request is a reactive chain that goes through RxUtil's scheduler transformer
 * and then its result transformer. The chain is registered with the base presenter through
 * addSubscribe. The view gets a callback only when a value reaches onNext.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.BigCustomerManagerContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class BigCustomerManagerPresenter extends RxPresenter<BigCustomerManagerContract.View> implements BigCustomerManagerContract.Presenter {
    private DataManager dataManager;

    @Inject
    public BigCustomerManagerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalConfigInfo() {
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        // mView is read again when the result arrives, not when the request
                        // starts.
                        mView.fetchPersonalConfigInfoSuccess(bean);
                    }
                }));
    }
}
