/*
 * Presenter for a screen that shows both regular and errand addresses. It loads a page of all
 * regular addresses for a position, loads a filtered page of errand addresses, and deletes either
 * kind by id. Each method calls the matching DataManager method and runs RxUtil transformers. The
 * chain is registered through addSubscribe and reports to the view. List loads call stateMain
 * before delivering data; deletes only signal success. Errors are handled by CommonSubscriber,
 * constructed with the view.
 */
package com.belrivia.presenter.address;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.MyAddressContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 功能：通讯录-地址presenter
 *
 */

public class MyAddressPresenter extends RxPresenter<MyAddressContract.View>
        implements MyAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MyAddressPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchAddressListAll(String page, String latitude, String longitude) {
        // Unlike the address book's list call, no keywords are sent; only page and coordinates
        // are.
        addSubscribe(mDataManager.fetchAddressListAll(page, latitude, longitude)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddressBookBean>(mView) {
                    @Override
                    public void onNext(AddressBookBean bean) {
                        mView.stateMain();
                        // stateMain runs before the bean is delivered, matching the order used by
                        // the other list loads.
                        mView.fetchAddressListAllSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchDeleteAddress(String id) {
        // Regular and errand addresses are deleted through separate DataManager calls. Callers
        // must pick the method matching the address kind, since an id is sent without any type.
        addSubscribe(mDataManager.fetchDeleteAddress(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        // handleBaseResponse keeps the BaseResponse, so onNext ignores the body
                        // and only reports success.
                        mView.fetchDeleteAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchErrandDelAddress(String id) {
        addSubscribe(mDataManager.fetchErrandDelAddress(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        // Reports success for errand deletes through a callback separate from the
                        // one for regular deletes.
                        mView.fetchErrandDelAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchErrandListAddress(String page, String keywords, String isLocation) {
        // Arguments go through unchanged. Any filtering by keywords or location is up to
        // DataManager.
        addSubscribe(mDataManager.fetchErrandListAddress(page, keywords, isLocation)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddressBookBean>(mView) {
                    @Override
                    public void onNext(ErrandAddressBookBean bean) {
                        mView.stateMain();
                        mView.fetchErrandListAddressSuccess(bean);
                    }
                }));
    }
}
