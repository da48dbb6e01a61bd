/*
 * Backs the first step of an application with three independent calls: sending an SMS code to a
 * mobile, checking that code, and loading the shop categories. The two code calls go through
 * handleBaseResponse and tell the view only that they succeeded. The category call goes through
 * handleResult and delivers a ShopCategoryBean. Every subscription is registered with
 * addSubscribe.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ApplyShopContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ShopCategoryBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for the first step of a shop or supplier application: the SMS code for the mobile,
 * its check, and the list of shop types.
 */
public class ApplyShopPresenter extends RxPresenter<ApplyShopContract.View> implements ApplyShopContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyShopPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchGetCode(String mobile, String type) {
        // mobile and type are forwarded unchanged. The view gets a success signal with no data.
        addSubscribe(mDataManager.fetchGetCode(mobile, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchGetCodeSuccess();
                    }
                }));
    }

    @Override
    public void fetchCheckCode(String mobile, String code) {
        // The mobile and the entered code go together to the server, which does the check. This
        // presenter only relays success.
        addSubscribe(mDataManager.fetchCheckCode(mobile, code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCheckCodeSuccess();
                    }
                }));
    }

    @Override
    public void fetchGetCategory() {
        // Takes no arguments. The whole category list comes back as one ShopCategoryBean.
        addSubscribe(mDataManager.fetchGetCategory()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopCategoryBean>(mView) {
                    @Override
                    public void onNext(ShopCategoryBean bean) {
                        mView.fetchGetCategorySuccess(bean);
                    }
                }));
    }
}
