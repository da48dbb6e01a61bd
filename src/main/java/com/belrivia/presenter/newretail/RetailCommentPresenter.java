/*
 * Sends an order comment (order id, score, text and an anonymity flag) through the injected
 * DataManager and tells the view when the request succeeds. Each call of fetchComment starts one
 * request and hands its subscription to the base presenter's addSubscribe.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.RetailCommentContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class RetailCommentPresenter extends RxPresenter<RetailCommentContract.View> implements RetailCommentContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public RetailCommentPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchComment(String orderId, String score, String content,String isAnonymous) {
        // handleBaseResponse keeps the bare BaseResponse, so onNext has no payload to pass on.
        // Only success reaches fetchCommentSuccess; errors go to CommonSubscriber's own handling.
        addSubscribe(mDataManager.requestOrderComment(orderId,score,content,isAnonymous)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCommentSuccess();
                    }
                }));
    }
}
