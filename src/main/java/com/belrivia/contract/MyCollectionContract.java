/*
 * Connects a paged collection list and per-item cancellation to a ResponseView whose stopRefresh
 * is declared apart from the success callbacks, so a presenter can call it on its own.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.CollectionBean;

public interface MyCollectionContract {
    interface Presenter extends BasePresenter<MyCollectionContract.ResponseView> {
        //请求我的收藏列表
        void requestCollectionList(String page, String pageSize);

        //取消收藏
        void requestCollectionCancel(String id);
    }

    interface ResponseView extends BaseView {
        //请求我的收藏列表成功
        void requestCollectionListSuccess(CollectionBean collectionBean);

        //取消收藏成功
        void requestCollectionCancelSuccess();

        //关闭刷新加载
        void stopRefresh();
    }
}
