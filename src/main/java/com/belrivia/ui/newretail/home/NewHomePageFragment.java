/*
 * Builds the retail home screen. On creation it resolves a location, either by reusing the one
 * stored on App or by asking for location permission and running a one-shot AMap fix. It then
 * fills the banner, category grid, three big-category plates, flash-sale strip and a paged
 * two-column goods grid. Requests go out to the presenter, and results come back through the
 * NewHomeContract.ResponseView callbacks, which hand lists to the adapters. The page and limit
 * fields are shared by requestAllGoods, the refresh and load-more handlers, showErrorMsg and the
 * goods callback, so page must be set before each request. One disposable drives the flash-sale
 * countdown; it is replaced on each new result and disposed in onDestroy along with the location
 * client.
 */
package com.belrivia.ui.newretail.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.app.LocationInfoBean;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.NewHomeContract;
import com.belrivia.model.bean.ActivityBean;
import com.belrivia.model.bean.BigCategoryBean;
import com.belrivia.model.bean.HomeRecommendBean;
import com.belrivia.model.bean.KillGoodsBean;
import com.belrivia.model.bean.NewBannerBean;
import com.belrivia.model.bean.NewCategoryBean;
import com.belrivia.model.bean.NewCategoryGoods;
import com.belrivia.presenter.NewHomePresenter;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.goods.CategoryGoodsFragment;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.goods.KillGoodsDetailsFragment;
import com.belrivia.ui.newretail.goods.KillGoodsFragment;
import com.belrivia.ui.newretail.home.adapter.CategoryAdapter;
import com.belrivia.ui.newretail.home.adapter.GoodsAdapter;
import com.belrivia.ui.newretail.search.SearchGoodsFragment;
import com.belrivia.ui.newretail.specialty.SpecialtyFragment;
import com.belrivia.ui.newretail.store.adapter.HomeKillGoodsAdapter;
import com.belrivia.util.AccurateCalculation;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.LogUtil;
import com.belrivia.util.ScreenSizeUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.GridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.LocalImageInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 主页
 */


public class NewHomePageFragment extends BaseFragment<NewHomePresenter> implements NewHomeContract.ResponseView, OnRefreshLoadMoreListener {

