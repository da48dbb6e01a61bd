/*
 * Looks up logistics tracking for one express number and passes the resulting LogisticsBean to the
 * view. The request goes through RxUtil's scheduler and result transformers and is registered with
 * addSubscribe.
 */
package com.belrivia.presenter.express;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.LogisticsContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.LogisticsBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class LogisticsPresenter extends RxPresenter<LogisticsContract.View> implements LogisticsContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LogisticsPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchLogisticsDetail(String expressNo) {
        // expressNo goes to DataManager as given. There is no onError override, so failures get
        // only CommonSubscriber's handling.
        addSubscribe(mDataManager.fetchLogisticsDetail(expressNo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LogisticsBean>(mView) {
                    @Override
                    public void onNext(LogisticsBean logisticsBean) {
                        mView.fetchLogisticsDetailSuccess(logisticsBean);
                    }
                }));
    }

}
