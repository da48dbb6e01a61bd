/*
 * Loads the personal config info, a UserInfoBean that carries the balance and the other wallet
 * fields, and passes it to the view in one call.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.WalletContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for the wallet. It loads the user's info, which carries the balance.
 */
public class WalletPresenter extends RxPresenter<WalletContract.View> implements WalletContract.Presenter {
    private DataManager dataManager;

    @Inject
    public WalletPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalConfigInfo() {
        // The chain passes through handleResult, and the subscriber is typed as UserInfoBean, so
        // onNext receives the bean itself. addSubscribe registers the subscription.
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
