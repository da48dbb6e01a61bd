/*
 * Turns the address form's actions into server calls through mDataManager and reports each outcome
 * to the view. Each method builds one Rx chain: the DataManager call, then rxSchedulerHelper, then
 * handleBaseResponse for add, edit and delete, or handleResult for recognition. The chain ends in
 * a CommonSubscriber bound to mView, and its onNext calls the matching view method. Every chain is
 * registered through addSubscribe. The methods do not depend on one another and share only
 * mDataManager.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.AddressUpdateContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ErrandDiscernAddressBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for adding, editing and deleting a retail address, and for recognising an address in
 * pasted text.
 */
public class AddressUpdatePresenter extends RxPresenter<AddressUpdateContract.View> implements AddressUpdateContract.Presenter {

    /**
     * Set once by the injected constructor and used by every call below.
     */
    private DataManager mDataManager;

    @Inject
    public AddressUpdatePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * The view only needs to know that the save went through, so the answer's data is not read.
     */
    @Override
    public void fetchRetailAddAddress(String name, String mobile, String sex, String province, String city, String area, String address, String door, String lng, String lat, String isDefault) {
        // The eleven strings go on in the order they arrive. isDefault is forwarded as the caller
        // gives it.
        addSubscribe(mDataManager.fetchRetailAddAddress(name, mobile, sex, province, city, area, address, door, lng, lat, isDefault)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchRetailAddAddressSuccess();
                    }
                }));
    }

    /**
     * Same fields as add, with the id of the address first.
     */
    @Override
    public void fetchRetailEditAddress(String id, String name, String mobile, String sex, String province, String city, String area, String address, String door, String lng, String lat, String isDefault) {
        addSubscribe(mDataManager.fetchRetailEditAddress(id, name, mobile, sex, province, city, area, address, door, lng, lat, isDefault)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchRetailEditAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchRetailDelAddress(String id) {
        // Only the id is sent. The success callback receives no data.
        addSubscribe(mDataManager.fetchRetailDelAddress(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchRetailDelAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchErrandDiscernAddress(String text) {
        // This call uses handleResult rather than handleBaseResponse, and the subscriber is typed
        // ErrandDiscernAddressBean, so onNext gets the recognised parts directly.
        addSubscribe(mDataManager.fetchErrandDiscernAddress(text)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandDiscernAddressBean>(mView) {
                    @Override
                    public void onNext(ErrandDiscernAddressBean bean) {
                        mView.fetchErrandDiscernAddressCallBack(bean);
                    }
                }));
    }
}
