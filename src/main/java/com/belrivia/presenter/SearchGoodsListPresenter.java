/*
 * Presenter for the goods search results list. It requests one page of matching goods from
 * DataManager, runs it through RxUtil's scheduler helper and handleResult, and hands the page to
 * the view through a CommonSubscriber bound to mView. The subscription is kept by addSubscribe.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.SearchGoodsListContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewCategoryGoods;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class SearchGoodsListPresenter extends RxPresenter<SearchGoodsListContract.ResponseView> implements SearchGoodsListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SearchGoodsListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void requestNewCategoryGoods(String page, String keyWords, String userId, String longitude, String latitude, String cityId) {
        // The third DataManager argument is always sent as an empty string. The other values come
        // from the caller as they are.
        addSubscribe(mDataManager.requestNewCategoryGoods(page,keyWords,"",userId,longitude,latitude,cityId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryGoods>(mView) {
        @Override
        public void onNext(NewCategoryGoods result) {
            // The main state is set first. Then any page above 1 goes to the view unchanged, even
            // a null or empty one. For page "1" a null result or an empty list shows the
            // empty-goods image and stops the refresh. A non-numeric page makes parseInt throw
            // inside onNext.
            mView.stateMain();
            if (Integer.parseInt(page) > 1) {
            mView.requestNewCategoryGoodsSuccess(result);
             } else {
                if (result == null || result.getList().size() == 0) {
                mView.stateEmpty(R.mipmap.empty_goods, "");
                mView.stopRefresh();
                } else {
                mView.requestNewCategoryGoodsSuccess(result);
                 }
             }

        }
        }));
    }
}
