/*
 * Loads one page of big-customer flow records for a month and decides how the view shows them.
 * After RxUtil's transformers, onNext switches the view to its main state and then branches on the
 * page number. A page above the first always goes to the success callback. The first page shows an
 * empty placeholder when no list came back.
 */
package com.belrivia.presenter.mine;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.BigCustomerWaterContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.BigCustomerWaterBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class BigCustomerWaterPresenter extends RxPresenter<BigCustomerWaterContract.View> implements BigCustomerWaterContract.Presenter {
    private DataManager dataManager;

    @Inject
    public BigCustomerWaterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchBigCustomerWaterBean(String page, String month) {
        addSubscribe(dataManager.fetchBigCustomerWaterBean(page, month)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BigCustomerWaterBean>(mView) {
                    @Override
                    public void onNext(BigCustomerWaterBean bean) {
                        mView.stateMain();
                        // parseInt throws NumberFormatException for a null or non-numeric page.
                        // For example, page "2" with an empty list still reaches the success
                        // callback, while page "1" or "0" with the same list shows the empty
                        // state.
                        if (Integer.parseInt(page)>1){//上啦加载
                            mView.fetchBigCustomerWaterBeanSuccess(bean);
                        }else {
                            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_pic, "暂无流水");
                                // The presenter calls stopRefresh only in this empty first-page
                                // branch.
                                mView.stopRefresh();
                            }else {
                                mView.fetchBigCustomerWaterBeanSuccess(bean);
                            }
                        }

                    }

                })
        );
    }
}
