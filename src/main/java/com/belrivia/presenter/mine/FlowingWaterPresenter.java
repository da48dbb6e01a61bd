/*
 * Fetches one page of personal flow records by type and month and shapes what the view displays.
 * onNext first switches the view to its main state. Any page above the first is passed on
 * unchanged. For the first page, a null bean or a missing or empty list shows the empty
 * placeholder and stops the refresh; otherwise the data goes to the success callback.
 */
package com.belrivia.presenter.mine;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.FlowingWaterContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.FlowingWaterBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class FlowingWaterPresenter extends RxPresenter<FlowingWaterContract.View> implements FlowingWaterContract.Presenter {
    private DataManager dataManager;

    @Inject
    public FlowingWaterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalWater(String type, String page, String month) {
        addSubscribe(dataManager.fetchPersonalWater(type, page, month)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FlowingWaterBean>(mView) {
                    @Override
                    public void onNext(FlowingWaterBean bean) {
                        mView.stateMain();
                        // Example: page "3" with an empty list still calls the success callback,
                        // but page "1" with it shows the empty state. A null or non-numeric page
                        // makes parseInt throw NumberFormatException.
                        if (Integer.parseInt(page)>1){//上啦加载
                            mView.fetchPersonalWaterSuccess(bean);
                        }else {
                            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_pic, "暂无流水");
                                mView.stopRefresh();
                            }else {
                                mView.fetchPersonalWaterSuccess(bean);
                            }
                        }

                    }

                })
        );
    }
}
