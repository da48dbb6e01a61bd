/*
 * Drives the errand order creation screen. It fetches selectable times, prices a trip between a
 * buy point and a receipt point, creates the order, loads personal configuration, pays, reloads
 * data from an earlier order, lists product types and sets a default product. Every method follows
 * the same path: a DataManager request, then the scheduler and result transformers, then a
 * CommonSubscriber bound to the view, with the subscription handed to addSubscribe. The calls keep
 * no state of their own between them, so the view decides their order.
 */
package com.belrivia.presenter.order;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ErrandCreateOrderContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.CreateOrderBean;
import com.belrivia.model.bean.ErrandCreateOrderAgainBean;
import com.belrivia.model.bean.ErrandProductInfoBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.PriceDetailBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class ErrandCreateOrderPresenter extends RxPresenter<ErrandCreateOrderContract.View> implements ErrandCreateOrderContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public ErrandCreateOrderPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchErrandTime() {
        addSubscribe(mDataManager.fetchErrandTime()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView) {
                    @Override
                    public void onNext(GetDateBean getDateBean) {
                        mView.fetchErrandTimeSuccess(getDateBean);
                    }
                }));
    }

    @Override
    public void fetchErrandPrice(String buyDelayAllTime, String buyLongitude, String buyLatitude, String receiptLongitude, String receiptLatitude, String buyPlaceId, String jobInfoId, String productInfoId) {
        // All eight strings are forwarded in the same order without parsing or checks. Coordinates
        // and ids reach the server as whatever text the view supplies.
        addSubscribe(mDataManager.fetchErrandPrice(buyDelayAllTime,buyLongitude,buyLatitude,receiptLongitude,receiptLatitude,buyPlaceId,jobInfoId,productInfoId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PriceDetailBean>(mView) {


                    @Override
                    public void onNext(PriceDetailBean priceDetailBean) {
                        mView.fetchErrandPriceSuccess(priceDetailBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that are not an ApiException carry no code and count as failures.
                        ApiException apiException = e instanceof ApiException ? (ApiException) e : null;
                        // Code 41100 selects fetchPriceDetailProductTypeNotHave, and any other
                        // code selects fetchPriceDetailFailed. Exactly one of these two view hooks
                        // runs for each error.
                        if(apiException != null && apiException.getCode() == 41100){
                            mView.fetchPriceDetailProductTypeNotHave();
                        }else {
                            mView.fetchPriceDetailFailed();
                        }
                        // Here the shared handling runs after the view hook. fetchOrderErrandNew
                        // and fetchPayOrder do the reverse and call super first.
                        super.onError(e);

                    }
                }));
    }

    @Override
    public void fetchOrderErrandNew(String buyPlaceId, String jobInfoId, String productInfoId, String deliveryAddressId, String jobTime, String reward, String actiualReward, String cost, String discountsReward, String serviceRequirements, String receiverPhone, String coupons, String createFrom, String isSuper, String groupOrder, String directFlag, String sellUserId, String recordId) {
        // Eighteen string parameters are passed on by position. All have the same type, so a
        // swapped pair still compiles; keep this order in step with the DataManager method's
        // parameter list.
        addSubscribe(mDataManager.fetchOrderErrandNew(buyPlaceId,jobInfoId,productInfoId,deliveryAddressId,jobTime,reward,actiualReward,cost,discountsReward,serviceRequirements,receiverPhone,coupons,createFrom,isSuper,groupOrder,directFlag,sellUserId,recordId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CreateOrderBean>(mView) {
                    @Override
                    public void onNext(CreateOrderBean data) {
                        mView.fetchOrderErrandNewSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs for every error after the shared handling, with no branch on the
                        // error code.
                        mView.fetchOrderErrandNewFailed();
                    }
                }));
    }

    @Override
    public void fetchPersonalConfigInfo() {
        addSubscribe(mDataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        mView.fetchPersonalConfigInfoSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchPayOrder(String payType, String payPassword, String userOrderId, String mark) {
        addSubscribe(mDataManager.fetchPayOrder(payType,payPassword,userOrderId,mark)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean bean) {
                        mView.fetchPayOrderSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ApiException apiException = e instanceof ApiException ? (ApiException)e : null;
                        // Code 51000 gets its own hook, and every other failure reaches
                        // fetchPayOrderError. That includes non-ApiException errors, where
                        // apiException is null. For example, code 40000 leads to
                        // fetchPayOrderError, and 51000 leads to fetchPayOrderBalanceNotEnough.
                        if(apiException != null && apiException.getCode() == 51000){
                            mView.fetchPayOrderBalanceNotEnough();
                        }else {
                            mView.fetchPayOrderError();
                        }
                    }
                }));
    }

    @Override
    public void fetchErrandAgainOrder(String userOrderId) {
        addSubscribe(mDataManager.fetchErrandAgainOrder(userOrderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandCreateOrderAgainBean>(mView) {
                    @Override
                    public void onNext(ErrandCreateOrderAgainBean bean) {
                        mView.fetchErrandAgainOrderSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchErrandProductType(String type,String page) {
        // type and page are passed on as strings, so any page arithmetic belongs to the caller.
        addSubscribe(mDataManager.fetchErrandProductType(type,page)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandProductInfoBean>(mView) {
                    @Override
                    public void onNext(ErrandProductInfoBean bean) {
                        mView.fetchErrandProductTypeSuccess(bean);
                    }
                }));
    }

    @Override
    public void fetchErrandProductSetDefault(String userId, String buyPlaceId, String stairId, String id) {
        // With handleBaseResponse, success carries no bean, and the view only learns that the call
        // succeeded.
        addSubscribe(mDataManager.fetchErrandProductSetDefault(userId, buyPlaceId,stairId,id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchErrandProductSetDefaultSuccess();
                    }
                }));
    }
}
