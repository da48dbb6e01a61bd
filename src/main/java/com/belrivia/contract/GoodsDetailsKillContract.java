/*
 * Declares the same ResponseView and presenter shape as GoodsDetailsContract; only the details
 * request and callback differ, the request taking a secKillId after productId. Guessed-like goods,
 * settlement, collecting, cart, SKU, poster and share key calls match that contract signature for
 * signature.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.GoodsPosterBean;
import com.belrivia.model.bean.NewGoodsDetailsBean;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.ShareKeyBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;

public interface GoodsDetailsKillContract {
    interface ResponseView extends BaseView {
        /**
         * Receives the same NewGoodsDetailsBean as the regular detail callback, so one bean type
         * serves both contracts.
         */
        void requestKillGoodsDetailsSuccess(NewGoodsDetailsBean newGoodsDetails);
        void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean newGuessLikeGoods);
        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrder);
        void requestCollectionAddSuccess(String collectionId);
        void fetchCartAddOrSubSuccess(ShopBean shop);
        /**
         * The int pageNumber comes back alongside the SKU data.
         */
        void fetchSkuListSuccess(SkuDataBean skuData, int pageNumber);
        void fetchSkuDetailSuccess(SkuDetailBean mSkuDetail);
        void fetchGoodsPosterSuccess(GoodsPosterBean data);
        void fetchShareKeySuccess(ShareKeyBean data);
    }

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * productId comes first and secKillId second, both strings.
         */
        void requestKillGoodsDetails(String productId, String secKillId);
        void requestGuessLikeGoods(String productId);
        /**
         * Settlement takes six strings ending in userAddress, exactly as in the regular detail
         * contract.
         */
        void requestGoodsDetailsSettlement(String skuId, String cardId, String productId, String type, String productNum,String userAddress);
        void requestCollectionAdd(String productId, String state, String productType);
        void fetchCartAddOrSub(String productId, String skuId, String productNum, String state, String price, String cardId, String storeId);
        void fetchSkuList(String productId, int pageNumber, String productNum);
        void fetchSkuDetail(String productId, String productNum, String skuName);
        void fetchGoodsPoster(String productId, String state, String sharedId);
        void fetchShareKey(String id);
    }
}
