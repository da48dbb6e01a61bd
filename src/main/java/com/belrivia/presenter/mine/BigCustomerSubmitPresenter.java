/*
 * Runs two independent requests for the big-customer submit screen. fetchAgentList loads a page of
 * agents matching a name, and fetchBigCustomer submits a parent id, an id card and a company name.
 * Each method builds its own chain from DataManager, applies RxUtil's transformers and registers
 * it through addSubscribe. The two can run at the same time and neither uses the other's result.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.BigCustomerSubmitContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.BigCustomerBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class BigCustomerSubmitPresenter extends RxPresenter<BigCustomerSubmitContract.View> implements BigCustomerSubmitContract.Presenter {
    private DataManager dataManager;

    @Inject
    public BigCustomerSubmitPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchAgentList(String customName, String page) {
        // page is forwarded as a string without parsing. The BigCustomerBean that comes out is
        // passed straight to the view, with no empty-list check.
        addSubscribe(dataManager.fetchAgentList(customName, page)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())//用他来处理返回的数据,筛选出业务中心需要的部分
                .subscribeWith(new CommonSubscriber<BigCustomerBean>(mView) {
                    @Override
                    public void onNext(BigCustomerBean bean) {
                        mView.responseAgentListSuccess(bean);
                    }
                })
        );
    }

    @Override
    public void fetchBigCustomer(String parentId, String idCard, String comName) {
        addSubscribe(dataManager.fetchBigCustomer(parentId,idCard,comName)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())//用他来处理返回的数据,筛选出业务中心需要的部分
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    // handleBaseResponse leaves a bare BaseResponse whose contents are not read.
                    // Reaching onNext is itself the success signal, so the view callback carries
                    // no data.
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchBigCustomerSuccess();
                    }
                })
        );
    }
}
