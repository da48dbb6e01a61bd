/*
 * Presenter that loads paged nearby stores for a longitude, latitude and city code through
 * DataManager and sets the view's state from the reply. The subscription is registered with
 * addSubscribe, and errors are left to CommonSubscriber.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.NearbyStoreContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class NearbyStorePresenter extends RxPresenter<NearbyStoreContract.ResponseView> implements NearbyStoreContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NearbyStorePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void requestNewNearbyStore(String longitude, String latitude, String citycode, String page, String pageSize) {
        addSubscribe(dataManager.requestNewNearbyStore(longitude, latitude, citycode, page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewNearStoreBean>(mView) {

                    @Override
                    public void onNext(NewNearStoreBean data) {
                        mView.stateMain();
                        // page must parse as an integer. Later pages go straight to the view even
                        // when empty, so only page 1 or below can show the empty state.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestNewNearbyStoreSuccess(data);
                        } else {
                            // data is checked for null before getList is read. An empty first page
                            // shows the empty_pic image with a fixed message and then stops the
                            // refresh, the reverse of the order the collection presenter uses.
                            if(data == null || data.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_pic, "暂无数据");
                                mView.stopRefresh();
                            } else {
                                mView.requestNewNearbyStoreSuccess(data);
                            }
                        }
                    }
                }));
    }
}
