/*
 * Lists nearby stores page by page, sorted by recommendation, distance or sales. Stores, goods,
 * categories and search open inside the parent NewRetailMainFragment, which every navigation call
 * casts to. Coordinates come from TokenUtil; when either is empty, the fragment first asks for
 * location permission and takes a single AMap fix, then requests with that fix. Requests go
 * through the injected presenter, which answers via requestNewNearbyStoreSuccess or showErrorMsg.
 * The page and type fields are shared by every request path: sorting and refresh reset page to 1,
 * load-more raises it, and a failed load-more rolls it back.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.app.LocationInfoBean;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.NearbyStoreContract;
import com.belrivia.model.bean.NewNearStoreBean;
import com.belrivia.presenter.NearbyStorePresenter;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.nearstore.adapter.NearStoreAdapter;
import com.belrivia.ui.newretail.search.SearchStoreFragment;
import com.belrivia.ui.newretail.store.StoreFragment;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近门店
 */
public class NearStoreFragment extends RootFragment<NearbyStorePresenter> implements NearbyStoreContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.sl_near)
    SmartRefreshLayout slNear;
    @BindView(R.id.view_main)
    RecyclerView rvNear;
    @BindView(R.id.near_recommend)
    TextView tvRecommend;
    @BindView(R.id.near_distance)
    TextView tvDistance;
    @BindView(R.id.near_sale)
    TextView tvSale;

    private NearStoreAdapter nearStoreAdapter;
    private List<NewNearStoreBean.ItemBean> list = new ArrayList<>();
    /**
     * Created only when the stored coordinates are missing; onDestroy checks it for null before
     * releasing it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Sort code sent with each request: 1 for recommended, 2 for distance, 3 for sales, set in
     * setViewSelected.
     */
    private int type = 1;
    /**
     * Page last requested. At 1, results replace the list; above 1, they are appended.
     */
    private int page = 1;
    private RxPermissions rxPermissions;

    public static NearStoreFragment newInstance() {
        Bundle args = new Bundle();
        NearStoreFragment fragment = new NearStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_store;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Selecting the recommend tab already sends a type 1, page 1 request with the stored
        // coordinates, before the branch below runs.
        setViewSelected(tvRecommend);

        slNear.setRefreshHeader(new ClassicsHeader(mActivity));
        slNear.setRefreshFooter(new ClassicsFooter(mActivity));
        slNear.setOnRefreshLoadMoreListener(this);

        rvNear.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL
                , SystemUtil.dp2px(10), ContextCompat.getColor(mContext, R.color.color_F5F7FA)));
        rvNear.setLayoutManager(new LinearLayoutManager(mActivity));
        nearStoreAdapter = new NearStoreAdapter(list);
        // Store taps open the store page and goods taps open goods detail. Both cast the parent to
        // NewRetailMainFragment, and that cast throws for any other parent.
        nearStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewNearStoreBean.ItemBean datasDTO = (NewNearStoreBean.ItemBean) adapter.getItem(position);
            ((NewRetailMainFragment) getParentFragment()).start(StoreFragment.newInstance(datasDTO.getStore_id()));
        });
        nearStoreAdapter.setOnItemGoodsClickListener(goodsDTO -> ((NewRetailMainFragment) getParentFragment()).start(GoodsDetailsFragment.newInstance(goodsDTO.getGoods_id(), goodsDTO.getStore_id())));
        rvNear.setAdapter(nearStoreAdapter);
        mView.findViewById(R.id.near_category).setOnClickListener(v -> ((NewRetailMainFragment) getParentFragment()).start(AllCategoryFragment.newInstance()));
        // Either coordinate empty means there is no stored position, so a location fix is taken
        // first; otherwise the stored values are used directly.
        if (TextUtils.isEmpty(TokenUtil.getLng()) || TextUtils.isEmpty(TokenUtil.getLat())) {
            LoadingUtils.getInstance().showLoading(mActivity, "定位中..");
            // initLocation must run before startLocation, because the permission callback calls
            // startLocation on mLocationClient and would hit null otherwise.
            initLocation();
            //定位
            startLocation();
        } else {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type), "1", "");
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing, so one opened for a pending request does not
        // outlive the fragment.
        LoadingUtils.getInstance().closeLoading();
        // The client exists only if initLocation ran, so it is stopped and released only in that
        // case.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void showErrorMsg(String message) {
        super.showErrorMsg(message);
        // A first-page failure leaves page at 1, so the next refresh or sort retries the same
        // page.
        LoadingUtils.getInstance().closeLoading();
        // A failed load-more goes back to the last loaded page and ends the footer.
        if (page > 1) {
            page--;
            slNear.finishLoadMore(false);
        }
    }

    @SuppressLint("CheckResult")
    private void startLocation() {
        //权限请求
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // RxPermissions emits one boolean that is true only when both location permissions are
        // granted. The returned subscription is not kept, hence the CheckResult suppression.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //申请的权限全部允许
                        mLocationClient.startLocation();
                    } else {
                        // Denial ends the flow here: the loading dialog is closed and no store
                        // request is sent.
                        LoadingUtils.getInstance().closeLoading();
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    private void initLocation() {
        LogUtils.d("定位", "进入定位");
        //初始化client
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度模式
        // 单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        // Single-shot options, so the listener below runs once for each startLocation call.
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            LogUtils.d("Location", "ErrorInfo:" + aMapLocation.getErrorInfo() + "ErrorCode:" + aMapLocation.getErrorCode());
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The location bean takes longitude before latitude, plus a province+city+district
                // label. The request below takes latitude first, matching the TokenUtil calls
                // elsewhere.
                App.getInstance().setLocationInfoBean(new LocationInfoBean(String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()), aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict()));
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestNewNearbyStore(String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()), String.valueOf(type), "1", "");
            } else {
                //定位失败提示
                LoadingUtils.getInstance().closeLoading();
                // On failure, the dialog is closed and a message is shown for the error code; no
                // store request is sent.
                LocateFailedUtil.showError(aMapLocation.getErrorCode());
            }
        });
    }

    @Override
    public void stopRefresh() {
        slNear.finishRefresh();
    }

    @Override
    public void requestNewNearbyStoreSuccess(NewNearStoreBean data) {
        LoadingUtils.getInstance().closeLoadingDelay();
        //如果是加载的最后一页数据，则显示全部加载数据完成
        if (data.getList().size() < 10) {
            // A page shorter than 10 items is treated as the last one. For example, 7 results turn
            // load-more off, while 10 keep it on.
            slNear.setEnableLoadMore(false);
        } else {
            slNear.setEnableLoadMore(true);
        }
        // Page 1 (first load, refresh or new sort) replaces the adapter's data; later pages append
        // to it and end the footer animation.
        if (page == 1) {
            nearStoreAdapter.setNewData(data.getList());
            slNear.finishRefresh();
        } else {
            nearStoreAdapter.addData(data.getList());
            slNear.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 with the current sort type and the stored coordinates.
        page = 1;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type), String.valueOf(page), "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request so the success handler appends; showErrorMsg lowers it
        // back if the request fails.
        page++;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type), String.valueOf(page), "");
    }

    @OnClick({R.id.near_recommend, R.id.near_distance, R.id.near_sale, R.id.near_search})
    public void onClick(View view) {
        // The three sort tabs go through setViewSelected, which reloads the list; search opens
        // SearchStoreFragment in the parent.
        switch (view.getId()) {
            case R.id.near_distance:
                setViewSelected(tvDistance);
                break;
            case R.id.near_recommend:
                setViewSelected(tvRecommend);
                break;
            case R.id.near_sale:
                setViewSelected(tvSale);
                break;
            case R.id.near_search:
                ((NewRetailMainFragment) getParentFragment()).start(SearchStoreFragment.newInstance());
            default:
                break;
        }
    }

    public void setViewSelected(TextView tv) {
        // Clears all three tabs so that exactly one stays selected.
        tvRecommend.setSelected(false);
        tvDistance.setSelected(false);
        tvSale.setSelected(false);
        tv.setSelected(true);
        // 切换排序时从第一页重新加载
        page = 1;
        // Maps the tab id to a sort type and requests page 1. Tapping the current tab again still
        // reloads, and a TextView with any other id is highlighted but sends nothing.
        switch (tv.getId()) {
            case R.id.near_distance:
                type = 2;
                mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type), String.valueOf(page), "");
                break;
            case R.id.near_recommend:
                type = 1;
                mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type), String.valueOf(page), "");
                break;
            case R.id.near_sale:
                type = 3;
                mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type), String.valueOf(page), "");
                break;
        }
    }


}
