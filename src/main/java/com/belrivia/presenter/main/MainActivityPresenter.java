/*
 * Handles the main activity's account-level requests: logging out, reloading the user config, and
 * reporting the device location. Each call goes through the injected DataManager,
 * RxUtil.rxSchedulerHelper and a response unwrapper, then notifies mView through a
 * CommonSubscriber. The location call also depends on TokenUtil reporting a logged-in state at the
 * moment it is called.
 */
package com.belrivia.presenter.main;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.MainActivityContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class MainActivityPresenter extends RxPresenter<MainActivityContract.View> implements MainActivityContract.Presenter {

    private DataManager mDataManager;
    @Inject public MainActivityPresenter(DataManager mDataManager) {this.mDataManager = mDataManager;}

    @Override
    public void fetchLogout() {
        addSubscribe(
                mDataManager.fetchLogout()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                            @Override
                            public void onNext(BaseResponse response) {
                                mView.fetchLogoutSuccess();
                            }
                        })
        );
    }

    @Override
    public void fetchConfig() {
        addSubscribe(
                mDataManager.fetchPersonalConfigInfo()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<UserInfoBean>(mView){
                            @Override
                            public void onNext(UserInfoBean bean) {
                                mView.fetchConfigSuccess(bean);
                            }
                        })
        );
    }

    @Override
    public void setLocation_(String longitude, String latitude) {//设置定位
        // When not logged in, the method returns with no request and no callback, so
        // setLocation_done never fires. The view cannot tell a skipped call from one still in
        // flight.
        if (TokenUtil.isLogin()) {//需要登录才调用此接口
            addSubscribe(
                    mDataManager.setLocation(longitude, latitude)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleBaseResponse())
                            .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                                @Override
                                public void onNext(BaseResponse baseResponse) {
                                    mView.setLocation_done();
                                }
                            })
            );
        }
    }

}
