/*
 * Presenter for the account-binding screen. Each method starts one DataManager request and passes
 * it through RxUtil's scheduler transformer and then a response transformer. The subscription is
 * registered with addSubscribe so the RxPresenter base can manage it. On success the method calls
 * the matching ResponseView callback. Failures go to CommonSubscriber, which is built with the
 * same view.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.BindAccountContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ThreeLoginBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class BindAccountPresenter extends RxPresenter<BindAccountContract.ResponseView> implements BindAccountContract.Presenter{

    private DataManager dataManager;

    @Inject
    public BindAccountPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchGetSmsCode(String mobile, String timeStamp, String rule, String sign, String type) {
        // The SMS call uses handleBaseResponse with a BaseResponse subscriber and passes no data
        // to the view. A successful send is the only result.
        addSubscribe(dataManager.fetchGetSmsCode(mobile, timeStamp, rule, sign, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        mView.fetchGetSmsCodeSuccess();
                    }
                })
        );
    }

    @Override
    public void requestThreeLogin(String openId, String nickName, String avatar, String type, String unionid, String opid) {
        // The third-party login uses handleResult, so onNext receives the unwrapped ThreeLoginBean
        // and passes it to the view unchanged.
        addSubscribe(dataManager.requestThreeLogin(openId, nickName, avatar, type, unionid, opid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ThreeLoginBean>(mView) {
                    @Override
                    public void onNext(ThreeLoginBean threeLoginBean) {

                        mView.requestThreeLoginSuccess(threeLoginBean);
                    }
                })
        );
    }
}
