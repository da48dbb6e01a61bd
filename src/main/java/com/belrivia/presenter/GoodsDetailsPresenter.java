/*
 * Presenter for a goods-details screen. It turns each view request into one DataManager call and
 * sends the result back to the view. Every method uses the same chain: build the request
 * observable, compose RxUtil.rxSchedulerHelper and then a result handler, subscribe a
 * CommonSubscriber bound to mView, and register the subscription through addSubscribe. Each
 * success goes to one matching mView callback. No onError is overridden here, so failures are left
 * to CommonSubscriber. Apart from the injected DataManager, no state is kept between calls.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.GoodsDetailsContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.GoodsPosterBean;
import com.belrivia.model.bean.NewGoodsDetailsBean;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.ShareKeyBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class GoodsDetailsPresenter extends RxPresenter<GoodsDetailsContract.ResponseView> implements GoodsDetailsContract.Presenter {

    /**
     * Set once by the constructor and shared by every request method; the presenter holds no other
     * state of its own.
     */
    private DataManager dataManager;

    @Inject
    public GoodsDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void requestGoodsDetails(String goodsId) {
        // handleResult is used wherever the subscriber is typed to a bean, so onNext receives a
        // NewGoodsDetailsBean rather than a BaseResponse.
        addSubscribe(dataManager.requestGoodsDetails(goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsDetailsBean>(mView) {
                    @Override
                    public void onNext(NewGoodsDetailsBean data) {
                        mView.requestGoodsDetailsSuccess(data);
                    }
                }));
    }

    @Override
    public void requestCollectionAdd(String goodsId,String storeId, String status) {
        // Uses handleBaseResponse, so the subscriber gets the BaseResponse itself, and onNext
        // ignores its body.
        addSubscribe(dataManager.requestCollectionAdd(goodsId, storeId, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Sends back the status the caller passed in, captured by the closure, not
                        // a value read from the server reply.
                        mView.requestCollectionAddSuccess(status);
                    }
                }));
    }

    @Override
    public void fetchCartAddOrSub(String goodsId, String skuId, String storeId, String goodsCount, String userId, String type, String operation) {
        // The seven caller arguments are forwarded unchanged, with null supplied in the
        // DataManager slot between type and operation; the resulting ShopBean goes to
        // fetchCartAddOrSubSuccess.
        addSubscribe(dataManager.fetchCartAddOrSub(goodsId, skuId, storeId, goodsCount, userId, type, null, operation)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean data) {
                        mView.fetchCartAddOrSubSuccess(data);
                    }
                }));
    }

    @Override
    public void requestGuessLikeGoods(String goodsId) {
        addSubscribe(dataManager.requestGuessLikeGoods(goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGuessLikeGoodsBean>(mView) {
                    @Override
                    public void onNext(NewGuessLikeGoodsBean data) {
                        mView.requestGuessLikeGoodsSuccess(data);
                    }
                }));
    }

    @Override
    public void requestGoodsDetailsSettlement(String goodsId, String skuId, String storeId, String goodsCount, String orderSource, String addrId) {
        // The six order inputs go straight through, and the ConfirmOrderBean reply is handed to
        // the view untouched.
        addSubscribe(dataManager.requestGoodsDetailsSettlement(goodsId, skuId, storeId, goodsCount, orderSource, addrId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean data) {
                        mView.requestGoodsDetailsSettlementSuccess(data);
                    }
                }));
    }

    @Override
    public void fetchSkuList(String id, int status, String shopId) {
        // Only id and shopId are sent; status never reaches the DataManager.
        addSubscribe(dataManager.fetchSkuList(id, shopId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDataBean>(mView) {
                    @Override
                    public void onNext(SkuDataBean data) {
                        // status comes back beside the data exactly as passed, e.g.
                        // fetchSkuList(id, 2, shopId) ends in fetchSkuListSuccess(data, 2).
                        mView.fetchSkuListSuccess(data, status);
                    }
                }));
    }

    @Override
    public void fetchSkuDetail(String goodsId, String skuId, String shopId) {
        addSubscribe(dataManager.fetchSkuDetail(goodsId, skuId, shopId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDetailBean>(mView) {
                    @Override
                    public void onNext(SkuDetailBean data) {
                        mView.fetchSkuDetailSuccess(data);
                    }
                }));
    }

    @Override
    public void fetchShareKey(String id) {
        addSubscribe(dataManager.fetchShareKey(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShareKeyBean>(mView) {
                    @Override
                    public void onNext(ShareKeyBean data) {
                        mView.fetchShareKeySuccess(data);
                    }
                }));
    }

    @Override
    public void fetchGoodsPoster(String userId, String goodsId, String shopId) {
        // userId, goodsId and shopId are passed in the order received, and the GoodsPosterBean
        // goes to fetchGoodsPosterSuccess.
        addSubscribe(dataManager.fetchGoodsPoster(userId, goodsId, shopId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GoodsPosterBean>(mView) {
                    @Override
                    public void onNext(GoodsPosterBean data) {
                        mView.fetchGoodsPosterSuccess(data);
                    }
                }));
    }
}
