/*
 * Loads one store's information for the store screen. requestStoreInfo sends the store id and the
 * lng and lat strings to DataManager. It then passes the NewStoreInfoBean to
 * requestStoreInfoSuccess, using the shared RxUtil scheduler and result chain with a
 * CommonSubscriber bound to mView.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.StoreContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class StorePresenter extends RxPresenter<StoreContract.ResponseView> implements
        StoreContract.Presenter {

    private DataManager dataManager;

    @Inject
    public StorePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestStoreInfo(String store_id, String lng, String lat) {
        // lng and lat are passed as strings unchanged. A failed request gets only
        // CommonSubscriber's handling, because onError is not overridden here.
        addSubscribe(dataManager.requestStoreInfo(store_id, lng, lat)
        .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewStoreInfoBean>(mView){
                    @Override
                    public void onNext(NewStoreInfoBean bean) {
                        mView.requestStoreInfoSuccess(bean);
                    }
                }));

    }
}
