/*
 * Presenter that loads one page of a store's comments, filtered by has_image and good. It unwraps
 * the reply with handleResult and hands the NewCommentBean to the view as is. Errors are left to
 * CommonSubscriber.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.CommentContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewCommentBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class CommentPresenter extends RxPresenter<CommentContract.ResponseView> implements CommentContract.Presenter{

    private DataManager dataManager;

    @Inject
    public CommentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestStoreCommentList(String id, String page, String has_image, String good) {
        // The scheduler transformer is composed before the result handler, as in the other
        // presenters. The subscription is registered with addSubscribe so the base class can
        // manage it.
        addSubscribe(dataManager.requestStoreCommentList(id, page, has_image, good)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCommentBean>(mView) {
                    @Override
                    public void onNext(NewCommentBean newCommentBean) {

                        mView.requestStoreCommentListSuccess(newCommentBean);
                    }
                })
        );
    }
}
