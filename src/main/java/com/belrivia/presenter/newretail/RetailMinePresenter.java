/*
 * Loads two independent pieces of data for the retail mine screen: the apply-audit status for a
 * given type, and the retail user info. Each method sends one request through the injected
 * DataManager and unwraps the response to its bean with handleResult. The bean then goes to the
 * matching view method, and the subscription goes to addSubscribe. The two calls share only the
 * DataManager and the view, so they can be made in any order or together.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.RetailMineContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AuditStatusBean;
import com.belrivia.model.bean.RetailUserInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class RetailMinePresenter extends RxPresenter<RetailMineContract.View> implements RetailMineContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public RetailMinePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchApplyAuditStatus(String type) {
        addSubscribe(mDataManager.fetchApplyAuditStatus(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AuditStatusBean>(mView) {
                    @Override
                    public void onNext(AuditStatusBean auditStatusBean) {
                        // The type argument is captured and returned with the bean. This lets the
                        // view tell which request answered when it asked for more than one type.
                        mView.fetchApplyAuditStatusSuccess(auditStatusBean, type);
                    }
                }));
    }

    @Override
    public void fetchRetailUserInfo() {
        addSubscribe(mDataManager.fetchRetailUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RetailUserInfoBean>(mView) {
                    @Override
                    public void onNext(RetailUserInfoBean bean) {
                        // Errors take CommonSubscriber's default path only; this presenter adds no
                        // view callback for failure.
                        mView.fetchRetailUserInfo(bean);
                    }
                }));
    }
}
