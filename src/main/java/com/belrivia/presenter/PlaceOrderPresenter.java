/*
 * Presenter for the order confirmation screen that drives the steps of placing an order. It
 * fetches settlement data for a single item or a cart, loads delivery time options, creates the
 * order and fetches payment data. Every method sends a DataManager request through RxUtil's
 * scheduler helper and handleResult, and subscribes with a CommonSubscriber bound to mView. It
 * keeps the subscription through addSubscribe. The calls share no state except mDataManager and
 * the view, so any order of calls between them is left to the view.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.PlaceOrderContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.CreateOrderNewBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class PlaceOrderPresenter extends RxPresenter<PlaceOrderContract.View> implements PlaceOrderContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public PlaceOrderPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void requestGoodsDetailsSettlement(String goodsId, String skuId, String number, String addressId, String promotion_id, String cartId) {
        // All six arguments, promotion_id and cartId included, are passed through unchanged. The
        // settlement bean goes to the view as is.
        addSubscribe(mDataManager.requestGoodsDetailsSettlement(goodsId,skuId,number,addressId,promotion_id,cartId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestGoodsDetailsSettlementSuccess(confirmOrderBean);
                    }
                }));
    }

    @Override
    public void requestOrderDetailsTime(String showType, String index) {
        // Shares its request with requestOrderDetailsTimeFirst. This one reports through
        // requestOrderDetailsTimeSuccess and does not pass showType back.
        addSubscribe(mDataManager.requestOrderDetailsTime(showType,index)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView){
                    @Override
                    public void onNext(GetDateBean result) {
                        mView.requestOrderDetailsTimeSuccess(result);
                    }
                }));
    }

    @Override
    public void requestOrderDetailsTimeFirst(String showType, String index) {
        // Sends the same request as requestOrderDetailsTime but reports through a different
        // callback that also gets showType. This lets the view tell a first load apart from later
        // ones.
        addSubscribe(mDataManager.requestOrderDetailsTime(showType,index)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView){
                    @Override
                    public void onNext(GetDateBean result) {
                        mView.requestOrderDetailsTimeSuccessFirst(result,showType);
                    }
                }));
    }

    @Override
    public void requestShopCartSettlement(String showType, String index, String promotionId, String invoice, String storeStatus) {
        // The cart settlement request returns the same ConfirmOrderBean type as the single-item
        // settlement request, and it reports through its own callback.
        addSubscribe(mDataManager.requestShopCartSettlement(showType,index,promotionId,invoice,storeStatus)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestShopCartSettlementSuccess(confirmOrderBean);
                    }
                }));
    }

    @Override
    public void requestCreateOrderBuyNow(String shopCartId, String goodsId, String duration, String goodsType, String addressId, String invoiceId, String remark, String shopIds, String goodsBuyWay) {
        // Nine string arguments go through in the order that DataManager expects. Swapping two of
        // them would still compile because they are all Strings.
        addSubscribe(mDataManager.requestCreateOrderBuyNow(shopCartId,goodsId,duration,goodsType,addressId,invoiceId,remark,shopIds,goodsBuyWay)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CreateOrderNewBean>(mView) {
                    @Override
                    public void onNext(CreateOrderNewBean createOrderNewBean) {
                        mView.requestCreateOrderBuyNowSuccess(createOrderNewBean);
                    }
                }));
    }

    @Override
    public void requestCreateOrderBuyCart(String cartId, String addressId, String promotionId, String invoice, String storeStatus) {
        // Creates an order from cart contents, taking the same promotion, invoice and store-status
        // strings as the cart settlement call.
        addSubscribe(mDataManager.requestCreateOrderBuyCart(cartId,addressId,promotionId,invoice,storeStatus)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CreateOrderNewBean>(mView) {
                    @Override
                    public void onNext(CreateOrderNewBean createOrderNewBean) {
                        mView.requestCreateOrderBuyCartSuccess(createOrderNewBean);
                    }
                }));
    }

    @Override
    public void fetchPayOrder(String orderId, String payType) {
        // The first argument is empty and the second is "newshop". NewOrderPresenter sends
        // "newshoporder" here, so the two presenters ask for payment on different order kinds.
        addSubscribe(mDataManager.fetchPayOrder("", "newshop", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean, payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Default error handling in CommonSubscriber runs first. After it, only an
                        // ApiException with code 41000 or 41004 is also passed to
                        // fetchPayOrderError. Any other error or code stops there.
                        super.onError(e);
                        if (!(e instanceof ApiException)) {
                            return;
                        }
                        int code = ((ApiException) e).getCode();
                        if (code == 41000 || code == 41004) {
                            mView.fetchPayOrderError(code);
                        }
                    }
                }));
    }
}
