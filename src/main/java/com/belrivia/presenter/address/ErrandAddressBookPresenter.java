/*
 * Presenter for the errand address list. It loads a page of addresses filtered by keywords and a
 * location flag, and deletes one address by id. Both requests go through DataManager and RxUtil
 * transformers. Each chain is registered through addSubscribe and reports success to the view.
 * Errors are left to CommonSubscriber, built with that view.
 */
package com.belrivia.presenter.address;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ErrandAddressBookContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 功能：通讯录-地址presenter
 *
 */

public class ErrandAddressBookPresenter extends RxPresenter<ErrandAddressBookContract.View>
        implements ErrandAddressBookContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ErrandAddressBookPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchErrandDelAddress(String id) {
        // handleBaseResponse leaves the whole BaseResponse for onNext, which ignores it and only
        // signals that the delete succeeded.
        addSubscribe(mDataManager.fetchErrandDelAddress(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        mView.fetchErrandDelAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchErrandListAddress(String page, String keywords, String isLocation) {
        // isLocation is forwarded as a string exactly as given. Its meaning is decided by
        // DataManager.
        addSubscribe(mDataManager.fetchErrandListAddress(page, keywords, isLocation)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddressBookBean>(mView) {
                    @Override
                    public void onNext(ErrandAddressBookBean bean) {
                        // Switching to the main state comes first, so the view leaves any other
                        // state before it renders the page.
                        mView.stateMain();
                        mView.fetchErrandListAddressSuccess(bean);
                    }
                }));
    }
}
