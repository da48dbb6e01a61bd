/*
 * Backs the registration screen with three requests through the injected DataManager: requesting
 * an SMS code, checking a phone number, and submitting the registration. All three use the chain
 * of RxUtil.rxSchedulerHelper, a response unwrapper, and a CommonSubscriber tied to mView. The two
 * calls whose reply carries nothing needed use handleBaseResponse and notify the view with no
 * data. Registration uses handleResult to deliver a LoginBean.
 */
package com.belrivia.presenter.login;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.RegisterContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private DataManager dataManager;
    @Inject public RegisterPresenter(DataManager dataManager) {this.dataManager = dataManager;}

    /**
     * Identical to ForgetPasswordPresenter.fetchGetSmsCode, with the same five arguments in the
     * same order, but it reports to the registration view.
     */
    @Override
    public void fetchGetSmsCode(String phoneNumber, String event, String countryCode, String verifyId, String appId) {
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
    public void fetchRegister(String loginPwd, String smsCode, String telNumber, String shareCode, String exposeDevice, String imei) {
        addSubscribe(
                dataManager.fetchRegister(loginPwd, smsCode, telNumber, shareCode, exposeDevice, imei)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                            @Override
                            public void onNext(LoginBean bean) {
                                mView.fetchRegisterSuccess(bean);
                            }
                        })
        );
    }

    @Override
    public void fetchCheckPhoneNumberExist(String account) {
        addSubscribe(
                dataManager.fetchCheckPhoneNumberExist(account)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleBaseResponse())
                        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.fetchCheckPhoneNumberExistSuccess();
                            }
                        })
        );
    }


}
