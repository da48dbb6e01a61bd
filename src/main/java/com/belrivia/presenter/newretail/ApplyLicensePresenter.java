/*
 * Drives the licence step of a shop application. fetchUpdateLicense uploads a photo and hands the
 * returned UploadFileBean to the view. fetchApplyAudit sends the whole application and only
 * signals success. The upload reuses DataManager's errand picture upload, with an address built
 * from EnvUtil.HOST and "saveOss". Both subscriptions are registered with addSubscribe and report
 * through mView.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.ApplyLicenseContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.UploadFileBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.EnvUtil;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Presenter for the licence step of a shop application: uploading the licence photo and
 * submitting the application.
 */
public class ApplyLicensePresenter extends RxPresenter<ApplyLicenseContract.View> implements ApplyLicenseContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ApplyLicensePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * The upload answer is not wrapped in BaseResponse, so it goes to the view as it comes.
     */
    @Override
    public void fetchUpdateLicense(MultipartBody.Part file, String type) {
        // The target address is EnvUtil.HOST with "saveOss" appended. type is forwarded unchanged
        // with the file part. With no handleResult step, onNext receives the UploadFileBean
        // exactly as the upload call emits it.
        addSubscribe(mDataManager.fetchErrandAddressPicFile(EnvUtil.HOST + "saveOss", file, type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<UploadFileBean>(mView) {
                    @Override
                    public void onNext(UploadFileBean bean) {
                        mView.fetchUpdateLicenseSuccess(bean);
                    }
                }));
    }

    /**
     * The nineteen strings go on unchanged and in the same order. lat comes before lng here, as it
     * does in the declaration.
     */
    @Override
    public void fetchApplyAudit(String name, String mobile, String province, String city, String dist, String cardFrontImg, String cardBackImg,
                                String authName, String authIdentityCard, String businessLicenseImg, String businessLicenseCode,
                                String businessLicenseExpirationDate, String address, String lat, String lng, String agentId,
                                String goodsType, String categoryId, String storeType) {
        addSubscribe(mDataManager.fetchApplyAudit(name, mobile, province, city, dist, cardFrontImg, cardBackImg, authName, authIdentityCard,
                businessLicenseImg, businessLicenseCode, businessLicenseExpirationDate, address, lat, lng, agentId, goodsType, categoryId, storeType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The answer's data is not read, so the view only learns that the submit
                        // went through.
                        mView.fetchApplyAuditSuccess();
                    }
                }));
    }
}
