/*
 * Presenter for the home screen that issues independent DataManager requests for banners,
 * categories, goods lists, recommendations, kill goods and activities, each delivering its bean to
 * one view callback. Every method composes RxUtil.rxSchedulerHelper and handleResult, subscribes a
 * CommonSubscriber bound to mView and registers it through addSubscribe. The requests share
 * nothing but dataManager and mView, so they can be issued in any order and their replies arrive
 * independently.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.NewHomeContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ActivityBean;
import com.belrivia.model.bean.BigCategoryBean;
import com.belrivia.model.bean.HomeRecommendBean;
import com.belrivia.model.bean.KillGoodsBean;
import com.belrivia.model.bean.NewBannerBean;
import com.belrivia.model.bean.NewCategoryBean;
import com.belrivia.model.bean.NewCategoryGoods;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewHomePresenter extends RxPresenter<NewHomeContract.ResponseView> implements NewHomeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NewHomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestNewBanner(String type) {
        // type is passed through unchanged, and the banner bean is handed to the view without
        // checks.
        addSubscribe(dataManager.requestNewBanner(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewBannerBean>(mView) {
                    @Override
                    public void onNext(NewBannerBean data) {
                        mView.requestNewBannerSuccess(data);
                    }
                }));
    }

    @Override
    public void requestNewCategory(String id) {
        // id is forwarded as is, and the NewCategoryBean reply goes straight to
        // requestNewCategorySuccess.
        addSubscribe(dataManager.requestNewCategory(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryBean>(mView) {

                    @Override
                    public void onNext(NewCategoryBean data) {
                        mView.requestNewCategorySuccess(data);
                    }
                }));
    }

    /**
     * Takes no arguments, so each call repeats the same request; requestActivity below works the
     * same way.
     */
    @Override
    public void requestBigCategory() {
        addSubscribe(dataManager.requestBigCategory()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BigCategoryBean>(mView) {

                    @Override
                    public void onNext(BigCategoryBean data) {
                        mView.requestBigCategorySuccess(data);
                    }
                }));
    }

    /**
     * The view-facing name differs from the DataManager call. This method forwards to
     * requestNewCategoryGoods with id, area, order, min, max, page and pageSize in that order, and
     * the result goes to mView.requestAllGoods, which has no Success suffix.
     */
    @Override
    public void requestAllGoods(String id, String area, String order, String min, String max, String page, String pageSize) {
        addSubscribe(dataManager.requestNewCategoryGoods(id, area, order, min, max, page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryGoods>(mView) {
                    @Override
                    public void onNext(NewCategoryGoods data) {
                        mView.requestAllGoods(data);
                    }
                }));
    }

    @Override
    public void fetchRecommend(String page, String pageSize) {
        // Maps to DataManager.fetchHomeRecommendList with page and pageSize as given. No
        // first-page or empty handling is done here, unlike in the collection and nearby-store
        // presenters.
        addSubscribe(dataManager.fetchHomeRecommendList(page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<HomeRecommendBean>(mView) {
                    @Override
                    public void onNext(HomeRecommendBean data) {
                        mView.fetchRecommendSuccess(data);
                    }
                }));
    }

    @Override
    public void requestKillGoods(String id, String sessionId, int status, int page, String pageSize) {
        // status and page stay ints throughout while pageSize is a String, and nothing is
        // converted here.
        addSubscribe(dataManager.requestKillGoods(id, sessionId, status, page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<KillGoodsBean>(mView) {
                    @Override
                    public void onNext(KillGoodsBean data) {
                        mView.requestKillGoodsSuccess(data);
                    }
                }));
    }

    @Override
    public void requestActivity() {
        addSubscribe(dataManager.requestActivity()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityBean>(mView) {
                    @Override
                    public void onNext(ActivityBean data) {
                        mView.requestActivitySuccess(data);
                    }
                }));
    }
}
