package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.AgentContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.SelectAgentBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for picking the agent of a shop application. It lists the agents near a position.
 */
public class AgentPresenter extends RxPresenter<AgentContract.View> implements AgentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AgentPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Called with lng then lat, which go on in that order.
     */
    @Override
    public void fetchGetAgent(String lng, String lat) {
        addSubscribe(mDataManager.fetchGetAgent(lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SelectAgentBean>(mView) {
                    @Override
                    public void onNext(SelectAgentBean bean) {
                        mView.fetchGetAgentSuccess(bean);
                    }
                }));
    }
}
