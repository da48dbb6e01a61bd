/*
 * Requests the share content for a given type and passes the resulting ShareBean to the view. The
 * call goes from DataManager through RxUtil's scheduler and result transformers to a
 * CommonSubscriber. Its onNext forwards the bean unchanged. The subscription is handed to the base
 * class through addSubscribe.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.H5Contract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ShareBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class H5Presenter extends RxPresenter<H5Contract.View> implements H5Contract.Presenter {
    private DataManager mDataManager;

    @Inject
    public H5Presenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void fetchShareContent(String type) {
        addSubscribe(mDataManager.fetchShareContent(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())//用他来处理返回的数据,筛选出业务中心需要的部分
                .subscribeWith(new CommonSubscriber<ShareBean>(mView) {
                    @Override
                    public void onNext(ShareBean suggestionBean) {
                        mView.fetchShareContentSuccess(suggestionBean);
                    }
                })
        );
    }

}
