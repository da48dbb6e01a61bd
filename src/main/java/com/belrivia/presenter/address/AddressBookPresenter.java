/*
 * Presenter for the address book screen. It asks DataManager either for a page of addresses near a
 * position or for the deletion of one address, passes each request through RxUtil transformers and
 * reports success to the attached view. Each chain is registered with the RxPresenter base through
 * addSubscribe. Only onNext is overridden, so errors and completion are left to CommonSubscriber,
 * which is built with the same view.
 */
package com.belrivia.presenter.address;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.AddressBookContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 功能：通讯录-地址presenter
 *
 */

public class AddressBookPresenter extends RxPresenter<AddressBookContract.View>
        implements AddressBookContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressBookPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchAddressBook(String page, String keywords, String latitude,String longitude) {
        // The page, keywords and coordinates are forwarded as strings, unchanged and unchecked, so
        // empty or null values reach DataManager as given.
        addSubscribe(mDataManager.fetchAddressList(page, keywords, latitude,longitude)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddressBookBean>(mView) {
                    @Override
                    public void onNext(AddressBookBean bean) {
                        // The view is switched to its main state before it gets the list.
                        mView.stateMain();
                        mView.fetchAddressBookSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchDeleteAddress(String id) {
        addSubscribe(mDataManager.fetchDeleteAddress(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        // handleBaseResponse keeps the BaseResponse type, so the response body is
                        // ignored and only success is signalled.
                        mView.fetchDeleteAddressSuccess();
                    }
                }));
    }
}
