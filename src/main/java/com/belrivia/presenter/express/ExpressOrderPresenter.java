/*
 * Fetches one page of the express order list and decides how the view shows it. The int arguments
 * are turned into strings for DataManager, and the subscription is registered with addSubscribe.
 * In onNext the page number chooses between appending results and showing the empty state, so the
 * first page and later pages are handled differently.
 */
package com.belrivia.presenter.express;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ExpressOrderContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ExpressOrderListBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ExpressOrderPresenter extends RxPresenter<ExpressOrderContract.View> implements ExpressOrderContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExpressOrderPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchExpressOrderList(int type, final int page, int pageSize, String keyWord) {
        // The ints become decimal strings, so type 2, page 3, pageSize 10 are sent as "2", "3",
        // "10". keyWord passes through unchanged, including null.
        addSubscribe(mDataManager.fetchExpressOrderList(String.valueOf(type), String.valueOf(page), String.valueOf(pageSize), keyWord)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressOrderListBean>(mView) {
                    @Override
                    public void onNext(ExpressOrderListBean expressOrderListBean) {
                        // Runs on every result, before the page check.
                        mView.stateMain();
                        // A page above 1 always goes to fetchExpressOrderListSuccess, even when
                        // its list is empty. For example, page 2 with no items still reaches the
                        // view rather than the empty state.
                        if (page > 1) {
                            mView.fetchExpressOrderListSuccess(expressOrderListBean);
                        } else {
                            // On page 1 or below, a null bean or an empty list counts as empty.
                            // For example, page 1 with a zero-size list calls stateEmpty,
                            // stopRefresh and updateCount and does not call
                            // fetchExpressOrderListSuccess.
                            if (expressOrderListBean == null ||
                                    (expressOrderListBean != null && expressOrderListBean.getList().size() == 0)) {
                                mView.stateEmpty(R.mipmap.empty_pic, "暂无订单哦");
                                mView.stopRefresh();
                                // The bean passed here can be null when the response had no body.
                                mView.updateCount(expressOrderListBean);
                            } else {
                                mView.fetchExpressOrderListSuccess(expressOrderListBean);
                            }
                        }
                    }
                }));
    }
}