    /**
     * ButterKnife fills these fields from the view ids named in each annotation.
     */
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_kill)
    RecyclerView rvKill;
    @BindView(R.id.srl)
    SmartRefreshLayout sl;
    @BindView(R.id.tv_location_value)
    TextView tvLocation;
    @BindView(R.id.cl_kill)
    ConstraintLayout clKill;
    @BindView(R.id.kill_name)
    TextView killName;
    @BindView(R.id.kill_countdown)
    TextView tvKillCountdown;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.home_recommend)
    TextView tvRecommend;
    @BindView(R.id.img_plate_left)
    ImageView imgPlateLeft;
    @BindView(R.id.img_plate_right_bottom)
    ImageView imgPlateRightBottom;
    @BindView(R.id.img_plate_right_top)
    ImageView imgPlateRightTop;
    @BindView(R.id.rv_like)
    RecyclerView rvAll;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Starts as null; the category grid gets its rows later, through setNewInstance in
     * requestNewCategorySuccess.
     */
    private List<NewCategoryBean.CategoryItemBean> listCategory = null;
    private CategoryAdapter categoryAdapter = null;
    private AMapLocationClient mLocationClient;
    /**
     * Only a successful location fix sets lng and lat; requestAllGoods reads its coordinates from
     * App's LocationInfoBean instead.
     */
    private String lng = "";//经度
    private String lat = "";//纬度
    private RxPermissions rxPermissions;//地图动态权限
    /**
     * Stored by requestBigCategorySuccess and read by the plate clicks; a plate click before it
     * arrives fails inside its try block and is only logged.
     */
    private BigCategoryBean bigCategoryBean = null;
    private HomeKillGoodsAdapter killGoodsAdapter = null;
    private List<KillGoodsBean.ItemBean> listKillGoods;
    /**
     * Holds the current flash-sale countdown subscription, so a new countdown or onDestroy can
     * dispose it.
     */
    private Disposable disposable;

    private List<NewCategoryGoods.ItemBean> goodsList = null;
    private GoodsAdapter goodsAdapter = null;
    /**
     * The 1-based page of recommended goods: onLoadMore raises it, onRefresh resets it, and a
     * failed load-more lowers it again. limit is both the page size sent and the threshold that
     * decides whether more pages may exist.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_retail_home_page;
    }

    @Override
    public void initImmersionBar() {
    }

    public static NewHomePageFragment newInstance() {
        Bundle args = new Bundle();
        NewHomePageFragment fragment = new NewHomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // Must run before startLocation, because the permission callback calls
        // mLocationClient.startLocation() and the listener installed here handles the fix.
        initLocation();
        // An empty stored address means no usable fix is kept on App; a failed fix stores empty
        // strings, so the next creation of this screen tries to locate again.
        if (TextUtils.isEmpty(App.getInstance().getLocationInfoBean().getLocationAddress())) {
            startLocation();
        } else {
            // With a stored address, its coordinates are reused for the goods grid and the
            // recommendation without a new fix.
            requestAllGoods();
            mPresenter.fetchRecommend(App.getInstance().getLocationInfoBean().getLng(), App.getInstance().getLocationInfoBean().getLat());
            tvLocation.setText(App.getInstance().getLocationInfoBean().getLocationAddress());
        }
        categoryAdapter = new CategoryAdapter(listCategory);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewCategoryBean.CategoryItemBean itemBean = (NewCategoryBean.CategoryItemBean) adapter.getItem(position);
            ((NewRetailMainFragment) getParentFragment()).start(CategoryGoodsFragment.newInstance(itemBean.getId(), itemBean.getName()));
        });
        // Categories are laid out five per row.
        rvCategory.setLayoutManager(new GridLayoutManager(mActivity, 5));
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_10)
                .setVerticalSpan(R.dimen.dp_size_10)
                .setColorResource(R.color.color_white)
                .setShowLastLine(true)
                .build();
        rvCategory.addItemDecoration(itemDecoration);
        rvCategory.setAdapter(categoryAdapter);

        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);

        killGoodsAdapter = new HomeKillGoodsAdapter(listKillGoods);
        killGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //秒杀商品点击事件
                KillGoodsBean.ItemBean itemBean = killGoodsAdapter.getData().get(position);
                // Tapping an item whose plan is "100" does nothing; any other tap opens that
                // item's flash-sale detail.
                if (itemBean.getPlan().equals("100")) {
                    return;
                }
                ((NewRetailMainFragment) getParentFragment()).start(KillGoodsDetailsFragment.newInstance(itemBean.getGoods_id(), itemBean.getStore_id(), itemBean.getSeckill_goods_id()));
            }
        });

        LinearLayoutManager  manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvKill.setLayoutManager(manager);
        // Splits the width left over after 350 dp into four gaps. Example: a 1440 px screen at 4
        // px per dp leaves 1440 − 1400 = 40 px, so x is 10 px.
        int x = (int) AccurateCalculation.div(ScreenSizeUtil.getScreenWidth(getActivity()) - ScreenSizeUtil.Dp2Px(getActivity(), 350), 4, 0);
        GridItemDecoration   itemDecoration1 = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_0)
                .setVerticalSpan((float) x)
                .setColorResource(R.color.color_white)
                .build();
        rvKill.addItemDecoration(itemDecoration1);
        rvKill.setAdapter(killGoodsAdapter);

        // The two-column grid of recommended goods, filled page by page through
        // requestAllGoods(NewCategoryGoods).
        goodsAdapter = new GoodsAdapter(goodsList);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewCategoryGoods.ItemBean itemBean = (NewCategoryGoods.ItemBean) adapter.getItem(position);
            ((NewRetailMainFragment) getParentFragment()).start(GoodsDetailsFragment.newInstance(itemBean.getGoods_id(), itemBean.getStore_id()));
        });
        rvAll.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration itemDecoration2 = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_5)
                .setVerticalSpan(R.dimen.dp_size_5)
                .setColorResource(R.color.color_F5F7FA)
                .setShowLastLine(true)
                .build();
        rvAll.addItemDecoration(itemDecoration2);
        rvAll.setAdapter(goodsAdapter);

        // These requests do not depend on the location fix, so they are sent whatever branch ran
        // above.
        mPresenter.requestNewBanner("0");
        mPresenter.requestNewCategory("0");
        //大分类
        mPresenter.requestBigCategory();
        //获取秒杀商品
        mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), 1, 10, "index");
    }

    private void requestAllGoods() {
        // Sends page and limit as strings, with two empty arguments, "recommend" and the
        // coordinates stored on App; the callback uses the current page to decide whether to
        // replace or append.
        mPresenter.requestAllGoods(String.valueOf(page), String.valueOf(limit), "", "", "recommend", App.getInstance().getLocationInfoBean().getLng(), App.getInstance().getLocationInfoBean().getLat());
    }

    @OnClick({R.id.ll_search, R.id.tv_see_more_kill, R.id.img_plate_left, R.id.img_plate_right_bottom, R.id.img_plate_right_top, R.id.check_all, R.id.img_close})
    public void onClickBtn(@NotNull View v) {
        switch (v.getId()) {
            case R.id.tv_see_more_kill://查看更多秒杀商品
                ((NewRetailMainFragment) getParentFragment()).start(KillGoodsFragment.newInstance());
                break;
            case R.id.check_all://查看全部商品
                ((NewRetailMainFragment) getParentFragment()).start(CategoryGoodsFragment.newInstance("", "\u5168\u90e8\u5546\u54c1"));
                break;
            case R.id.img_plate_left:
                //首页大分类左
                try {
                    // The left plate uses entry 0: type 1 requests the activity, whose success
                    // callback opens SpecialtyFragment; any other type opens that entry's category
                    // goods.
                    if (bigCategoryBean.getList().get(0).getType() == 1) {
                        mPresenter.requestActivity();
                    } else {
                        ((NewRetailMainFragment) getParentFragment()).start(CategoryGoodsFragment.newInstance(bigCategoryBean.getList().get(0).getCategory_id(), bigCategoryBean.getList().get(0).getTitle()));

                    }
                } catch (Exception e) {
                    LogUtil.d("ERROR", "\u9996\u9875\u5927\u5206\u7c7b\u5de6\u8fb9" + e.toString());
                }
                break;
            case R.id.img_plate_right_top:
            case R.id.img_plate_right_bottom:
                //首页大分类右
                try {
                    // Right-top maps to entry 1 and right-bottom to entry 2, matching the images
                    // loaded in requestBigCategorySuccess.
                    if (v.getId() == R.id.img_plate_right_top){
                        ((NewRetailMainFragment) getParentFragment()).start(CategoryGoodsFragment.newInstance(bigCategoryBean.getList().get(1).getCategory_id(), bigCategoryBean.getList().get(1).getTitle()));
                    }else {
                        ((NewRetailMainFragment) getParentFragment()).start(CategoryGoodsFragment.newInstance(bigCategoryBean.getList().get(2).getCategory_id(), bigCategoryBean.getList().get(2).getTitle()));

                    }
                } catch (Exception e) {
                    LogUtil.d("ERROR", "\u9996\u9875\u5927\u5206\u7c7b\u53f3\u8fb9" + e.toString());
                }
                break;
            case R.id.ll_search:
                ((NewRetailMainFragment) getParentFragment()).start(SearchGoodsFragment.newInstance());
                break;
            case R.id.img_close:
                pop();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the banner with three bundled images and turns on autoplay and clip-children mode.
     */
    private void initLocalImage() {
        List<LocalImageInfo> bannerList = new ArrayList<>();
        bannerList.add(new LocalImageInfo(R.mipmap.banner_1));
        bannerList.add(new LocalImageInfo(R.mipmap.img_banner));
        bannerList.add(new LocalImageInfo(R.mipmap.banner_1));
        banner.setAutoPlayAble(true);
        banner.setIsClipChildrenMode(true);
        banner.setBannerData(bannerList);
    }

    @Override
    public void requestNewBannerSuccess(NewBannerBean bean) {
        banner.setOnItemClickListener((xbanner, model, view, position) -> {

        });
        // Each page's model is cast to NewBannerItemBean and its image URL is loaded, with
        // img_banner as the placeholder.
        banner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            String ImgURL = ((NewBannerBean.NewBannerItemBean) model).getImage();
            ImageLoader.loadImg(mActivity, ImgURL, ((ImageView) view), R.mipmap.img_banner);
        });
        //不足3张时补足到3张
        if (bean.getList().size() < 3) {
            List<NewBannerBean.NewBannerItemBean> listres = null;
            if (bean.getList().size() == 1) {
                // A read-only view of size 3 that returns the single item for every index, without
                // copying the list.
                listres = new AbstractList<NewBannerBean.NewBannerItemBean>() {
                    @Override
                    public NewBannerBean.NewBannerItemBean get(int index) {
                        return bean.getList().get(0);
                    }

                    @Override
                    public int size() {
                        return 3;
                    }
                };
            }
            if (bean.getList().size() == 2) {
                listres = new ArrayList<>();
                listres.addAll(bean.getList());
                listres.add(bean.getList().get(0));
            }
            banner.setBannerData(R.layout.xbanner_item_image, listres);
        } else {
            banner.setBannerData(R.layout.xbanner_item_image, bean.getList());
        }
    }

    @Override
    public void requestNewCategorySuccess(NewCategoryBean bean) {
        // Replaces the whole category grid with the returned list.
        categoryAdapter.setNewInstance(bean.getList());
    }

    @Override
    public void requestBigCategorySuccess(BigCategoryBean bigCategoryBean) {
        this.bigCategoryBean = bigCategoryBean;
        // The plates load in list order. If fewer than three entries come back, the exception is
        // swallowed; with two entries, the left and right-top plates load and right-bottom keeps
        // its previous image.
        try {
            ImageLoader.loadImg(mActivity, bigCategoryBean.getList().get(0).getImg_url(), imgPlateLeft);
            ImageLoader.loadImg(mActivity, bigCategoryBean.getList().get(1).getImg_url(), imgPlateRightTop);
            ImageLoader.loadImg(mActivity, bigCategoryBean.getList().get(2).getImg_url(), imgPlateRightBottom);
        } catch (Exception e) {
        }

    }

    @Override
    public void requestAllGoods(NewCategoryGoods bean) {
        // A short page means no more pages: with limit 10, a page of 7 items disables load-more. A
        // full page of exactly 10 leaves it enabled, and a later empty page then turns it off.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 replaces the list and ends the refresh header; later pages append and end the
        // load-more footer.
        if (page == 1) {
            goodsAdapter.setNewInstance(bean.getList());
            sl.finishRefresh();
        } else {
            goodsAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void fetchRecommendSuccess(HomeRecommendBean bean) {
        // Only the first recommendation is shown, and a tap opens its goods detail with an empty
        // store id. An empty list leaves the block's visibility unchanged.
        if (bean.getList().size() > 0) {
            llRecommend.setVisibility(View.VISIBLE);
            tvRecommend.setText(bean.getList().get(0).getContent());
            tvRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((NewRetailMainFragment) getParentFragment()).start(GoodsDetailsFragment.newInstance(bean.getList().get(0).getGoods_id(), ""));
                }
            });
        }
    }

    @Override
    public void requestKillGoodsSuccess(KillGoodsBean bean) {
        // The flash-sale section is hidden when there is no result or no items, and no countdown
        // starts.
        if (bean == null || bean.getList().size() == 0) {
            clKill.setVisibility(View.GONE);
            return;
        }
        killName.setText(bean.getName());
        clKill.setVisibility(View.VISIBLE);
        killGoodsAdapter.setNewInstance(bean.getList());
        //开始倒计时
        startCountDown(bean.getCountdown());
    }

    @Override
    public void requestActivitySuccess(ActivityBean bean) {
        ((NewRetailMainFragment) getParentFragment()).start(SpecialtyFragment.newInstance());
    }

    //开始倒计时
    private void startCountDown(long countdown) {
        // Disposes any earlier timer so only one countdown writes to the label.
        if (disposable != null) {
            disposable.dispose();
        }
        // Emits 0 through countdown, one value per second starting at once, so the label steps
        // down to zero. For example, countdown 3 shows 3, 2, 1, 0. observeOn keeps the view
        // updates on the main thread.
        disposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setCountDown(countdown - aLong);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe();
    }


    /**
     * Formats seconds as HH:MM:SS, padding single digits with a zero. For example, 3725 gives hour
     * 1, minute 2, second 5, which shows as "01:02:05". Hours of 100 or more keep all their
     * digits.
     */
    private void setCountDown(long countdown) {
        long hour = countdown / 3600;
        long minute = countdown % 3600 / 60;
        long second = countdown % 60;
        StringBuilder builder = new StringBuilder();
        String strHour = String.valueOf(hour).length() == 1 ? "0" + hour : String.valueOf(hour);
        String strMin = String.valueOf(minute).length() == 1 ? "0" + minute : String.valueOf(minute);
        String strSec = String.valueOf(second).length() == 1 ? "0" + second : String.valueOf(second);
        builder.append(strHour).append(":").append(strMin).append(":").append(strSec);
        // The label is updated only while the bound view field is non-null.
        if (tvKillCountdown != null) {
            tvKillCountdown.setText(builder.toString());
        }
    }


    @SuppressLint("CheckResult")
    private void startLocation() {
        // Created once and reused on later calls.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // With several permissions, RxPermissions emits a single boolean that is true only if all
        // of them are granted.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //已经获得了这些权限
                        mLocationClient.startLocation();
                    } else {
                        //获取定位权限失败，可以在说明一次获取失败的原因
                        ToastUtils.showShort("\u83b7\u53d6\u6743\u9650\u5931\u8d25,\u8bf7\u5141\u8bb8\u540e\u518d\u8bd5");
                    }
                });
        //获取精确定位或模糊定位权限
    }

    private void initLocation() {
        LogUtils.d("\u5b9a\u4f4d", "\u8fdb\u5165\u5b9a\u4f4d");
        // 初始化定位
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
         */
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /**
         * 设置是否只定位一次
         */
        locationOption.setOnceLocation(true);

        locationOption.setOnceLocationLatest(true);
        // 设置定位参数
        mLocationClient.setLocationOption(locationOption);
        // 设置定位回调监听
        mLocationClient.setLocationListener(amapLocation -> {
            LogUtils.d("Location", "ErrorInfo:" + amapLocation.getErrorInfo() + "ErrorCode:" + amapLocation.getErrorCode());
            // On success, the new location is stored on App before requestAllGoods runs, because
            // that request reads its coordinates from App.
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //获取经纬度
                lng = String.valueOf(amapLocation.getLongitude());
                lat = String.valueOf(amapLocation.getLatitude());
                mPresenter.fetchRecommend(lng, lat);
                App.getInstance().setLocationInfoBean(new LocationInfoBean(lng, lat, (amapLocation.getCity() + amapLocation.getDistrict())));

                //获取定位的地址
                tvLocation.setText(amapLocation.getCity() + amapLocation.getDistrict());
                //请求推荐商品

                requestAllGoods();
            } else {
                // On failure, the error is shown and an empty location is stored; the goods grid
                // is not requested.
                LocateFailedUtil.showError(amapLocation.getErrorCode());
                App.getInstance().setLocationInfoBean(new LocationInfoBean("", "", ""));
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; showErrorMsg lowers it again if the load fails.
        page++;
        requestAllGoods();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sl.getState() == RefreshState.Loading) {
            page--;
            sl.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the result replace the list instead of appending to it.
        page = 1;
        requestAllGoods();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and releases the location client before the base class tears down.
        if (disposable != null) {
            disposable.dispose();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
