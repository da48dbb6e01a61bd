/*
 * Serves a single store's goods page: category list, paged goods by category, SKU list and detail,
 * quantity changes and order settlement. Settlement returns a ConfirmOrderBean as the cart's does,
 * and quantity changes return a ShopBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.NewGoodsBean;
import com.belrivia.model.bean.NewGoodsCategoryBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.bean.SkuGoodsInfoBean;

public interface SingleItemContract {
    interface Presenter extends BasePresenter<SingleItemContract.ResponseView> {
        //获取门店的商品分类
        void requestStoreGoodsCategory(String id);

        //获取列表数据
        void requestStoreGoodsList(String goodsId, String categoryId, String page, String pageSize);

        //获取规格详情
        void fetchSkuDetail(String itemId, String skuId, String userId);

        //提交订单
        void requestGoodsDetailsSettlement(String userId, String id, String goodsId, String num, String addressId, String couponId);

        /**
         * The view declares no callback named after requestAddOrSub; fetchCartAddOrSubSuccess is
         * its only quantity result.
         */
        void requestAddOrSub(String userId, String itemId, String goodsId, String skuId, int cartItemStock, String add);

        /**
         * fetchSkuListSuccess declares the same position and SkuGoodsInfoBean beside the
         * SkuDataBean, so a result can be matched to the row that asked.
         */
        void fetchSkuList(String size, int position, SkuGoodsInfoBean skuGoodsInfoBean, String add);

        /**
         * Unlike requestAddOrSub, this takes cartItemStock as a string and adds spread_id.
         */
        void fetchCartAddOrSub(String userId, String itemId, String goodsId, String skuId, String cartItemStock, String add, String spread_id);

    }

    interface ResponseView extends BaseView {
        //获取门店的商品分类成功
        void requestStoreGoodsCategorySuccess(NewGoodsCategoryBean newGoodsCategoryBean);


        //获取列表数据成功
        void requestStoreGoodsListSuccess(NewGoodsBean newGoodsBean);

        //购物车增加或减少num成功
        void fetchCartAddOrSubSuccess(ShopBean shopBean);


        //获取规格详情成功
        void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean);

        //提交订单成功
        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean);

        void fetchSkuListSuccess(SkuDataBean skuDataBean, int position, SkuGoodsInfoBean skuGoodsInfoBean);

        //关闭刷新加载
        void requestStoreGoodsListStopRefresh();
    }
}
