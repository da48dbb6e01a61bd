/*
 * Sends the login screen's four requests (password, Wx code, Ali auth code and Ali data) to the
 * injected DataManager and hands each parsed bean back to the view. Every method uses the same
 * chain: the DataManager call, RxUtil.rxSchedulerHelper, then RxUtil.handleResult, which leaves
 * the typed bean on the stream. A CommonSubscriber built on mView then forwards that bean to the
 * matching view callback. The requests share only the DataManager and the view, and none reads
 * another's result.
 */
package com.belrivia.presenter.login;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.LoginContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliDataBean;
import com.belrivia.model.bean.AliLoginBean;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.bean.WxLoginBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter{

    /**
     * Injected once and shared by all four request methods.
     */
    private DataManager mDataManager;
    @Inject public LoginPresenter(DataManager dataManager) { this.mDataManager = dataManager; }

    @Override
    public void fetchLoginResult(String password, String phone, String type, String giTuiClientID, String imei) {
        addSubscribe(mDataManager.fetchLoginResult(password, phone, type, giTuiClientID, imei)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView){

                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.fetchLoginResultSuccess(loginBean);
                    }
                })
        );
    }

    @Override
    public void fetchWxLogin(String code) {
        addSubscribe(mDataManager.fetchWxLogin(code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WxLoginBean>(mView){

                    @Override
                    public void onNext(WxLoginBean wxLoginBean) {
                        mView.fetchWxLoginSuccess(wxLoginBean);
                    }
                })
        );
    }


    @Override
    public void fetchAliLogin(String authCode) {
        addSubscribe(mDataManager.fetchAliLogin(authCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliLoginBean>(mView){
                    @Override
                    public void onNext(AliLoginBean aliLoginBean) {
                        mView.fetchAliLoginSuccess(aliLoginBean);
                    }
                })
        );
    }

    @Override
    public void fetchAliData() {
        addSubscribe(mDataManager.fetchAliData()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliDataBean>(mView){
                    @Override
                    public void onNext(AliDataBean aliDataBean) {
                        mView.fetchAliDataSuccess(aliDataBean);
                    }
                })
        );
    }


}
