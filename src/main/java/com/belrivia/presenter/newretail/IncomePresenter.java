/*
 * Loads one page of income records for a period type and hands it to the view.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.IncomeContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.IncomeListBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for the income screen. The screen calls it with the period type and the page, which
 * go on in that order.
 */
public class IncomePresenter extends RxPresenter<IncomeContract.View> implements IncomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public IncomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchIncomeList(int type, int page) {
        addSubscribe(mDataManager.fetchIncomeList(type, page)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<IncomeListBean>(mView) {
                    @Override
                    public void onNext(IncomeListBean bean) {
                        // stateMain runs before the page is handed over, and only when a page has
                        // arrived. This presenter does not treat an empty page as a separate case.
                        mView.stateMain();
                        mView.fetchIncomeListSuccess(bean);
                    }
                }));
    }
}
