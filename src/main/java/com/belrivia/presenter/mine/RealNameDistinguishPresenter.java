/*
 * Submits a real-name verification made of a name, an id card number and an image URL, and tells
 * the view when it succeeds. The request goes through RxUtil's scheduler transformer and then its
 * base-response transformer before reaching the subscriber. The three strings are forwarded as
 * given, with no checks in this presenter.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.RealNameDistinguishContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class RealNameDistinguishPresenter extends RxPresenter<RealNameDistinguishContract.View> implements RealNameDistinguishContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RealNameDistinguishPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalRealAuth(String realName, String idCard, String imageUrl) {
        addSubscribe(dataManager.fetchPersonalRealAuth(realName, idCard, imageUrl)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchPersonalRealAuthSuccess();
                    }
                }));
    }
}
