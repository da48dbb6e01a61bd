/*
 * Lists a store's goods filtered by a time range, store id, title and address values, returned as
 * NewCategoryGoods, the same bean NewHomeContract's goods callback takes.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewCategoryGoods;

public interface SearchGoodsListContract {
    interface Presenter extends BasePresenter<SearchGoodsListContract.ResponseView> {
        //获取店铺商品列表
        void requestNewCategoryGoods(String beginTime, String endTime, String store_id, String title, String adress, String idAddress);

    }

    interface ResponseView extends BaseView {

        //获取店铺商品列表成功
        void requestNewCategoryGoodsSuccess(NewCategoryGoods newCategoryGoods);


        //关闭刷新加载
        void stopRefresh();
    }
}
