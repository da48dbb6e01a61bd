/*
 * Fetches the ad for the welcome screen through DataManager.fetchAdPage, RxUtil.rxSchedulerHelper
 * and RxUtil.handleResult. It tells the view either that the AdBean arrived or that the request
 * failed.
 */
package com.belrivia.presenter.main;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.WelcomeContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AdBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter{

    private DataManager mDataManager;
    @Inject
    public WelcomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getWelcomeData() {
        addSubscribe(
                mDataManager.fetchAdPage()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<AdBean>(mView){

                            @Override
                            public void onNext(AdBean welcomeCardBean) {
                                mView.getWelcomePageSuccess(welcomeCardBean);
                            }

                            // Replacing onError without calling super means CommonSubscriber's own
                            // error handling does not run. Every error reaching this subscriber
                            // goes only to getWelcomePageFailed.
                            @Override
                            public void onError(Throwable e) {
                                mView.getWelcomePageFailed();
                            }
                        })
        );
    }
}
