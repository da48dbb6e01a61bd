/*
 * Sends the delivery screen's server requests and passes each result back to the view. Each fetch
 * method takes an observable from mDataManager and applies RxUtil.rxSchedulerHelper() and then a
 * result transformer. It subscribes a CommonSubscriber built with mView and hands the disposable
 * to addSubscribe from RxPresenter. Only onNext, and in fetchOrderExpress also onError, is
 * overridden, and each forwards to a matching view callback. The methods share only mDataManager
 * and mView, and each call builds its own subscription, so none needs another to have run first.
 */
package com.belrivia.presenter.express;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.DeliveryContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ExpressBean;
import com.belrivia.model.bean.ExpressCreateOrderAgainBean;
import com.belrivia.model.bean.ExpressPriceBean;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class DeliveryPresenter extends RxPresenter<DeliveryContract.View> implements DeliveryContract.Presenter {

    /**
     * Set once by the injected constructor and read by every fetch method.
     */
    private DataManager mDataManager;

    /**
     * Dagger reaches this constructor through DeliveryPresenter_Factory, which supplies the
     * DataManager from its provider.
     */
    @Inject
    public DeliveryPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchGetDateTime() {
        // After handleResult() the subscriber receives a GetDateBean, which goes unchanged to
        // fetchGetDateTimeSuccess. No onError override exists here, so failures get only
        // CommonSubscriber's handling.
        addSubscribe(mDataManager.fetchGetDateTime()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView) {
                    @Override
                    public void onNext(GetDateBean getDateBean) {
                        mView.fetchGetDateTimeSuccess(getDateBean);
                    }
                }));
    }

    @Override
    public void fetchExpressCompany(String origin, String destination, String weight, String type) {
        // The four strings go to DataManager in the same order, unparsed and unchecked, so a
        // weight stays text such as "2.5".
        addSubscribe(mDataManager.fetchExpressCompany(origin, destination, weight, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressBean>(mView) {
                    @Override
                    public void onNext(ExpressBean expressBean) {
                        mView.fetchExpressCompanySuccess(expressBean);
                    }
                }));
    }

    @Override
    public void fetchExpressPrice(String company, String type, String weight) {
        // The argument order here is company, type, weight, while fetchExpressCompany takes weight
        // before type. All are Strings, so a swap compiles without warning.
        addSubscribe(mDataManager.fetchExpressPrice(company, type, weight)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressPriceBean>(mView) {
                    @Override
                    public void onNext(ExpressPriceBean expressPriceBean) {
                        mView.fetchExpressPriceSuccess(expressPriceBean);
                    }
                }));
    }

    @Override
    public void fetchOrderExpress(String sendName, String sendPhone, String sendProvince, String sendCity, String sendDistrict,
                                  String sendAddress, String recipientName, String recipientPhone, String recipientProvince,
                                  String recipientCity, String recipientDistrict, String recipientAddress, String packName,
                                  String packWeight, String packVolume, String eks, String price, String payType, String remark,
                                  String sendDate, String sendTime) {
        // All 21 Strings are forwarded positionally, so keep this order in step with
        // DataManager.fetchOrderExpress. Swapping, for example, sendCity and sendDistrict would
        // compile and send wrong data. handleBaseResponse() is used instead of handleResult(), so
        // the subscriber is typed with BaseResponse rather than a payload bean.
        addSubscribe(mDataManager.fetchOrderExpress(sendName, sendPhone, sendProvince, sendCity, sendDistrict, sendAddress,
                recipientName, recipientPhone, recipientProvince, recipientCity, recipientDistrict, recipientAddress, packName,
                packWeight, packVolume, eks, price, payType, remark, sendDate, sendTime)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The BaseResponse is not read. The view only learns that the order went
                        // through.
                        mView.fetchOrderExpressSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError(t) keeps CommonSubscriber's own error handling.
                        // fetchOrderExpressFail is called after it, so the order screen also gets
                        // a failure signal.
                        super.onError(t);
                        mView.fetchOrderExpressFail();
                    }
                }));
    }

    @Override
    public void fetchExpressAgainOrder(String orderId) {
        // Takes the order id only and forwards the ExpressCreateOrderAgainBean from handleResult()
        // to fetchExpressAgainOrderSuccess.
        addSubscribe(mDataManager.fetchExpressAgainOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressCreateOrderAgainBean>(mView) {
                    @Override
                    public void onNext(ExpressCreateOrderAgainBean createAgainOrderBean) {
                        mView.fetchExpressAgainOrderSuccess(createAgainOrderBean);
                    }
                }));
    }

}
