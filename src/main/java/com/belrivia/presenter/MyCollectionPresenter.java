/*
 * Presenter for a paged list of collected goods: it loads a page or cancels one entry through
 * DataManager, and it drives the view's state from the result. Both methods register their
 * subscription with addSubscribe and leave errors to CommonSubscriber.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.MyCollectionContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.CollectionBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class MyCollectionPresenter extends RxPresenter<MyCollectionContract.ResponseView> implements MyCollectionContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MyCollectionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void requestCollectionList(String page, String pageSize) {
        addSubscribe(dataManager.requestCollectionList(page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CollectionBean>(mView) {

                    @Override
                    public void onNext(CollectionBean data) {
                        // Called on every success before the page branch, so stateMain always
                        // comes before stateEmpty when the first page is empty.
                        mView.stateMain();
                        // page must be a decimal integer string, or parseInt throws
                        // NumberFormatException. Any page after the first is passed on even when
                        // empty; e.g. page "3" always reaches requestCollectionListSuccess.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestCollectionListSuccess(data);
                        } else {
                            // Only page 1 or below can switch the view to empty: a null list or a
                            // count of 0 stops the refresh and then shows the empty_goods image
                            // with empty text.
                            if(data.getList() == null || data.getCount() == 0) {
                                mView.stopRefresh();
                                mView.stateEmpty(R.mipmap.empty_goods, "");
                            } else {
                                mView.requestCollectionListSuccess(data);
                            }
                        }
                    }
                }));
    }

    @Override
    public void requestCollectionCancel(String id) {
        addSubscribe(dataManager.requestCollectionCancel(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse data) {
                        mView.requestCollectionCancelSuccess();
                    }
                }));
    }
}
