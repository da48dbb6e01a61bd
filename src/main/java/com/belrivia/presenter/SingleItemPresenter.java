/*
 * Connects the single-item screen to DataManager. Each request method sends its arguments to the
 * matching DataManager call and sends the parsed bean to the matching view callback. Every call
 * uses the same chain: RxUtil.rxSchedulerHelper sets the threads, RxUtil.handleResult unwraps the
 * response, and a CommonSubscriber bound to mView receives it. Each chain goes to addSubscribe
 * from RxPresenter. No subscriber here overrides onError, so failures get only CommonSubscriber's
 * own handling.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.SingleItemContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.NewGoodsBean;
import com.belrivia.model.bean.NewGoodsCategoryBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.bean.SkuGoodsInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class SingleItemPresenter extends RxPresenter<SingleItemContract.ResponseView> implements
        SingleItemContract.Presenter {

    /**
     * The only data source the request methods use; the injected constructor sets it once.
     */
    private DataManager dataManager;

    @Inject
    public SingleItemPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestStoreGoodsCategory(String store_id) {
        addSubscribe(dataManager.requestStoreGoodsCategory(store_id)
        .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsCategoryBean>(mView){
                    @Override
                    public void onNext(NewGoodsCategoryBean bean) {
                        mView.requestStoreGoodsCategorySuccess(bean);
                    }
                }));
    }

    @Override
    public void requestStoreGoodsList(String store_id, final String page, String cat_id, String key) {
        addSubscribe(dataManager.requestStoreGoodsList(store_id, page, cat_id, key)
        .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewGoodsBean>(mView){
                    @Override
                    public void onNext(NewGoodsBean bean) {
                        // The view leaves its loading state before any branch runs, so an empty
                        // first page still calls stateMain before stateEmpty.
                        mView.stateMain();
                        // Only page "1" can lead to the empty screen, and page must hold a decimal
                        // integer string because parseInt runs inside onNext.
                        if(Integer.parseInt(page)==1){
                            // On page 1, a null bean or an empty list stops the refresh and shows
                            // the empty-goods image with no text. For example, page "1" with zero
                            // items takes this branch, while page "2" with zero items still goes
                            // to the success callback.
                            if(bean==null||bean.getList().size()==0){
                                mView.requestStoreGoodsListStopRefresh();
                                mView.stateEmpty(R.mipmap.empty_new_goods,"");
                            }else{
                                mView.requestStoreGoodsListSuccess(bean);
                            }
                        }else{
                            // Later pages go to the view even when null or empty, so the view must
                            // detect the end of the list itself.
                            mView.requestStoreGoodsListSuccess(bean);
                        }
                    }
                }));
    }

    @Override
    public void fetchCartAddOrSub(String store_id, String goods_id, String sku_id, String num,
                                  String join_cart_type, String member_cart_id, String mKey) {
        // The null argument fills the DataManager parameter between member_cart_id and mKey, which
        // this method never supplies.
        addSubscribe(dataManager.fetchCartAddOrSub(store_id, goods_id, sku_id,
                num, join_cart_type, member_cart_id, null, mKey)
        .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopBean>(mView){
                    @Override
                    public void onNext(ShopBean bean) {
                        mView.fetchCartAddOrSubSuccess(bean);
                    }
                }));
    }

    @Override
    public void requestAddOrSub(String goods_id, String sku_id, String num, String store_id, int add_or_sub, final String goods_number) {

    }

    @Override
    public void fetchSkuList(String goods_id, final int source,
                                 final SkuGoodsInfoBean skuGoodsInfoBean, String product_id){
        addSubscribe(dataManager.fetchSkuList(goods_id, product_id)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<SkuDataBean>(mView) {
                            @Override
                            public void onNext(SkuDataBean bean) {
                                mView.fetchSkuListSuccess(bean, source, skuGoodsInfoBean);
                            }
                        })
        );
    }

    @Override
    public void fetchSkuDetail(String sku_id, String goods_id, String store_id) {
        addSubscribe(dataManager.fetchSkuDetail(sku_id, goods_id, store_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<SkuDetailBean>(mView) {
                    @Override
                    public void onNext(SkuDetailBean bean) {
                        mView.fetchSkuDetailSuccess(bean);
                    }
                })
        );
    }

    @Override
    public void requestGoodsDetailsSettlement(String goods_id, String sku_id, String num, String store_id, String address_id, String coupon_id) {
        // All six purchase fields go to DataManager in the same order, and the resulting
        // ConfirmOrderBean goes to requestGoodsDetailsSettlementSuccess.
        addSubscribe(dataManager.requestGoodsDetailsSettlement(goods_id, sku_id, num, store_id, address_id,coupon_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean bean) {
                        mView.requestGoodsDetailsSettlementSuccess(bean);
                    }
                })
        );
    }
}
