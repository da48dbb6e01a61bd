/*
 * Lists nearby stores page by page; the request has the same five string parameters as
 * NewSearchStoreContract's and answers with NewNearStoreBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewNearStoreBean;

public interface SearchStoreListContract {
    interface Presenter extends BasePresenter<SearchStoreListContract.ResponseView> {
        //获取附近门店列表
        void requestNewNearbyStore(String longitude, String lat, String page, String pageSize, String is_beiyun);

    }

    interface ResponseView extends BaseView {
        //获取附近门店列表成功
        void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean);

        //关闭刷新加载
        void stopRefresh();
    }
}
