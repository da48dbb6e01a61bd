package com.belrivia.presenter.express;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ExpressOrderSearchContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ExpressOrderListBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Search results presenter. It looks at the page number only to decide whether an empty result
 * shows the empty state.
 */
public class ExpressOrderSearchPresenter extends RxPresenter<ExpressOrderSearchContract.View> implements ExpressOrderSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExpressOrderSearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchExpressOrderList(int type, int page, int pageSize, String keyWord) {
        addSubscribe(mDataManager.fetchExpressOrderList(String.valueOf(type), String.valueOf(page), String.valueOf(pageSize), keyWord)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressOrderListBean>(mView) {
                    @Override
                    public void onNext(ExpressOrderListBean expressOrderListBean) {
                        mView.stateMain();
                        // A null or empty result calls stateEmpty() only on the first page. A
                        // later page, even empty, goes to the view, which ends load-more and keeps
                        // the results already shown.
                        if (page <= 1 && (expressOrderListBean == null ||
                                (expressOrderListBean != null && expressOrderListBean.getList().size() == 0))) {
                            mView.stateEmpty();
                            mView.stopRefresh();
                        } else {
                            mView.fetchExpressOrderListSuccess(expressOrderListBean);
                        }
                    }
                }));
    }
}
