/*
 * Loads the home screen's data from seven separate DataManager calls: user config, banners, two
 * address lists, service info, a red-packet pop-up and category icons. Each method builds the
 * chain RxUtil.rxSchedulerHelper, RxUtil.handleResult, then a CommonSubscriber on mView, and
 * registers it through addSubscribe. The requests therefore run independently and can finish in
 * any order. Two methods differ. fetchBanner routes empty results to an error callback.
 * fetchRedPacketPop replaces the subscriber's error handling.
 */
package com.belrivia.presenter.main;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.HomeContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.BannerBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.bean.FreeBuyCategoryIconBean;
import com.belrivia.model.bean.RedPacketPopBean;
import com.belrivia.model.bean.ServiceNumBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter{
    /**
     * Injected once in the constructor and read by every request method.
     */
    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchPersonalConfigInfo() {
        addSubscribe(
                mDataManager.fetchPersonalConfigInfo()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<UserInfoBean>(mView){

                            @Override
                            public void onNext(UserInfoBean bean) {
                                mView.fetchPersonalConfigInfoSuccess(bean);
                            }
                        })
        );
    }

    @Override
    public void fetchBanner() {
        addSubscribe(
                mDataManager.fetchBanner()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<BannerBean>(mView){
                            @Override
                            public void onNext(BannerBean bannerBean) {
                                // A null bean and an empty list both go to fetchBannerError. For
                                // example, a list of 0 items takes the error branch and a list of
                                // 3 goes to fetchBannerSuccess. The null test must come first, or
                                // getList() would be called on null.
                                if (bannerBean == null || bannerBean.getList().size() == 0) {
                                    mView.fetchBannerError();
                                } else {
                                    mView.fetchBannerSuccess(bannerBean);
                                }
                            }
                        })
        );
    }

    @Override
    public void fetchAddressListUsual() {
        addSubscribe(
                mDataManager.fetchAddressListUsual()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<AddressBookBean>(mView){

                            @Override
                            public void onNext(AddressBookBean bean) {
                                mView.fetchAddressListUsualSuccess(bean);
                            }
                        })
        );
    }

    @Override
    public void fetchErrandListAddressUsual() {
        addSubscribe(
                mDataManager.fetchErrandListAddressUsual()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ErrandAddressBookBean>(mView){
                            @Override
                            public void onNext(ErrandAddressBookBean errandAddressBookBean) {
                                mView.fetchErrandListAddressUsual(errandAddressBookBean);
                            }
                        })
        );
    }

    @Override
    public void fetchPersonalService() {
        addSubscribe(
                mDataManager.fetchPersonalService()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<ServiceNumBean>(mView){
                            @Override
                            public void onNext(ServiceNumBean bean) {
                                mView.fetchPersonalServiceSuccess(bean);
                            }
                        })
        );
    }

    @Override
    public void fetchRedPacketPop() {
        addSubscribe(
                mDataManager.fetchRedPacketPop()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<RedPacketPopBean>(mView) {
                            @Override
                            public void onNext(RedPacketPopBean response) {
                                mView.fetchRedPacketPopSuccess(response);
                            }

                            // Overriding onError without calling super means CommonSubscriber's
                            // own error handling never runs, so a failed pop-up request leaves the
                            // view untouched.
                            @Override
                            public void onError(Throwable e) {
                                // errors are ignored silently here
                            }
                        })
        );
    }

    @Override
    public void homeCategory_() {
        addSubscribe(
                mDataManager.homeCategory()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<FreeBuyCategoryIconBean>(mView) {
                            @Override
                            public void onNext(FreeBuyCategoryIconBean bean) {
                                mView.homeCategory_done(bean);
                            }
                        })
        );
    }

}
