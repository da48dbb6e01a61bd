/*
 * Handles the ID card step. fetchIdCardUpdate sends a card image with its side type and returns
 * the name and number read from it as a VerifyBean. fetchApplyAudit sends the application. The
 * card read goes through handleResult, so onNext gets the VerifyBean itself. The audit goes
 * through handleBaseResponse and only reports success. Its arguments match
 * ApplyLicensePresenter.fetchApplyAudit field for field, so both steps send the same request.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ApplyRealNameContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.VerifyBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for the ID card step of a shop application: reading each side of the card, and
 * submitting the application when no licence step follows.
 */
public class ApplyRealNamePresenter extends RxPresenter<ApplyRealNameContract.View> implements ApplyRealNameContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyRealNamePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchIdCardUpdate(String image, String type) {
        // image and type are forwarded unchanged. Each side of the card is read by its own call,
        // and each result reaches the view separately.
        addSubscribe(mDataManager.fetchIdCardUpdate(image, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<VerifyBean>(mView) {
                    @Override
                    public void onNext(VerifyBean bean) {
                        mView.fetchIdCardUpdateSuccess(bean);
                    }
                }));
    }

    /**
     * Nineteen strings, handed on in the order of the form fields.
     */
    @Override
    public void fetchApplyAudit(String name, String mobile, String province, String city, String dist, String cardFrontImg, String cardBackImg,
                                String authName, String authIdentityCard, String businessLicenseImg, String businessLicenseCode,
                                String businessLicenseExpirationDate, String address, String lat, String lng, String agentId,
                                String goodsType, String categoryId, String storeType) {
        // lat comes before lng in both the declaration and this call, so the coordinate order
        // holds from the form to DataManager.
        addSubscribe(mDataManager.fetchApplyAudit(name, mobile, province, city, dist, cardFrontImg, cardBackImg, authName, authIdentityCard,
                businessLicenseImg, businessLicenseCode, businessLicenseExpirationDate, address, lat, lng, agentId, goodsType, categoryId, storeType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchApplyAuditSuccess();
                    }
                }));
    }
}
