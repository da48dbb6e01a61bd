/*
 * Home screen where the user picks an order kind (express or errand), fills in a pickup address
 * and a destination address, and moves on to order creation once both are set. initEventAndData
 * registers for EventBus, asks the presenter for the banner, the service number and the red-packet
 * popup, then runs a single location fix whose coordinates go to the lng/lat fields and to App.
 * The two chosen addresses live as JSON strings in deliverAddressBean and receiverAddressBean,
 * shown in matching TextViews. Address screens opened with request codes 301 (pickup) and 302
 * (destination) report back through onFragmentResult, and most of its branches call toPlaceOrder,
 * which goes ahead only when both strings are set and the two shown addresses differ. Default
 * pickup addresses are cached in SPUtils by fetchPersonalConfigInfoSuccess and read back by the
 * two refreshDefaultAddress methods.
 */
package com.belrivia.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.app.LocationInfoBean;
import com.belrivia.base.BaseFragment;
import com.belrivia.base.SimpleFragment;
import com.belrivia.contract.HomeContract;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.BannerBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.bean.FreeBuyCategoryIconBean;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.bean.RedPacketPopBean;
import com.belrivia.model.bean.ServiceNumBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model2.a_set_of_recycler_view.ItemBean;
import com.belrivia.model2.a_set_of_recycler_view.TypeAdapter;
import com.belrivia.model2.a_set_of_recycler_view.items.ItemHomeFreeBuyIcon;
import com.belrivia.presenter.main.HomePresenter;
import com.belrivia.ui.errand.fragment.ErrandAddressAddFragment;
import com.belrivia.ui.errand.fragment.ErrandAddressBookFragment;
import com.belrivia.ui.errand.fragment.ErrandCreateOrderFragment;
import com.belrivia.ui.express.fragment.ExpressAddAddressFragment;
import com.belrivia.ui.express.fragment.ExpressAddressBookFragment;
import com.belrivia.ui.express.fragment.ExpressCreateOrderFragment;
import com.belrivia.ui.login.event.RedPacketPopEvent;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.event.ErrandAddressRefreshEvent;
import com.belrivia.ui.main.event.ExpressAddressRefreshEvent;
import com.belrivia.ui.main.event.RealNameAuthEvent;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.ui.mine.fragment.RealNameDistinguishFragment;
import com.belrivia.ui.mine.fragment.RedEnvelopesParentFragment;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.belrivia.ui.web.fragment.H5LogisticsFragment;
import com.belrivia.util.LocateFailedUtil;
import com.belrivia.util.LogUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.BannerView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomeContract.View, so the presenter reports its results through the fetch*Success,
 * fetchBannerError and homeCategory_done methods below.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.banner)
    BannerView banner;
    //寄件类型 1寄快递 2帮我送
    private final int ORDER_TYPE_EXPRESS = 1;
    /**
     * orderType is set to ORDER_TYPE_EXPRESS (1) or ORDER_TYPE_ERRANDS (2) by the two main tabs,
     * and toPlaceOrder switches on these constants.
     */
    private final int ORDER_TYPE_ERRANDS = 2;
    private final int ORDER_TYPE_NEW_SHOP = 4;
    /**
     * Toggled together with tvTabExpress in onClick, so only one of the two main tabs shows as
     * selected.
     */
    @BindView(R.id.tv_errand)
    TextView tvTabErrand;
    @BindView(R.id.tv_express)
    TextView tvTabExpress;
    @BindView(R.id.tv_new_retail)
    TextView tvTabNewRetail;

    @BindView(R.id.tv_logistics)
    TextView tvTabLogistics;
    /**
     * Shows the pickup (sender) address. An empty text means no pickup is chosen.
     * refreshDefaultAddress fills it only then, and re_take opens the add screen instead of the
     * edit screen.
     */
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_take_name_mobile)
    TextView tvTakeNameMobile;
    /**
     * Shows the destination address. checkAddressInfo compares its text with tvTakeAddress to
     * refuse identical addresses.
     */
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_name_mobile)
    TextView tvSendNmeMobile;
    @BindView(R.id.sc_view)
    NestedScrollView scView;
    /**
     * Visible only while the errand tab is active. The tv_express and tv_errand cases switch it.
     */
    @BindView(R.id.ll_errand_btn)
    View ll_errand_btn;
    @BindView(R.id.iv_errand_icon)
    ImageView iv_errand_icon;
    @BindView(R.id.iv_express_icon)
    ImageView iv_express_icon;
    /**
     * Hidden until showRedPacket makes it visible. Tapping it opens RedEnvelopesParentFragment.
     */
    @BindView(R.id.iv_new_people_red_envelope)
    ImageView iv_new_people_red_envelope;
    /**
     * tv_errand_tab and tv_free_buy are the two sub-tabs switched by selectLeft and selectRight.
     * The bottom compound drawable of each works as an underline that gets recolored.
     */
    @BindView(R.id.tv_errand_tab)
    TextView tv_errand_tab;
    @BindView(R.id.tv_free_buy)
    TextView tv_free_buy;
    /**
     * ll_left and ll_right are the panels for the two sub-tabs. Only one is visible at a time.
     */
    @BindView(R.id.ll_left)
    View ll_left;
    @BindView(R.id.ll_right)
    View ll_right;
    /**
     * Filled by homeCategory_done with one list item that holds the whole category bean.
     */
    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    //定位
    private AMapLocationClient mLocationClient = null;
    /**
     * Created on first use in startLocation and reused by later permission requests.
     */
    private RxPermissions rxPermissions;
    private int tabMainPosition = 0;
    //编辑类型 1寄快递 2跑腿
    private int orderType = 1;

    /**
     * 收件地址,只需要传地址
     */
    private String receiverAddressBean = null;
    /**
     * 发件(取货)地址,只需要传地址
     */
    private String deliverAddressBean = null;
    private String[] titles = {"寄快递", "同城送", "物流", "新零售"};

    private String[] titlesErrand = {"帮我送", "帮我买"};
    /**
     * Created in initEventAndData before the banner is requested. Each banner response clears and
     * refills it.
     */
    private List<String> listResImg = null;
    private List<AddressBookBean.ListBean> list = null;
    private List<ErrandAddressBookBean.ListBean> errandList = null;
    /**
     * lng and lat stay empty until a location fix succeeds. The logistics entry passes them on
     * only when both are non-empty.
     */
    private String lng = "";
    private String lat = "";


    /**
     * Attaches an empty arguments Bundle. The fragment reads no arguments in this file.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    /**
     * Sets the initial express tab to match orderType's default of 1, starts the presenter
     * requests, then starts location. fetchBanner is called here and again inside refreshUserInfo.
     * When logged in, the red-packet popup can also be requested twice: once by refreshUserInfo
     * and once by the token check below.
     */
    @Override
    protected void initEventAndData() {
        // Subscribes the @Subscribe handlers below. onDestroy unregisters them.
        EventBus.getDefault().register(this);
        tvTabExpress.setSelected(true);
        tvTabErrand.setSelected(false);
        banner.setScaleType(ImageView.ScaleType.FIT_XY);

        // The list must exist before fetchBannerSuccess runs, because that method calls clear() on
        // it.
        listResImg = new ArrayList<>();

        mPresenter.fetchBanner();
        mPresenter.fetchPersonalService();
        refreshUserInfo();
        if (!TextUtils.isEmpty(TokenUtil.getToken())) {
            mPresenter.fetchRedPacketPop();
        }
        // initLocation must run first, because the permission callback in startLocation calls
        // mLocationClient.startLocation().
        initLocation();
        startLocation();

    }

    /**
     * RxPermissions.request emits a single boolean that is true only when every requested
     * permission is granted. On refusal, location does not start and lng/lat stay as they were.
     * The subscription is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void startLocation() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Configures a one-shot, high-accuracy fix that waits for the freshest position. The
        // client takes the application context so it is not tied to the activity.
        LogUtils.d("定位", "进入定位");
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        option.setOnceLocation(true);
        //设置单次定位的时候获取最新位置信息
        option.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(option);
        // On success, the coordinates are stored as strings (for example, a longitude of 116.4
        // becomes "116.4"), and App gets city plus district joined without a separator. On
        // failure, an error is shown for the code, App gets empty strings, and the lng/lat fields
        // keep whatever they held before.
        mLocationClient.setLocationListener(aMapLocation -> {
            LogUtils.d("Location", "ErrorInfo:" + aMapLocation.getErrorInfo() + "ErrorCode:" + aMapLocation.getErrorCode());
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                lng = String.valueOf(aMapLocation.getLongitude());
                lat = String.valueOf(aMapLocation.getLatitude());
                App.getInstance().setLocationInfoBean(new LocationInfoBean(lng, lat, aMapLocation.getCity() + aMapLocation.getDistrict()));

            } else {
                LocateFailedUtil.showError(aMapLocation.getErrorCode());
                App.getInstance().setLocationInfoBean(new LocationInfoBean("", "", ""));
            }
        });
    }

    /**
     * Only SYNC_USER_INFO is handled. It drops both chosen addresses first, so refreshUserInfo can
     * put the default pickup back (when logged in) or leave the fields empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoAbout(UserInfoUpdateEvent event) {
        if (event.getType() == UserInfoUpdateEvent.SYNC_USER_INFO) {
            clearAddressInfo();
            refreshUserInfo();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void errandAddressRefresh(ErrandAddressRefreshEvent event) {
        event.getEventType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void expressAddressRefresh(ExpressAddressRefreshEvent event) {
        event.getEventType();
    }


    /**
     * The null check covers the case where initLocation never ran. stopLocation comes before
     * onDestroy on the client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }


    /**
     * Caches both default addresses as JSON under "express_address" and "errand_address", then
     * calls the non-forcing refresh. A pickup the user has already chosen is therefore not
     * overwritten.
     */
    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(bean.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(bean.getErrand_default_address()));
        refreshDefaultAddress();
    }

    /**
     * Image URLs are taken in list order, so banner position i maps to bean.getList().get(i). The
     * click listener captures this bean. Only items of type 2 react to a click, opening an H5 page
     * with the item's title and link.
     */
    @Override
    public void fetchBannerSuccess(BannerBean bean) {
        listResImg.clear();
        for (int i = 0; i < bean.getList().size(); i++) {
            listResImg.add(bean.getList().get(i).getImage());
        }
        banner.setViewUrls(listResImg);
        banner.setOnBannerItemClickListener(position -> {
            if (bean.getList().get(position).getType() == 2) {
                startFragment(H5Fragment.newInstance(bean.getList().get(position).getTitle(), bean.getList().get(position).getLink()));
            }
        });
    }


    /**
     * Falls back to a single local banner image.
     */
    @Override
    public void fetchBannerError() {
        setDefaultBanner();
    }

    /**
     * Stores the service number under "server_mobile" for use elsewhere.
     */
    @Override
    public void fetchPersonalServiceSuccess(ServiceNumBean bean) {
        SPUtils.getInstance().put("server_mobile", bean.getService());
    }


    /**
     * The popup is shown only when the title is non-empty. Any exception here, including a null
     * bean, is caught and logged instead of propagating.
     */
    @Override
    public void fetchRedPacketPopSuccess(RedPacketPopBean bean) {
        try {
            if (!TextUtils.isEmpty(bean.getTitle())) {
                showRedPacket(bean.getPrice(), bean.getType(), bean.getTitle());
            }
        } catch (Exception e) {
            LogUtil.d("red", e.toString());
        }
    }

    /**
     * The bean is stored before the emptiness check, so selectRight still sees an empty result and
     * requests again on the next tap. A non-empty result is wrapped as one ItemBean of type
     * ItemHomeFreeBuyIcon.viewType, which TypeAdapter renders.
     */
    @Override
    public void homeCategory_done(FreeBuyCategoryIconBean bean) {
        freeBuyCategoryIconBean = bean;
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            return;
        }

        rv_right.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<ItemBean> list_icons = new ArrayList<>();
        ItemBean itemBean = new ItemBean(ItemHomeFreeBuyIcon.viewType);
        itemBean.setObj(bean);
        list_icons.add(itemBean);
        rv_right.setAdapter(new TypeAdapter(list_icons));
    }

    /**
     * Only makes the red-envelope image visible.
     */
    private void showRedPacket(String price, String type, String title) {
        setVisibility(iv_new_people_red_envelope, View.VISIBLE);
    }


    /**
     * Same title check and exception handling as fetchRedPacketPopSuccess, for popups delivered by
     * event instead of by the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRedPacketRegister(RedPacketPopEvent event) {
        try {
            if (!TextUtils.isEmpty(event.getTitle())) {
                showRedPacket(event.getPrice(), event.getType(), event.getTitle());
            }
        } catch (Exception e) {
            LogUtil.d("red", e.toString());
        }
    }

    /**
     * Null until the first homeCategory_done. selectRight fetches categories while it is null or
     * has an empty list.
     */
    private FreeBuyCategoryIconBean freeBuyCategoryIconBean;

    /**
     * Shows the left (send for me) panel and styles the left label as active: main text color,
     * fake bold and a blue underline.
     */
    private void selectLeft() {
        setVisibility(ll_left, View.VISIBLE);
        setVisibility(ll_right, View.GONE);
        tv_errand_tab.setTextColor(getResources().getColor(R.color.text_main));
        tv_free_buy.setTextColor(getResources().getColor(R.color.text_sub));
        tv_errand_tab.getPaint().setFakeBoldText(true);
        tv_free_buy.getPaint().setFakeBoldText(false);
        try {
            // getCompoundDrawables returns left, top, right, bottom, so index 3 is the bottom
            // drawable. A missing drawable is null and fails the instanceof check, so it is
            // skipped.
            Drawable drawable_left_tab = tv_errand_tab.getCompoundDrawables()[3];
            Drawable drawable_right_tab = tv_free_buy.getCompoundDrawables()[3];
            if (drawable_left_tab instanceof GradientDrawable)
                ((GradientDrawable) drawable_left_tab).setColor(getResources().getColor(R.color.app_blue));
            if (drawable_right_tab instanceof GradientDrawable)
                ((GradientDrawable) drawable_right_tab).setColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_errand_tab.setText("帮我送");
        tv_free_buy.setText("帮我买");
        // Changing the Paint's fake-bold flag does not redraw the view by itself, so both labels
        // are invalidated.
        tv_errand_tab.invalidate();
        tv_free_buy.invalidate();

    }

    /**
     * Mirror of selectLeft for the right (buy for me) panel.
     */
    private void selectRight() {
        setVisibility(ll_left, View.GONE);
        setVisibility(ll_right, View.VISIBLE);
        tv_free_buy.setTextColor(getResources().getColor(R.color.text_main));
        tv_errand_tab.setTextColor(getResources().getColor(R.color.text_sub));
        tv_free_buy.getPaint().setFakeBoldText(true);
        tv_errand_tab.getPaint().setFakeBoldText(false);
        try {
            Drawable drawable_left_tab = tv_errand_tab.getCompoundDrawables()[3];
            Drawable drawable_right_tab = tv_free_buy.getCompoundDrawables()[3];
            if (drawable_left_tab instanceof GradientDrawable)
                ((GradientDrawable) drawable_left_tab).setColor(Color.TRANSPARENT);
            if (drawable_right_tab instanceof GradientDrawable)
                ((GradientDrawable) drawable_right_tab).setColor(getResources().getColor(R.color.app_blue));

        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_errand_tab.setText("帮我送");
        tv_free_buy.setText("帮我买");

        // Categories are fetched lazily, the first time the right tab is shown or while the last
        // response was empty. After a non-empty load, repeated taps do not refetch.
        if (freeBuyCategoryIconBean == null || freeBuyCategoryIconBean.getList() == null || freeBuyCategoryIconBean.getList().isEmpty())
            mPresenter.homeCategory_();
    }

    @OnClick({R.id.iv_logo, R.id.tv_express, R.id.tv_errand, R.id.tv_new_retail, R.id.re_take, R.id.re_send, R.id.tv_logistics, R.id.tv_free_buy, R.id.iv_new_people_red_envelope, R.id.tv_take_address_select, R.id.tv_give_address_select, R.id.tv_errand_tab})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requires login. Coordinates are passed only when both are known; otherwise both are
            // sent as empty strings, for example when location permission was refused.
            case R.id.tv_logistics:
                if (TokenUtil.isLogin(mActivity)) {
                    if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                        startFragment(H5LogisticsFragment.newInstance(1, lng, lat));
                    } else {
                        startFragment(H5LogisticsFragment.newInstance(1, "", ""));
                    }

                }
                break;
            case R.id.tv_new_retail:
                if (TokenUtil.isLogin(mActivity)) {
                    startFragment(NewRetailMainFragment.newInstance(0));
                }
                break;
            // The drawer opens only when the host activity is MainActivity; otherwise the tap does
            // nothing.
            case R.id.iv_logo:
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).onOpenDrawer();
                break;
            // The order matters: the addresses are cleared before orderType changes, and
            // refreshDefaultAddressForce reads orderType to choose the express cache. selectLeft
            // resets the sub-tab, and copyWriting sets hints for the new type.
            case R.id.tv_express:
                tvTabExpress.setSelected(true);
                tvTabErrand.setSelected(false);
                setVisibility(iv_express_icon, View.VISIBLE);
                setVisibility(iv_errand_icon, View.GONE);
                clearAddressInfo();
                orderType = 1;
                refreshDefaultAddressForce();
                ll_errand_btn.setVisibility(View.GONE);

                selectLeft();
                copyWriting();
                break;
            // Same sequence as the express tab, with orderType 2. The forced refresh therefore
            // loads the errand default address, and the errand button row is shown.
            case R.id.tv_errand:
                tvTabExpress.setSelected(false);
                tvTabErrand.setSelected(true);
                setVisibility(iv_errand_icon, View.VISIBLE);
                setVisibility(iv_express_icon, View.GONE);
                clearAddressInfo();
                orderType = 2;
                refreshDefaultAddressForce();
                ll_errand_btn.setVisibility(View.VISIBLE);

                selectLeft();
                copyWriting();
                break;
            // Destination address, request code 302. If the field already has text, the current
            // receiverAddressBean is passed with the edit flag set, so the screen opens prefilled.
            // The express screen gets 1 as its second argument here and 0 in re_take.
            case R.id.re_send:
                if (TokenUtil.isLogin(mActivity)) {
                    if (orderType == 1) {
                        if (TextUtils.isEmpty(tvSendAddress.getText().toString().trim())) {
                            startFragmentForResult(ExpressAddAddressFragment.newInstance(1, 1, false, "", false), 302);
                        } else {
                            startFragmentForResult(ExpressAddAddressFragment.newInstance(1, 1, true, receiverAddressBean, false), 302);
                        }

                    } else {
                        if (TextUtils.isEmpty(tvSendAddress.getText().toString().trim())) {
                            startFragmentForResult(ErrandAddressAddFragment.newInstance(false, "", false), 302);
                        } else {
                            startFragmentForResult(ErrandAddressAddFragment.newInstance(true, receiverAddressBean, false), 302);
                        }

                    }
                }
                break;
            // Pickup address, request code 301. The last argument is true only when the field is
            // empty, that is, when a new address is being added.
            case R.id.re_take:
                if (TokenUtil.isLogin(mActivity)) {
                    if (orderType == 1) {
                        if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                            startFragmentForResult(ExpressAddAddressFragment.newInstance(1, 0, false, "", true), 301);
                        } else {
                            startFragmentForResult(ExpressAddAddressFragment.newInstance(1, 0, true, deliverAddressBean, false), 301);
                        }


                    } else {
                        if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                            startFragmentForResult(ErrandAddressAddFragment.newInstance(false, "", true), 301);
                        } else {
                            startFragmentForResult(ErrandAddressAddFragment.newInstance(true, deliverAddressBean, false), 301);
                        }

                    }
                }

                break;
            case R.id.iv_new_people_red_envelope:
                startFragment(RedEnvelopesParentFragment.newInstance(0, "", "", "", "", ""));
                break;
            // Picks the pickup from an address book with code 301. The express book gets 0 here
            // and 1 for the destination, while the errand book takes no argument.
            case R.id.tv_take_address_select:
                if (TokenUtil.isLogin(mActivity)) {
                    if (orderType == 1) {
                        startFragmentForResult(ExpressAddressBookFragment.newInstance(0), 301);
                    } else {
                        startFragmentForResult(ErrandAddressBookFragment.newInstance(), 301);
                    }

                }
                break;
            // Picks the destination from an address book with code 302.
            case R.id.tv_give_address_select:
                if (TokenUtil.isLogin(mActivity)) {
                    if (orderType == 1) {
                        startFragmentForResult(ExpressAddressBookFragment.newInstance(1), 302);
                    } else {
                        startFragmentForResult(ErrandAddressBookFragment.newInstance(), 302);
                    }

                }
                break;
            case R.id.tv_errand_tab:
                selectLeft();
                break;
            case R.id.tv_free_buy:
                selectRight();
                break;
        }
    }

    /**
     * Logged in: forces the cached default pickup into the fields, then reloads the banner and the
     * red-packet popup. Logged out: clears only the pickup fields and reloads the banner.
     */
    private void refreshUserInfo() {
        if (TokenUtil.isLogin()) {
            refreshDefaultAddressForce();
            mPresenter.fetchBanner();
            mPresenter.fetchRedPacketPop();
        } else {
            clearDefaultAddress();
            mPresenter.fetchBanner();
        }
    }

    /**
     * Fails silently when either JSON string is empty. Fails with a toast when the two shown
     * address texts are equal; for example, picking the same book entry for both sides blocks the
     * order.
     */
    private boolean checkAddressInfo() {

        if (TextUtils.isEmpty(deliverAddressBean)) {
            return false;
        }
        if (TextUtils.isEmpty(receiverAddressBean)) {
            return false;
        }
        if (tvTakeAddress.getText().toString().equals(tvSendAddress.getText().toString())) {
            ToastUtils.showShort("地址一致,无法下单");
            return false;
        }
        return true;
    }

    /**
     * An express order also needs the cached authStatus to be "1". Otherwise, the user is sent to
     * real-name verification with code 305, and onFragmentResult retries after checking the status
     * again. After order creation starts, only the destination is cleared, so the pickup stays for
     * the next order. Errand orders skip the auth check, and any other orderType does nothing.
     */
    private void toPlaceOrder() {
        if (checkAddressInfo()) {
            switch (orderType) {
                case ORDER_TYPE_EXPRESS: {

                    if ("1".equals(SPUtils.getInstance().getString("authStatus"))) {
                        startFragment(ExpressCreateOrderFragment.newInstance(true, "", deliverAddressBean, receiverAddressBean));
                        clearReceiverAddress();
                    } else {
                        ToastUtils.showShort("您还未认证!请先认证");
                        startFragmentForResult(RealNameDistinguishFragment.newInstance(), 305);
                    }


                    break;
                }
                case ORDER_TYPE_ERRANDS: {
                    startFragment(ErrandCreateOrderFragment.newInstance(true, "", deliverAddressBean, receiverAddressBean));
                    clearReceiverAddress();
                    break;
                }

            }
        }
    }

    /**
     * A successful verification broadcast retries the order with the addresses still held in the
     * fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void realNameEvent(RealNameAuthEvent authEvent) {
        if (authEvent.isAuth()) {
            toPlaceOrder();
        }
    }

    /**
     * 刷新默认(发件)地址
     */
    private void refreshDefaultAddress() {
        // Non-forcing variant: it writes the cached default only when the pickup field is empty.
        // When the cached address lacks an address, name or mobile, it clears only an already
        // empty field. A null parse result changes nothing.
        if (orderType == 1) {
            LoginBean.Express express = GsonUtils.fromJson(SPUtils.getInstance().getString("express_address"), LoginBean.Express.class);
            if (express != null) {
                if (!TextUtils.isEmpty(express.getAddress()) && !TextUtils.isEmpty(express.getName()) && !TextUtils.isEmpty(express.getMobile())) {
                    // Rebuilt as an AddressBookBean.ListBean, so deliverAddressBean has the same
                    // JSON shape as express address-book results. The display text joins province,
                    // city, district and address with no separators.
                    AddressBookBean.ListBean listBean = new AddressBookBean.ListBean(express.getId(), express.getName(),
                            express.getMobile(), express.getProvince(), express.getCity(),
                            express.getDist(), express.getAddress(), express.getLng(),
                            express.getLat(), express.getIsDefault());
                    String addressInfo = GsonUtils.toJson(listBean);
                    if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                        deliverAddressBean = addressInfo;
                        tvTakeAddress.setText(express.getProvince() + express.getCity() + express.getDist() + express.getAddress());
                        tvTakeNameMobile.setText(express.getName() + " " + express.getMobile());
                    }

                } else {
                    if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                        clearDefaultAddress();
                    }

                }
            }
        } else if (orderType == 2) {
            LoginBean.Errand errand = GsonUtils.fromJson(SPUtils.getInstance().getString("errand_address"), LoginBean.Errand.class);
            if (errand != null) {
                if (!TextUtils.isEmpty(errand.getAddress()) && !TextUtils.isEmpty(errand.getName()) && !TextUtils.isEmpty(errand.getMobile())) {
                    // Errand defaults use the ErrandAddressBookBean shape. The display text is
                    // address plus detail.
                    ErrandAddressBookBean.ListBean listBean = new ErrandAddressBookBean.ListBean(errand.getId(),
                            errand.getName(), errand.getMobile(), errand.getAddress(),
                            errand.getDetail(), errand.getLng(), errand.getLat(), errand.getIsDefault());
                    String addressInfo = GsonUtils.toJson(listBean);
                    if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                        deliverAddressBean = addressInfo;
                        tvTakeAddress.setText(errand.getAddress() + errand.getDetail());
                        tvTakeNameMobile.setText(errand.getName() + " " + errand.getMobile());
                    }

                } else {
                    if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                        clearDefaultAddress();
                    }

                }
            }
        }


    }

    /**
     * 刷新默认(发件)地址
     */
    private void refreshDefaultAddressForce() {
        // Forcing variant: it overwrites the pickup field and deliverAddressBean whatever they
        // hold, and clears the pickup when the cached default lacks an address, name or mobile. It
        // is used on main-tab switches and on login refresh.
        if (orderType == 1) {
            LoginBean.Express express = GsonUtils.fromJson(SPUtils.getInstance().getString("express_address"), LoginBean.Express.class);
            if (express != null) {
                if (!TextUtils.isEmpty(express.getAddress()) && !TextUtils.isEmpty(express.getName()) && !TextUtils.isEmpty(express.getMobile())) {
                    AddressBookBean.ListBean listBean = new AddressBookBean.ListBean(express.getId(), express.getName(),
                            express.getMobile(), express.getProvince(), express.getCity(),
                            express.getDist(), express.getAddress(), express.getLng(),
                            express.getLat(), express.getIsDefault());
                    String addressInfo = GsonUtils.toJson(listBean);
                    deliverAddressBean = addressInfo;
                    tvTakeAddress.setText(express.getProvince() + express.getCity() + express.getDist() + express.getAddress());
                    tvTakeNameMobile.setText(express.getName() + " " + express.getMobile());
                } else {
                    clearDefaultAddress();
                }
            }
        } else if (orderType == 2) {
            LoginBean.Errand errand = GsonUtils.fromJson(SPUtils.getInstance().getString("errand_address"), LoginBean.Errand.class);
            if (errand != null) {
                if (!TextUtils.isEmpty(errand.getAddress()) && !TextUtils.isEmpty(errand.getName()) && !TextUtils.isEmpty(errand.getMobile())) {
                    ErrandAddressBookBean.ListBean listBean = new ErrandAddressBookBean.ListBean(errand.getId(),
                            errand.getName(), errand.getMobile(), errand.getAddress(),
                            errand.getDetail(), errand.getLng(), errand.getLat(), errand.getIsDefault());
                    String addressInfo = GsonUtils.toJson(listBean);
                    deliverAddressBean = addressInfo;
                    tvTakeAddress.setText(errand.getAddress() + errand.getDetail());
                    tvTakeNameMobile.setText(errand.getName() + " " + errand.getMobile());
                } else {
                    clearDefaultAddress();
                }
            }
        }


    }

    /**
     * 切换清理上次下单地址
     */
    private void clearAddressInfo() {
        // Resets both sides to "" rather than null. TextUtils.isEmpty treats the two alike, so
        // checkAddressInfo fails after this either way.
        deliverAddressBean = "";
        receiverAddressBean = "";
        tvTakeAddress.setText("");
        tvTakeNameMobile.setText("");
        tvSendAddress.setText("");
        tvSendNmeMobile.setText("");
    }

    /**
     * Clears only the pickup side and leaves the destination.
     */
    private void clearDefaultAddress() {
        deliverAddressBean = "";
        tvTakeAddress.setText("");
        tvTakeNameMobile.setText("");
    }

    /**
     * Clears only the destination. It runs after an order screen opens, so the pickup stays for
     * the next order.
     */
    private void clearReceiverAddress() {
        receiverAddressBean = "";
        tvSendAddress.setText("");
        tvSendNmeMobile.setText("");
    }

    /**
     * Uses a single bundled image when banner loading fails.
     */
    private void setDefaultBanner() {
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.img_banner);
        banner.setViewRes(list);
    }

    /**
     * Sets the address hints for the current orderType: sender and receiver wording for express,
     * and pickup and drop-off questions for errands.
     */
    private void copyWriting() {
        if (orderType == 1) {
            tvTakeAddress.setHint("发件地址");
            tvSendAddress.setHint("收件地址");
        } else {
            tvTakeAddress.setHint("从哪里取货?");
            tvSendAddress.setHint("要送去哪里");
        }

    }


    /**
     * Result codes mark the source: 1 is an address book, 2 is the express add screen, 6 is errand
     * edit, and 5 is errand add. Request code 301 fills the pickup and 302 fills the destination.
     * For code 1, toPlaceOrder runs only inside the 301 and 302 cases. For codes 2, 5 and 6, it
     * runs after the switch whatever the request code. Request 305 is handled independently of the
     * result code.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        //来自地址簿

        if (resultCode == 1) {
            // The raw JSON is stored as-is in the address field. The parsed bean is used only to
            // build the display text.
            String dataJson = data.getString("data");
            AddressBookBean.ListBean listBean = GsonUtils.fromJson(dataJson, AddressBookBean.ListBean.class);
            switch (requestCode) {
                //发件地址
                case 301: {
                    deliverAddressBean = dataJson;
                    tvTakeAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getDist() + listBean.getAddress());
                    tvTakeNameMobile.setText(listBean.getName() + " " + listBean.getMobile());
                    toPlaceOrder();
                    break;
                }
                //接件地址
                case 302: {
                    receiverAddressBean = dataJson;
                    tvSendAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getDist() + listBean.getAddress());
                    tvSendNmeMobile.setText(listBean.getName() + " " + listBean.getMobile());
                    toPlaceOrder();
                    break;
                }
            }

        }
        //来自添加地址
        if (resultCode == 2) {
            // Express add-screen result. Same field updates as the address-book branch.
            String dataJson = data.getString("data");
            AddressBookBean.ListBean listBean = GsonUtils.fromJson(dataJson, AddressBookBean.ListBean.class);
            switch (requestCode) {
                //发件地址
                case 301: {
                    deliverAddressBean = dataJson;
                    tvTakeAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getDist() + listBean.getAddress());
                    tvTakeNameMobile.setText(listBean.getName() + " " + listBean.getMobile());
                    break;
                }
                //接件地址
                case 302: {
                    receiverAddressBean = dataJson;
                    tvSendAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getDist() + listBean.getAddress());
                    tvSendNmeMobile.setText(listBean.getName() + " " + listBean.getMobile());
                    break;
                }
            }
            toPlaceOrder();
        }

        //来自编辑跑腿地址
        if (resultCode == 6) {
            // Errand results are parsed as ErrandAddressBookBean.ListBean and shown as address
            // plus detail.
            String dataJson = data.getString("data");
            ErrandAddressBookBean.ListBean listBean = GsonUtils.fromJson(dataJson, ErrandAddressBookBean.ListBean.class);
            switch (requestCode) {
                //发件地址
                case 301: {
                    deliverAddressBean = dataJson;
                    tvTakeAddress.setText(listBean.getAddress() + listBean.getDetail());
                    tvTakeNameMobile.setText(listBean.getName() + " " + listBean.getMobile());
                    break;
                }
                //接件地址
                case 302: {
                    receiverAddressBean = dataJson;
                    tvSendAddress.setText(listBean.getAddress() + listBean.getDetail());
                    tvSendNmeMobile.setText(listBean.getName() + " " + listBean.getMobile());
                    break;
                }
            }
            toPlaceOrder();

        }
        //来自添加跑腿地址
        if (resultCode == 5) {
            String dataJson = data.getString("data");
            ErrandAddressBookBean.ListBean listBean = GsonUtils.fromJson(dataJson, ErrandAddressBookBean.ListBean.class);
            switch (requestCode) {
                //发件地址
                case 301: {
                    deliverAddressBean = dataJson;
                    tvTakeAddress.setText(listBean.getAddress() + listBean.getDetail());
                    tvTakeNameMobile.setText(listBean.getName() + " " + listBean.getMobile());
                    break;
                }
                //接件地址
                case 302: {
                    receiverAddressBean = dataJson;
                    tvSendAddress.setText(listBean.getAddress() + listBean.getDetail());
                    tvSendNmeMobile.setText(listBean.getName() + " " + listBean.getMobile());

                    break;
                }
            }
            toPlaceOrder();
        }
        // On return from verification, the cached authStatus decides whether to retry the order.
        // The result code is not consulted.
        if (requestCode == 305) {
            if ("1".equals(SPUtils.getInstance().getString("authStatus"))) {
                toPlaceOrder();
            }
        }
    }

    @Override
    public void fetchAddressListUsualSuccess(AddressBookBean bean) {
    }

    @Override
    public void fetchErrandListAddressUsual(ErrandAddressBookBean bean) {

    }


    /**
     * Navigation goes through the parent MainFragment. When hosted anywhere else, the call does
     * nothing.
     */
    private void startFragment(SimpleFragment targetFragment) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).start(targetFragment);
        }
    }

    /**
     * The request codes callers pass here (301, 302 and 305) are the ones onFragmentResult checks.
     * The call does nothing outside a MainFragment parent.
     */
    private void startFragmentForResult(SimpleFragment targetFragment, int requestCode) {
        if (getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).startForResult(targetFragment, requestCode);
        }
    }
}
