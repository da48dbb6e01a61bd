/*
 * Presenter for adding and editing errand addresses. It also parses free text into an address and
 * uploads an address picture. Each method forwards its arguments to DataManager and applies
 * RxUtil's scheduler transformer. It hands the emitted bean to a view callback inside a
 * CommonSubscriber built with the view, and registers the chain through addSubscribe. The add,
 * edit and parse chains also apply handleResult, which yields the bean type onNext receives. The
 * upload chain skips that step.
 */
package com.belrivia.presenter.address;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ErrandAddAddressContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ErrandAddAddressBean;
import com.belrivia.model.bean.ErrandDiscernAddressBean;
import com.belrivia.model.bean.UploadFileBean;
import com.belrivia.util.EnvUtil;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ErrandAddressPresenter extends RxPresenter<ErrandAddAddressContract.View>
        implements ErrandAddAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ErrandAddressPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchErrandAddAddress(String name, String mobile, String site, String addr_text, String is_default, String device, String lat, String lng) {
        // Eight string arguments are passed in order, including device and the lat/lng pair,
        // without checks.
        addSubscribe(mDataManager.fetchErrandAddAddress(name,mobile,site,addr_text,is_default,device,lat,lng)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddAddressBean>(mView) {
                    @Override
                    public void onNext(ErrandAddAddressBean bean) {

                        mView.fetchErrandAddAddressSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchErrandEditAddress(String id, String name, String mobile, String site, String addr_text, String is_default, String device, String lat, String lng) {
        // Identical to the add call except for the leading id, which selects the address to
        // change.
        addSubscribe(mDataManager.fetchErrandEditAddress(id,name,mobile,site,addr_text,is_default,device,lat,lng)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddAddressBean>(mView) {
                    @Override
                    public void onNext(ErrandAddAddressBean bean) {

                        mView.fetchErrandEditAddressSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchErrandDiscernAddress(String text) {
        // The parsed result reaches the view through a callback-named method, not a Success one,
        // and is not stored here.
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

    @Override
    public void fetchErrandAddressPicFile(MultipartBody.Part file,String type) {
        // The endpoint is a full URL formed by appending saveOss to EnvUtil.HOST, so changing HOST
        // moves this upload too. With no handleResult step, onNext gets the UploadFileBean as
        // DataManager emits it.
        addSubscribe(mDataManager.fetchErrandAddressPicFile(EnvUtil.HOST + "saveOss",file,type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UploadFileBean>(mView) {
                    @Override
                    public void onNext(UploadFileBean bean) {
                        // No stateMain call is made; only the upload callback fires.
                        mView.fetchErrandAddressPicFileSuccess(bean);
                    }
                }));
    }
}
