/*
 * Runs the shopping cart: loading it, selecting items singly or per store, changing quantities,
 * editing or deleting items, choosing SKUs and settling. The calculate, quantity, edit and delete
 * callbacks each hand the view a whole ShopBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.ShopGoodsBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;

public interface ShoppingCartContract {
    /**
     * Quantity changes take cartItemStock as an int here, while SingleItemContract's
     * fetchCartAddOrSub takes it as a string.
     */
    interface Presenter extends BasePresenter<ShoppingCartContract.ResponseView> {
        //获取购物车列表
        void fetchCartList(String access_token);

        //获取提供默认商品的数据
        void fetchGuessLike(String q);


        //单店全选计算
        void fetchAllCalculate(String cartId, String type);


        //购物车下单
        void requestShopCartSettlement(String userId, String addressId, String cartIds, String couponId, String remark);

        //购物车列表单个选择计算
        void fetchSingleCalculate(String userId, String cartId, String skuId, String goodsId, int add, String token, String is_beiyun);


        //购物车增加或减少num
        void fetchCartAddOrSub(String userId, String itemId, String goodsId, String skuId, int cartItemStock, String add, String spread_id);

        /**
         * fetchSkuListSuccess declares the same ShopGoodsBean and add beside the SkuDataBean, so a
         * result can be tied to the item that asked for it.
         */
        void fetchSkuList(String size, ShopGoodsBean shopGoodsBean, String add, String spread_id);
        //删除购物车单个数据
        void fetchDelGoods(String cartId, String skuId, String goodsId, String add);
        /**
         * Takes an access token, skuId and goodsId; the result arrives as SkuDetailBean through
         * fetchSkuDetailSuccess.
         */
        void fetchSkuDetail(String access_token, String skuId, String goodsId);
        //编辑购物车商品
        void fetchEditSku(String userId, String id, String goodsId, String cartItemStock, String add);


    }

    interface ResponseView extends BaseView {
        //获取购物车列表成功
        void fetchCartListSuccess(ShopBean shopBean);

        //获取提供默认商品的数据成功
        void fetchGuessLikeSuccess(NewGuessLikeGoodsBean newGuessLikeGoodsBean);

        /**
         * The only failure callback in this view, and it belongs to the guess-like request alone.
         */
        void fetchGuessLikeFailed();

        //单店全选计算成功
        void fetchAllCalculateSuccess(ShopBean shopBean);

        //购物车列表单个选择计算成功
        void fetchSingleCalculateSuccess(ShopBean shopBean, int i);

        //购物车下单
        void requestShopCartSettlementSuccess(ConfirmOrderBean confirmOrderBean);


        //购物车增加或减少num
        void fetchCartAddOrSubSuccess(ShopBean shopBean, int position);

        //刷新列表
        void fetchEditSkuSuccess(ShopBean shopBean);

        void fetchSkuListSuccess(SkuDataBean skuDataBean, ShopGoodsBean shopGoodsBean, String add);
        void fetchDelGoodsSuccess(ShopBean shopBean, boolean isProductRefresh);
        void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean);
    }
}
