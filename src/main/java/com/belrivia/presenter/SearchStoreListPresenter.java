/*
 * Presenter for the store search results list. It requests a page of nearby stores from
 * DataManager, applies RxUtil's scheduler helper and handleResult, and passes the page to the view
 * through a CommonSubscriber bound to mView. The subscription is kept by addSubscribe.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.SearchStoreListContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class SearchStoreListPresenter extends RxPresenter<SearchStoreListContract.ResponseView> implements SearchStoreListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SearchStoreListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void requestNewNearbyStore(String longitude, String latitude, String mapType, String page, String pageSize) {
        // Paging matches NewSearchStorePresenter.requestNewNearbyStore. Only page 1 (or lower) can
        // lead to the empty state.
        addSubscribe(mDataManager.requestNewNearbyStore(longitude,latitude,mapType,page,pageSize)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<NewNearStoreBean>(mView) {
                            @Override
                            public void onNext(NewNearStoreBean newNearStoreBean) {
                                // With page "3" the bean is forwarded straight away. With page "1"
                                // and an empty list the view shows the empty-store image and stops
                                // refreshing, and no success callback is made. page must parse as
                                // an integer, or parseInt throws inside onNext.
                                mView.stateMain();
                                if (Integer.parseInt(page) > 1) {
                                    mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                                } else {
                                    if (newNearStoreBean == null || newNearStoreBean.getList().size() == 0) {
                                        mView.stateEmpty(R.mipmap.empty_store, "");
                                        mView.stopRefresh();
                                    } else {
                                        mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                                    }
                                }
                            }
                        }));

    }
}
