package com.belrivia.presenter.express;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ExpressOrderSearchContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ExpressOrderListBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Search results presenter. Unlike ExpressOrderPresenter, it never looks at the page number when
 * handling results.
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
                        // Any null or empty result, on any page, calls stateEmpty(). For example,
                        // an empty page 3 also switches the view to the empty state.
                        if (expressOrderListBean == null ||
                                (expressOrderListBean != null && expressOrderListBean.getList().size() == 0)) {
                            mView.stateEmpty();
                            mView.stopRefresh();
                        } else {
                            mView.fetchExpressOrderListSuccess(expressOrderListBean);
                        }
                    }
                }));
    }
}
