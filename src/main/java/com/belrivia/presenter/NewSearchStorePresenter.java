/*
 * Presenter for the store search screen that loads nearby stores page by page and reads or deletes
 * the search history. Each request goes from DataManager through RxUtil's scheduler helper and a
 * result handler into a CommonSubscriber bound to mView. addSubscribe keeps the subscription, and
 * errors are left to CommonSubscriber.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.NewSearchStoreContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.model.bean.NewSearchBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewSearchStorePresenter extends RxPresenter<NewSearchStoreContract.ResponseView> implements NewSearchStoreContract.Presenter{

    private DataManager dataManager;

    @Inject
    public NewSearchStorePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestNewNearbyStore(String longitude, String latitude, String mapType, String page, String pageSize) {
        // Location, map type and paging values are all passed through as strings, without any
        // checks.
        addSubscribe(dataManager.requestNewNearbyStore(longitude, latitude, mapType, page, pageSize)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<NewNearStoreBean>(mView) {
            @Override
            public void onNext(NewNearStoreBean newNearStoreBean) {
                // For page "2" or above the bean goes straight to the view, even when it is null
                // or empty. For page "1" a null bean or an empty list shows the empty-store image
                // and stops the refresh instead. A non-numeric page makes parseInt throw inside
                // onNext.
                mView.stateMain();
                if (Integer.parseInt(page) > 1) {
                    mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                } else {
                    if (newNearStoreBean == null || newNearStoreBean.getList().size() == 0) {
                        mView.stateEmpty(R.mipmap.empty_store,"");
                        mView.stopRefresh();
                    } else {
                        mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                    }
                }
            }
        }));
    }

    @Override
    public void requestSearchHistoryList(String type) {
        // Same history request as in NewSearchGoodsPresenter. The result goes to the view
        // unchanged.
        addSubscribe(dataManager.requestSearchHistoryList(type)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<NewSearchBean>(mView) {
            @Override
            public void onNext(NewSearchBean newSearchBean) {
                mView.requestSearchHistoryListSuccess(newSearchBean);
            }
        }));
    }

    @Override
    public void requestSearchHistoryDelete(String type, String keyWords, String isAll) {
        // The reply body is not read. Only a successful delete is reported to the view.
        addSubscribe(dataManager.requestSearchHistoryDelete(type, keyWords, isAll)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleBaseResponse())
        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mView.requestSearchHistoryDeleteSuccess();
            }
        }));
    }
}
