/*
 * Backs the "mine" screen with two callbacks fed by one request type. Both methods call
 * DataManager.fetchPersonalConfigInfo through RxUtil's scheduler and result transformers. They
 * differ only in which view method gets the UserInfoBean.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.MineContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MinePresenter(DataManager dataManager) {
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
                        mView.fetchPersonalConfigInfoSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchBigCustomerState() {
        // This sends the same request as fetchPersonalConfigInfo and only delivers it to another
        // callback. Calling both methods starts two separate requests.
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        mView.fetchBigCustomerStateSuccess(bean);
                    }
                }));
    }
}
