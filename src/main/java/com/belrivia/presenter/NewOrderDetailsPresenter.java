/*
 * Presenter for an order-details screen. Through DataManager it loads the order and its time data;
 * performs the cancel, after-sale, after-sale cancel and receiving actions; and starts payment.
 * Each method subscribes a CommonSubscriber bound to mView via addSubscribe. The action calls use
 * handleBaseResponse and only signal success, while the lookups use handleResult and pass their
 * bean on. Payment is the only call with its own error handling, which forwards selected server
 * codes to the view.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.NewOrderDetailsContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.NewOrderDetailsBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewOrderDetailsPresenter extends RxPresenter<NewOrderDetailsContract.ResponseView> implements NewOrderDetailsContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NewOrderDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestOrderDetails(String orderId) {
        addSubscribe(dataManager.requestOrderDetails(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewOrderDetailsBean>(mView){
                    @Override
                    public void onNext(NewOrderDetailsBean data) {
                        mView.requestOrderDetailsSuccess(data);
                    }
                }));
    }

    @Override
    public void requestOrderCancel(String orderId, String cancelRemark) {
        // This action ignores the BaseResponse body and only tells the view it succeeded; nothing
        // here reloads the order details afterwards.
        addSubscribe(dataManager.requestOrderCancel(orderId, cancelRemark)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView){
                    @Override
                    public void onNext(BaseResponse data) {
                        mView.requestOrderCancelSuccess();
                    }
                }));
    }

    @Override
    public void requestOrderAfterSale(String orderId) {
        addSubscribe(dataManager.requestOrderAfterSale(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView){
                    @Override
                    public void onNext(BaseResponse data) {
                        mView.requestOrderAfterSaleSuccess();
                    }
                }));
    }

    @Override
    public void requestOrderAfterSaleCancel(String afterSaleId) {
        // Takes the after-sale id, not the order id, unlike the other actions here.
        addSubscribe(dataManager.requestOrderAfterSaleCancel(afterSaleId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView){
                    @Override
                    public void onNext(BaseResponse data) {
                        mView.requestOrderAfterSaleCancelSuccess();
                    }
                }));
    }

    @Override
    public void requestOrderDetailsTime(String orderId, String payment) {
        // orderId and payment go through as given, and the GetDateBean is passed to the view
        // unchanged.
        addSubscribe(dataManager.requestOrderDetailsTime(orderId, payment)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView){
                    @Override
                    public void onNext(GetDateBean data) {
                        mView.requestOrderDetailsTimeSuccess(data);
                    }
                }));
    }

    @Override
    public void fetchPayOrder(String orderId,String payType) {
        // The first argument is an empty string and the second a fixed order-type string; only
        // orderId and payType come from the caller.
        addSubscribe(dataManager.fetchPayOrder("","newshoporder", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView){

                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        // payType is sent back beside the reply, so the view receives the pay type
                        // it asked for together with the payment info.
                        mView.fetchPayOrderSuccess(aliPayInfoBean,payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the shared CommonSubscriber error handling first, so every failure
                        // gets it before any code check below.
                        super.onError(e);
                        // Only server-side errors carry a code
                        if (!(e instanceof ApiException)) {
                            return;
                        }
                        int code = ((ApiException) e).getCode();
                        // Only codes 41000 and 41004 reach fetchPayOrderError. For example, an
                        // ApiException with code 41004 calls fetchPayOrderError(41004), while code
                        // 50000 or any non-ApiException gets only the shared handling.
                        if(code == 41000||code == 41004){
                            mView.fetchPayOrderError(code);
                        }
                    }
                }));
    }

    @Override
    public void requestReceivingGoods(String orderId) {
        // Same pattern as the other actions: the BaseResponse is dropped, and
        // requestReceivingGoodsSuccess is called with no data.
        addSubscribe(dataManager.requestReceivingGoods(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mView.requestReceivingGoodsSuccess();
                    }
                }));
    }
}
