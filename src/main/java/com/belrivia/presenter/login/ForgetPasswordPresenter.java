/*
 * Drives the forgotten-password screen by sending two independent requests through the injected
 * DataManager and reporting success to mView. Each method builds the same chain: the DataManager
 * call, then RxUtil.rxSchedulerHelper, then a response unwrapper, then a CommonSubscriber built on
 * mView whose onNext calls the view. The finished subscriber is handed to addSubscribe from
 * RxPresenter. Nothing here checks that an SMS code was requested before a reset is sent, so call
 * order is left to the view.
 */
package com.belrivia.presenter.login;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ForgetPasswordContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {

    /**
     * Set once by the injected constructor and read by both request methods.
     */
    private DataManager dataManager;
    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {this.dataManager = dataManager;}

    @Override
    public void fetchGetSmsCode(String phoneNumber, String event, String countryCode, String verifyId, String appId) {
        // handleBaseResponse leaves a BaseResponse whose body is never read, so the view only
        // learns that the request got through, with no data.
        addSubscribe(
                dataManager.fetchGetSmsCode(phoneNumber, event, countryCode, verifyId, appId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse response) {
                                mView.fetchGetSmsCodeSuccess();
                            }
                        })
        );
    }

    @Override
    public void fetchResetPassword(String phoneNumber, String code, String newPassword) {
        // Arguments go to the DataManager call in the same order: phone number, code, new
        // password.
        addSubscribe(
                dataManager.fetchResetPassword(phoneNumber, code, newPassword)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                            @Override
                            public void onNext(LoginBean bean) {
                                mView.fetchResetPasswordSuccess(bean);
                            }
                        })
        );
    }


}
