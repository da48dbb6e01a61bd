/*
 * Runs a store page for the store id passed to newInstance. Views are bound by ButterKnife, and a
 * StorePresenter is injected through initInject. initEventAndData adds or reuses two child
 * fragments inside R.id.fr_store and recolors the top bar as the AppBarLayout collapses. It then
 * requests store info, either with the coordinates cached in App or after a one-shot AMap location
 * that runs once permission is granted. requestStoreInfoSuccess fills the header and hands the
 * same bean to both children. EventBus events update the cart badge, show or hide the cart, and
 * switch back to the first child. The shared LoadingUtils dialog is opened and closed at several
 * points along this path.
 */
package com.belrivia.ui.newretail.store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.app.LocationInfoBean;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.StoreContract;
import com.belrivia.model.bean.MiniSharePathBean;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.presenter.StorePresenter;
import com.belrivia.ui.newretail.goods.event.DisplayShopCarEvent;
import com.belrivia.ui.newretail.goods.event.RefreshCarCount;
import com.belrivia.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.belrivia.ui.newretail.store.dialog.StoreNoticeMoreDialog;
import com.belrivia.ui.newretail.store.event.StoreLookGoodsEvent;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.WxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  商家页面
 */
public class StoreFragment extends BaseFragment<StorePresenter> implements StoreContract.ResponseView {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_pic_store)
    ImageView imgStoreBg;//商家背景
    @BindView(R.id.img_store_icon)
    ImageView imgStoreIcon;//商家icon
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;//商家标题
    @BindView(R.id.tv_monthly_sales)
    TextView tvMonthlySales;// 每月销量
    @BindView(R.id.tv_starting_amount)
    TextView tvStartingAmount;// 起送额度
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;// 配送费
    @BindView(R.id.tv_store_notice)
    TextView tvStoreNotice;// 商家公告
    @BindView(R.id.ll_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_shop_car)
    TextView tvShopCar;// 购物车 商品数量
    @BindView(R.id.re_shop_car)
    RelativeLayout reShopCar;// 购物车Root
    /**
     * Indexes into mFragments. FIRST is also the child that loadMultipleRootFragment shows at
     * first.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    /**
     * Slot FIRST holds the StoreParentOtherFragment and slot SECOND holds the
     * StoreParentBaseInfoFragment. Both branches of initEventAndData fill the two slots, and
     * showHideFragment swaps which one is visible.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Replaced by the "id" argument in initEventAndData. The store request and getSharePath both
     * use it.
     */
    private String id = "";
    /**
     * Gate for the offset listener: while false, the listener returns without touching the views.
     * It is cleared on back press, on the back button and in onDestroy, and set again in
     * initEventAndData.
     */
    private boolean offsetFag = true;
    private StoreParentOtherFragment storeParentOtherFragment = null;
    private StoreParentBaseInfoFragment storeParentBaseInfoFragment = null;
    /**
     * Stays null until the first successful response. The share and notice-more clicks do nothing
     * while it is null.
     */
    private NewStoreInfoBean newStoreInfoBean = null;

    /**
     * Pending share-bitmap subscription. It is disposed before each new share and in onDestroy.
     */
    private Disposable disposable;

    /**
     * Stores the id under "id", the key that initEventAndData reads back from getArguments.
     */
    public static StoreFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_new;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registration here and unregistration in onDestroy bound the time in which the three
        // @Subscribe methods receive events.
        EventBus.getDefault().register(this);
        offsetFag = true;
        id = getArguments().getString("id");
        // When the child manager already holds the children, for example after the fragment is
        // recreated, they are looked up again rather than added twice. Otherwise both are created
        // and added, with FIRST shown.
        SupportFragment fragment = findChildFragment(StoreParentOtherFragment.class);
        if (fragment == null){
            storeParentOtherFragment = StoreParentOtherFragment.newInstance(id);
            mFragments[FIRST] = storeParentOtherFragment;
            storeParentBaseInfoFragment = StoreParentBaseInfoFragment.newInstance();
            mFragments[SECOND] = storeParentBaseInfoFragment;
            loadMultipleRootFragment(R.id.fr_store, FIRST, mFragments[FIRST],
                    mFragments[SECOND]);
        }else {
            storeParentOtherFragment = (StoreParentOtherFragment) fragment;
            mFragments[FIRST] = fragment;
            storeParentBaseInfoFragment = findChildFragment(StoreParentBaseInfoFragment.class);
            mFragments[SECOND] = storeParentBaseInfoFragment;
        }
        // Offset 0 means fully expanded, which gives white icons on a transparent bar. An absolute
        // offset of at least the total scroll range means fully collapsed, which gives dark icons
        // on a white bar. Any offset in between looks the same as expanded. For example, with a
        // scroll range of 300, an offset of -150 stays white and -300 turns white-backed.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            if (!offsetFag) return;
            if (offset == 0){
                imgBack.setImageResource(R.mipmap.back_white);
                imgShare.setImageResource(R.mipmap.store_share_white);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                rlParent.setBackgroundResource(R.color.color_transparent);
            }else if (Math.abs(offset) >= appbar.getTotalScrollRange()){
                imgBack.setImageResource(R.mipmap.back_black);
                imgShare.setImageResource(R.mipmap.store_share_black);
                tvTitle.setTextColor(getResources().getColor(R.color.color_141F33));
                rlParent.setBackgroundResource(R.color.color_white);
            }else {
                imgBack.setImageResource(R.mipmap.back_white);
                imgShare.setImageResource(R.mipmap.store_share_white);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                rlParent.setBackgroundResource(R.color.color_transparent);
            }
        });
        // If App already holds both coordinates, the request goes out at once. Otherwise the
        // location listener sends the same request once it has a fix.
        String lng = App.getInstance().getLocationInfoBean().getLng();
        String lat = App.getInstance().getLocationInfoBean().getLat();
        if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)){
            mPresenter.requestStoreInfo(id,lng,lat);
        }else {
            // This dialog is closed by closeLoadingDelay on success, by showErrorMsg, on permission
            // denial or location failure, or by onDestroy.
            LoadingUtils.getInstance().showLoading(mActivity, "定位中..");
            // initLocation must run first: the permission callback calls
            // mLocationClient.startLocation(), and that client would still be null otherwise.
            initLocation();
            startLocation();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        offsetFag = false;
        if (disposable != null){
            disposable.dispose();
            disposable = null;
        }
        LoadingUtils.getInstance().closeLoading();
        // The client exists only when the no-cached-location path ran, so it is checked for null
        // before it is stopped and released.
        if (mLocationClient != null){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    private RxPermissions rxPermissions;
    @SuppressLint("CheckResult")
    private void startLocation(){
        // Created lazily and reused on later calls.
        if (rxPermissions == null) rxPermissions = new RxPermissions(mActivity);
        // RxPermissions emits a single boolean that is true only when both permissions are
        // granted. A denial closes the loading dialog and shows a toast, and nothing retries the
        // request.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted){
                        mLocationClient.startLocation();//启动定位SDK
                    }else {
                        LoadingUtils.getInstance().closeLoading();
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    private AMapLocationClient mLocationClient;
    private void initLocation(){
        LogUtils.d("定位","进入定位");
        // Built from the application context rather than the activity.
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        /*设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。*/
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Configured for a single fix, so each startLocation leads to one result in the listener
        // below.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(aMapLocation -> {
            LogUtils.d("Location","ErrorInfo:"+aMapLocation.getErrorInfo()+"ErrorCode:"+aMapLocation.getErrorCode());
            // On success the coordinates are cached in App as strings together with city plus
            // district, so later openings of the page take the direct path in initEventAndData.
            // The dialog text changes to loading before the request is sent. On failure the dialog
            // closes and LocateFailedUtil handles the error code.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS){//定位成功
                String lng = String.valueOf(aMapLocation.getLongitude());//定位的经度
                String lat = String.valueOf(aMapLocation.getLatitude());//定位的纬度
                App.getInstance().setLocationInfoBean(new LocationInfoBean(lng,lat,aMapLocation.getCity() + aMapLocation.getDistrict()));
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestStoreInfo(id,lng,lat);
            }else {
                //定位失败
                LoadingUtils.getInstance().closeLoading();
                LocateFailedUtil.showError(aMapLocation.getErrorCode());
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCarCount(RefreshCarCount event){
        // The count in the event is placed straight into the cart badge.
        tvShopCar.setText(event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void displayShopCarEvent(DisplayShopCarEvent event){
        // GONE rather than INVISIBLE, so the hidden cart takes no layout space.
        reShopCar.setVisibility(event.isShowShopCar() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onBackPressedSupport() {
        offsetFag = false;
        return false;
    }

    @Override
    public void initImmersionBar() {
    }

    @OnClick({R.id.img_back,R.id.img_share,R.id.re_shop_car,R.id.tv_notice_more,R.id.tv_store_title})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back://返回按钮
                // The gate is cleared before pop so the offset listener stops changing views while
                // the page leaves.
                offsetFag = false;
                pop();
                break;
            case R.id.img_share://分享按钮
                if (newStoreInfoBean == null) break;
                // The logo bitmap is fetched on the IO thread and the share runs on the main
                // thread. A new tap disposes and replaces the stored Disposable.
                if (disposable != null) disposable.dispose();
                disposable = Observable.create(emitter -> emitter.onNext(WxUtils.getBitmap(newStoreInfoBean.getStore().getStore_logo_image()))).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> WxUtils.shareToMiniWx(mActivity,getSharePath(),newStoreInfoBean.getStore().getStore_name(),"",bitmap),
                                throwable -> LogUtils.e("share", throwable));
                break;
            case R.id.re_shop_car://购物车
                // Opens the shopping cart on top of this page with the arguments true and 0.
                start(ShoppingCartFragment.newInstance(true,0));
                break;
            case R.id.tv_notice_more://商铺公告更多
                if (newStoreInfoBean != null)
                    new XPopup.Builder(mActivity).enableDrag(true).asCustom(new StoreNoticeMoreDialog(mActivity,newStoreInfoBean.getStore().getNotice())).show();
                break;
            case R.id.tv_store_title://切换标题
                // Clears the title's arrow drawable and shows the base-info child over the other
                // one. storeLookGoodsEvent reverses both steps.
                tvStoreTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                showHideFragment(mFragments[SECOND],mFragments[FIRST]);
                break;
        }
    }

    /**
     * Wraps the store id in a query bean together with the store-details page path, serializes the
     * bean to JSON with Gson, and appends it after the literal "url= " of the home page path. For
     * id "12" the result is "/pages/home/index?url= " followed by that JSON.
     */
    private String getSharePath() {
        MiniSharePathBean.QueryBean queryBean = new MiniSharePathBean.QueryBean(id);
        MiniSharePathBean bean = new MiniSharePathBean("pages/store/store-details/index",queryBean);
        return "/pages/home/index?url= " + GsonUtils.toJson(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeLookGoodsEvent(StoreLookGoodsEvent event) {
        // Puts the arrow drawable back on the title and shows the first child again. The event
        // comes from the base-info child's look-goods button.
        tvStoreTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,mActivity.getDrawable(R.mipmap.icon_right_back),null);
        showHideFragment(mFragments[FIRST],mFragments[SECOND]);
    }

    @Override
    public void requestStoreInfoSuccess(NewStoreInfoBean newStoreInfoBean) {
        this.newStoreInfoBean = newStoreInfoBean;
        LoadingUtils.getInstance().closeLoadingDelay();
        ImageLoader.loadImg(mActivity,newStoreInfoBean.getStore().getBackground_url(),imgStoreBg);//商家背景
        ImageLoader.loadImg(mActivity,newStoreInfoBean.getStore().getStore_logo_image(),imgStoreIcon);//商家icon
        tvStoreTitle.setText(newStoreInfoBean.getStore().getStore_name());
        tvMonthlySales.setText("月售 " + newStoreInfoBean.getStore().getMonth_sales());
        tvStartingAmount.setText("起送金额 " + newStoreInfoBean.getStore().getMin_price() + "元");
        tvDeliveryFee.setText("配送费 " + newStoreInfoBean.getStore().getDelivery_cost() + "元");
        tvStoreNotice.setText("公告: " + newStoreInfoBean.getStore().getNotice());
        storeParentOtherFragment.refreshData(newStoreInfoBean);
        storeParentBaseInfoFragment.refreshData(newStoreInfoBean);
        // The cart total from the store response seeds the badge, and later RefreshCarCount events
        // overwrite it.
        tvShopCar.setText(newStoreInfoBean.getStore().getCart_total());
    }

}
