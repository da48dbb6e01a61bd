/*
 * Presenter for the seckill goods-detail screen. It covers loading the item, its SKU list and SKU
 * detail, favouriting, changing cart quantity, settlement, recommendations, a share key and a
 * poster. Every method follows the same chain: a DataManager request, the scheduler transformer, a
 * response transformer, then a CommonSubscriber that forwards the success to one ResponseView
 * callback. The requests are independent and each is added with addSubscribe, so several can be in
 * flight at once. Their callbacks may reach the view in any order.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.GoodsDetailsKillContract;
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

public class GoodsDetailsKillPresenter extends RxPresenter<GoodsDetailsKillContract.ResponseView> implements GoodsDetailsKillContract.Presenter{

    private DataManager dataManager;

    @Inject
    public GoodsDetailsKillPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestCollectionAdd(String type, String type_id, String status) {
        // The only call here that uses handleBaseResponse, because its reply body is not needed.
        addSubscribe(dataManager.requestCollectionAdd(type, type_id, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                        // The view gets back the status it asked for, not a value read from the
                        // response.
                        mView.requestCollectionAddSuccess(status);
                    }
                })
        );
    }

    @Override
    public void fetchCartAddOrSub(String type, String quantity, String skuId, String seckillId, String store_id, String shop_id, String cityId) {
        // The eighth DataManager argument is passed as null; this presenter offers no way to set
        // it. cityId moves to the last position.
        addSubscribe(dataManager.fetchCartAddOrSub(type, quantity, skuId, seckillId, store_id, shop_id, null, cityId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView) {
                    @Override
                    public void onNext(ShopBean shopBean) {

                        mView.fetchCartAddOrSubSuccess(shopBean);
                    }
                })
        );
    }

    @Override
    public void requestGuessLikeGoods(String rec_id) {
        // Recommendations are fetched by rec_id alone and delivered unchanged.
        addSubscribe(dataManager.requestGuessLikeGoods(rec_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGuessLikeGoodsBean>(mView) {
                    @Override
                    public void onNext(NewGuessLikeGoodsBean newGuessLikeGoodsBean) {

                        mView.requestGuessLikeGoodsSuccess(newGuessLikeGoodsBean);
                    }
                })
        );
    }

    @Override
    public void requestGoodsDetailsSettlement(String address_id, String user_note, String uc_id, String skuId, String quantity, String type) {
        // The argument order must match DataManager exactly, since all six are Strings and the
        // compiler cannot catch a swap.
        addSubscribe(dataManager.requestGoodsDetailsSettlement(address_id, user_note, uc_id, skuId, quantity, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {

                        mView.requestGoodsDetailsSettlementSuccess(confirmOrderBean);
                    }
                })
        );
    }

    @Override
    public void fetchSkuList(String goodsId, int source, String id) {
        // source is not sent with the request. The lambda keeps it and returns it alongside the
        // SKU data, so the view can tell which caller asked.
        addSubscribe(dataManager.fetchSkuList(goodsId, id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDataBean>(mView) {
                    @Override
                    public void onNext(SkuDataBean skuDataBean) {

                        mView.fetchSkuListSuccess(skuDataBean, source);
                    }
                })
        );
    }

    @Override
    public void fetchSkuDetail(String goodsId, String groupSkuId, String tourGroupId) {
        // Asks for one SKU's detail by goods id, group SKU id and tour group id.
        addSubscribe(dataManager.fetchSkuDetail(goodsId, groupSkuId, tourGroupId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDetailBean>(mView) {
                    @Override
                    public void onNext(SkuDetailBean skuDetailBean) {

                        mView.fetchSkuDetailSuccess(skuDetailBean);
                    }
                })
        );
    }

    @Override
    public void fetchShareKey(String goodsId) {
        // Delivers the share key bean unchanged.
        addSubscribe(dataManager.fetchShareKey(goodsId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShareKeyBean>(mView) {
                    @Override
                    public void onNext(ShareKeyBean shareKeyBean) {

                        mView.fetchShareKeySuccess(shareKeyBean);
                    }
                })
        );
    }

    @Override
    public void requestKillGoodsDetails(String pid, String flash_id) {
        // Loads the seckill item itself by pid and flash_id.
        addSubscribe(dataManager.requestKillGoodsDetails(pid, flash_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsDetailsBean>(mView) {
                    @Override
                    public void onNext(NewGoodsDetailsBean newGoodsDetailsBean) {

                        mView.requestKillGoodsDetailsSuccess(newGoodsDetailsBean);
                    }
                })
        );
    }

    @Override
    public void fetchGoodsPoster(String pId, String gcId, String linkUrl) {
        // Requests a poster for the item and category with the given link and passes the result to
        // the view.
        addSubscribe(dataManager.fetchGoodsPoster(pId, gcId, linkUrl)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GoodsPosterBean>(mView) {
                    @Override
                    public void onNext(GoodsPosterBean goodsPosterBean) {

                        mView.fetchGoodsPosterSuccess(goodsPosterBean);
                    }
                })
        );
    }
}
