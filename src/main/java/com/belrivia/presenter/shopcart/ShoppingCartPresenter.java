/*
 * Shopping-cart presenter: each method sends one cart, SKU, recommendation or settlement request
 * through DataManager and composes it with RxUtil's scheduler and result helpers. It then
 * registers the subscription with addSubscribe and forwards the result to a matching success
 * method on the ResponseView. Several methods also take values that are never sent to the server,
 * such as a list position, the tapped goods bean or the cart type, and pass them back to the view
 * alongside the response. Only the guess-like request reports failure to the view; the others
 * leave errors to CommonSubscriber.
 */
package com.belrivia.presenter.shopcart;

import android.text.TextUtils;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ShoppingCartContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.ShopGoodsBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ShoppingCartPresenter extends RxPresenter<ShoppingCartContract.ResponseView> implements ShoppingCartContract.Presenter {

    /**
     * Assigned once by the injected constructor and shared by every request below.
     */
    private DataManager mDataManager;

    @Inject
    public ShoppingCartPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchCartList(String userId) {
        // Loads the cart for userId; the ShopBean reaches fetchCartListSuccess unchanged.
        addSubscribe(mDataManager.fetchCartList(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShopBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchCartListSuccess(shopBean);
                    }
                }));
    }

    //购物数量增减
    @Override
    public void fetchCartAddOrSub(String userId,String token,
                                  String cartId,String skuId,
                                  final int position,String year,String month) {
        // Every call sends the fixed string "0" right after token and "1" right after skuId, so
        // callers cannot vary those two values. position is never sent; it is returned with the
        // response, so position 3 arrives as fetchCartAddOrSubSuccess(shopBean, 3).
        addSubscribe(mDataManager.fetchCartAddOrSub(userId,token,"0",cartId,skuId,"1",year,month)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShopBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchCartAddOrSubSuccess(shopBean,position);
                    }
                }));
    }

    //结算单件商品
    @Override
    public void fetchSingleCalculate(String userId, String token, String id, String skuId,  final int pos,String cartType,String parentId) {
        // pos is kept only for the callback. DataManager receives cartType and parentId directly
        // after id and skuId, although pos sits between them in this method's parameter list.
        addSubscribe(mDataManager.fetchSingleCalculate(userId,token,id,skuId,cartType,parentId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShopBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchSingleCalculateSuccess(shopBean,pos);
                    }
                }));
    }

    //全选结算
    @Override
    public void fetchAllCalculate(String userId, String token) {
        // Needs only userId and token; no cart or SKU ids are sent, and the recalculated ShopBean
        // goes to fetchAllCalculateSuccess.
        addSubscribe(mDataManager.fetchAllCalculate(userId,token)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShopBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchAllCalculateSuccess(shopBean);
                    }
                }));
    }

    //删除购物车
    @Override
    public void fetchDelGoods(String cartId, String userId, String token, String cartType) {
        // The second callback argument is true only when cartId is neither null nor empty. For
        // example, cartId "12" gives true, while null or "" gives false, which lets the view tell
        // the two kinds of call apart.
        addSubscribe(mDataManager.fetchDelGoods(cartId,userId,token,cartType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShopBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchDelGoodsSuccess(shopBean, !TextUtils.isEmpty(cartId));
                    }
                }));
    }

    //猜你喜欢
    @Override
    public void fetchGuessLike(String userId) {
        // The DataManager method called here is requestGuessLikeGoods, and this is the only
        // request in the class with its own onError.
        addSubscribe(mDataManager.requestGuessLikeGoods(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewGuessLikeGoodsBean>handleResult())
                .subscribeWith(new CommonSubscriber<NewGuessLikeGoodsBean>(mView) {
                    @Override
                    public void onNext(NewGuessLikeGoodsBean guessLikeGoodsBean) {
                        mView.fetchGuessLikeSuccess(guessLikeGoodsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so CommonSubscriber's shared error handling
                        // still happens; fetchGuessLikeFailed then lets the view react to the
                        // failed load. Removing the super call would skip that shared handling.
                        super.onError(e);
                        mView.fetchGuessLikeFailed();
                    }
                }));
    }

    @Override
    public void fetchSkuList(String userId, final ShopGoodsBean bean, final String cartType, String goodsId) {
        // Only userId and goodsId go to the server. bean and cartType are captured as finals and
        // returned with the SkuDataBean to fetchSkuListSuccess.
        addSubscribe(mDataManager.fetchSkuList(userId,goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SkuDataBean>handleResult())
                .subscribeWith(new CommonSubscriber<SkuDataBean>(mView) {
                    @Override
                    public void onNext(SkuDataBean skuBean) {
                        mView.fetchSkuListSuccess(skuBean,bean,cartType);
                    }
                }));
    }

    @Override
    public void fetchSkuDetail(String userId, String skuId, String token) {
        // No caller context is carried back here, unlike fetchSkuList; the view gets just the
        // SkuDetailBean.
        addSubscribe(mDataManager.fetchSkuDetail(userId,skuId,token)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SkuDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<SkuDetailBean>(mView) {
                    @Override
                    public void onNext(SkuDetailBean skuDetailBean) {
                        mView.fetchSkuDetailSuccess(skuDetailBean);
                    }
                }));
    }

    @Override
    public void fetchEditSku(String userId, String cartId, String skuId, String token, String cartType) {
        // Arguments are forwarded in signature order. The view receives only the returned
        // ShopBean, not the cartId or skuId that were sent.
        addSubscribe(mDataManager.fetchEditSku(userId,cartId,skuId,token,cartType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShopBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        mView.fetchEditSkuSuccess(shopBean);
                    }
                }));
    }

    @Override
    public void requestShopCartSettlement(String userId, String token, String pageParam, String couponType, String addressIdentity) {
        // The only cart call that yields a ConfirmOrderBean. pageParam, couponType and
        // addressIdentity pass through untouched.
        addSubscribe(mDataManager.requestShopCartSettlement(userId, token, pageParam, couponType, addressIdentity)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ConfirmOrderBean>handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestShopCartSettlementSuccess(confirmOrderBean);
                    }
                }));
    }
}
