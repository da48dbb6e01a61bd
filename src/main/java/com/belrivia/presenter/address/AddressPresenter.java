/*
 * Presenter for creating and editing a delivery address, and for parsing free text into address
 * details. Each method forwards its string arguments to the matching DataManager call. It applies
 * RxUtil's scheduler transformer and handleResult, which turns the response into the bean type
 * that onNext receives. The bean is then passed to the view's success callback. Chains are
 * registered with the RxPresenter base through addSubscribe, and error handling is left to
 * CommonSubscriber.
 */
package com.belrivia.presenter.address;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.AddressContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AddAddressBean;
import com.belrivia.model.bean.DiscernInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class AddressPresenter extends RxPresenter<AddressContract.View>
        implements AddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchAddAddress(String name, String sex, String address, String house_number, String tag, String mobile, String is_default, String latitude, String longitude) {
        // Arguments keep the order in which they arrive, nine strings ending with latitude then
        // longitude. No validation happens here.
        addSubscribe(mDataManager.fetchAddAddress(name,sex,address,house_number,tag,mobile,is_default,latitude,longitude)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddAddressBean>(mView) {
                    @Override
                    public void onNext(AddAddressBean bean) {

                        // No stateMain call is made, unlike the list presenters; only the success
                        // callback fires.
                        mView.fetchAddAddressSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchEditAddress(String id, String name, String sex, String address, String house_number, String tag, String mobile, String is_default, String lat) {
        // This call takes a single coordinate argument, lat, where fetchAddAddress sends latitude
        // and longitude separately, so callers must pack position into that one string as
        // DataManager expects.
        addSubscribe(mDataManager.fetchEditAddress(id,name,sex,address,house_number,tag,mobile,is_default,lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddAddressBean>(mView) {
                    @Override
                    public void onNext(AddAddressBean bean) {

                        mView.fetchEditAddressSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchDiscernInfo(String text) {
        // The raw text goes straight to DataManager. The parsed DiscernInfoBean is given to the
        // view and not stored in the presenter.
        addSubscribe(mDataManager.fetchDiscernInfo(text)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<DiscernInfoBean>(mView) {
                    @Override
                    public void onNext(DiscernInfoBean bean) {

                        mView.fetchDiscernInfoSuccess(bean);
                    }
                }));
    }
}
