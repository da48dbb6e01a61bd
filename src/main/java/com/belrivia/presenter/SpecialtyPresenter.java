/*
 * Handles the activity screen's requests: loading activities, applying, submitting and creating an
 * activity order, and fetching payment info. Each request is a DataManager call whose bean is sent
 * to a SpecialtyContract view callback. All of them use the same chain: RxUtil schedulers, then
 * RxUtil.handleResult, then a CommonSubscriber bound to mView, passed to addSubscribe. The apply
 * and payment requests add their own failure callbacks after CommonSubscriber's error handling.
 * The presenter keeps no state between calls other than the injected DataManager.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.SpecialtyContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ActivityApplyBean;
import com.belrivia.model.bean.ActivityBean;
import com.belrivia.model.bean.ActivityOrderCreateBean;
import com.belrivia.model.bean.ActivityOrderSubmitBean;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class SpecialtyPresenter extends RxPresenter<SpecialtyContract.ResponseView>
        implements SpecialtyContract.Presenter {

    private DataManager dataManager;

    @Inject
    public SpecialtyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestActivity() {
        addSubscribe(dataManager.requestActivity()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityBean>(mView) {
                    @Override
                    public void onNext(ActivityBean bean) {
                        mView.requestActivitySuccess(bean);
                    }
                })
        );
    }


    @Override
    public void requestActivityApply(String activity_id, String name, String mobile, String receive_type, String district_code, String door_plate_number, String store_id) {
        // receive_type is sent with the request and also returned to both the success and the
        // failure callback, so the view gets it back either way.
        addSubscribe(dataManager.requestActivityApply(activity_id, name, mobile, receive_type, district_code, door_plate_number, store_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityApplyBean>(mView) {
                    @Override
                    public void onNext(ActivityApplyBean bean) {
                        mView.requestActivityApplySuccess(bean, receive_type);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's own error handling runs first; after it,
                        // requestActivityApplyFail is called for every kind of error.
                        super.onError(e);
                        mView.requestActivityApplyFail(receive_type);
                    }
                })
        );
    }

    @Override
    public void requestActivityOrderSubmit(final String receive_id, String activity_id) {
        addSubscribe(dataManager.requestActivityOrderSubmit(receive_id, activity_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityOrderSubmitBean>(mView) {
                    @Override
                    public void onNext(ActivityOrderSubmitBean bean) {
                        mView.requestActivityOrderSubmitSuccess(bean, receive_id);
                    }
                })
        );
    }

    @Override
    public void requestActivityOrderCreate(String activity_id, String pick_up_id) {
        addSubscribe(dataManager.requestActivityOrderCreate(activity_id, pick_up_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityOrderCreateBean>(mView) {
                    @Override
                    public void onNext(ActivityOrderCreateBean bean) {
                        mView.requestActivityOrderCreateSuccess(bean);
                    }
                })
        );
    }

    @Override
    public void fetchPayOrder(String order_id, final String pay_type) {
        // The first two arguments are the same for every payment from this presenter: an empty
        // string and "newshop". Only order_id and pay_type come from the caller.
        addSubscribe(dataManager.fetchPayOrder("", "newshop", order_id, pay_type)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {

                            @Override
                            public void onNext(AliPayInfoBean bean) {
                                mView.fetchPayOrderSuccess(bean, pay_type);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // An error that is not an ApiException gets only the base
                                // handling, and the view gets no payment error callback.
                                if (!(e instanceof ApiException)) return;
                                int code = ((ApiException) e).getCode();
                                // Only codes 41000 and 41004 reach fetchPayOrderError. Any other
                                // ApiException code, for example 40001, stops after super.onError.
                                if (code == 41000 || code == 41004) {
                                    mView.fetchPayOrderError(code);
                                }
                            }
                        })
        );
    }
}
