/*
 * Combines a paged nearby-store list with search history listing and deletion; the history pair
 * matches NewSearchGoodsContract's signatures and the store request matches
 * SearchStoreListContract's.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.model.bean.NewSearchBean;

public interface NewSearchStoreContract {
    /**
     * Nearby-store results come back as NewNearStoreBean, the same bean NearbyStoreContract uses.
     */
    interface Presenter extends BasePresenter<NewSearchStoreContract.ResponseView> {
        //获取附近门店列表
        void requestNewNearbyStore(String longitude, String lat, String page, String pageSize, String is_beiyun);

        //请求搜索店铺记录的list
        void requestSearchHistoryList(String access_token);

        //清除或删除某个关键字
        void requestSearchHistoryDelete(String q, String access_token, String spread_id);

    }

    /**
     * stopRefresh is declared apart from the success callbacks.
     */
    interface ResponseView extends BaseView {
        //获取附近门店列表成功
        void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean);

        //请求搜索店铺记录的list成功
        void requestSearchHistoryListSuccess(NewSearchBean newSearchBean);

        //清除或删除某个关键字成功
        void requestSearchHistoryDeleteSuccess();


        //关闭刷新加载
        void stopRefresh();
    }
}
