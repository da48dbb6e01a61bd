/*
 * Runs the main screen: initEventAndData registers with EventBus, puts MainFragment at the root of
 * the fragment stack unless a restored stack already holds it, fills the drawer through
 * refreshUserInfo and asks for a location fix. Clicks on tabs and drawer entries all go through
 * onClickView, which closes the drawer before pushing a fragment. The presenter answers through
 * fetchConfigSuccess, which caches account values with SPUtils, fetchLogoutSuccess and
 * setLocation_done. mLocationClient is built lazily, reused for later fixes and released together
 * with the EventBus registration in onDestroy.
 */
package com.belrivia.ui.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.belrivia.R;
import com.belrivia.base.BaseActivity;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.MainActivityContract;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.main.MainActivityPresenter;
import com.belrivia.ui.main.dialog.CustomLogoutDialog;
import com.belrivia.ui.main.fragment.HelpFragment;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.main.fragment.SystemParameterFragment;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.ui.mine.fragment.CustomerServiceFragment;
import com.belrivia.ui.mine.fragment.MineFragment;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.ui.mine.fragment.UpdateUserInfoFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.util.EnvUtil;
import com.belrivia.util.TokenUtil;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: MainFragment (home and order tabs) as the root of the fragment stack, under a
 * drawer with the user's avatar, name and mobile and the entries order list, recharge, customer
 * service, user centre, help, environment and log out. The user info is reloaded on every
 * UserInfoUpdateEvent, and the device position is reported once for a signed-in user.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View {
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.re_side_edge)
    RelativeLayout reSideEdge;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_change_env)
    TextView tvEnv;
    /**
     * Each tab has a container, an icon and a label, and selectTab keeps a tab's icon and label
     * selected together.
     */
    @BindView(R.id.ll_tab_home)
    View ll_tab_home;
    @BindView(R.id.ll_tab_order_list)
    View ll_tab_order_list;
    @BindView(R.id.ll_tab_myself)
    View ll_tab_myself;
    @BindView(R.id.iv_tab_home)
    ImageView iv_tab_home;
    @BindView(R.id.iv_tab_order_list)
    ImageView iv_tab_order_list;
    @BindView(R.id.iv_tab_myself)
    ImageView iv_tab_myself;
    @BindView(R.id.tv_tab_home)
    TextView tv_tab_home;
    @BindView(R.id.tv_tab_order_list)
    TextView tv_tab_order_list;
    @BindView(R.id.tv_tab_myself)
    TextView tv_tab_myself;

    /**
     * Null until reportLocation first runs for a signed-in user, which is why onDestroy checks it
     * before releasing it.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // EventBus keeps a reference to each registered subscriber, so the matching unregister in
        // onDestroy is needed to let this activity go.
        EventBus.getDefault().register(this);
        // After a restore the stack already holds MainFragment.
        if (findFragment(MainFragment.class) == null) {
            // Without this check a restored activity would load a second MainFragment on top of
            // the first.
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
        tvEnv.setText("当前环境" + EnvUtil.HOST);
        // Home starts selected. The drawer texts are filled next, and reportLocation returns at
        // once when signed out.
        selectTab(0);
        refreshUserInfo();
        reportLocation();
    }

    /**
     * Opens the side menu; called by the home logo and by the "mine" tab of MainFragment.
     */
    public void onOpenDrawer() {
        drawerLayout.openDrawer(reSideEdge);
    }

    @OnClick({R.id.img_avatar, R.id.tv_logout, R.id.tv_change_env, R.id.ll_tab_home, R.id.ll_tab_order_list,
            R.id.ll_tab_myself, R.id.tv_order_list, R.id.tv_recharge, R.id.tv_customer_service,
            R.id.tv_user_center, R.id.tv_user_help})
    public void onClickView(View view) {
        // Entries guarded by TokenUtil.isLogin(this) do nothing for a signed-out user, while
        // customer service, help and the environment screen open in any state.
        switch (view.getId()) {
            case R.id.ll_tab_home:
                selectTab(0);
                // Home only changes the tab selection and closes the drawer; no fragment is
                // pushed.
                drawerLayout.closeDrawer(reSideEdge);
                break;
            case R.id.ll_tab_order_list:
            // The bottom tab and the drawer entry share one path: tab 1 is marked and
            // OrderManageFragment opens with argument 2.
            case R.id.tv_order_list:
                if (TokenUtil.isLogin(this)) {
                    selectTab(1);
                    startFromDrawer(OrderManageFragment.newInstance(2));
                }
                break;
            case R.id.ll_tab_myself:
                // Myself pushes nothing; it marks tab 2 and opens the drawer, which holds the
                // account entries.
                selectTab(2);
                onOpenDrawer();
                break;
            case R.id.img_avatar:
                if (TokenUtil.isLogin(this)) {
                    startFromDrawer(UpdateUserInfoFragment.newInstance());
                }
                break;
            case R.id.tv_recharge:
                if (TokenUtil.isLogin(this)) {
                    startFromDrawer(RechargeFragment.newInstance(0, 0));
                }
                break;
            case R.id.tv_user_center:
                if (TokenUtil.isLogin(this)) {
                    startFromDrawer(MineFragment.newInstance());
                }
                break;
            case R.id.tv_customer_service:
                startFromDrawer(CustomerServiceFragment.newInstance());
                break;
            case R.id.tv_user_help:
                startFromDrawer(HelpFragment.newInstance());
                break;
            case R.id.tv_change_env:
                startFromDrawer(SystemParameterFragment.newInstance("系统信息"));
                break;
            case R.id.tv_logout:
                // Logging out asks for confirmation first. Only yes calls fetchLogout, whose
                // success lands in fetchLogoutSuccess, and no does nothing here.
                if (TokenUtil.isLogin(this)) {
                    new XPopup.Builder(this)
                            .asCustom(new CustomLogoutDialog(this, new CustomLogoutDialog.OnCallBackListener() {
                                @Override
                                public void yes() {
                                    mPresenter.fetchLogout();
                                }

                                @Override
                                public void no() {
                                }
                            }))
                            .show();
                }
                break;
        }
    }

    private void startFromDrawer(ISupportFragment fragment) {
        // Closing first stops the drawer from staying open over the pushed fragment; start then
        // pushes it onto the Fragmentation stack.
        drawerLayout.closeDrawer(reSideEdge);
        start(fragment);
    }

    /**
     * Marks one of the three tabs (0 home, 1 order list, 2 myself) as selected.
     */
    private void selectTab(int index) {
        // Every view gets an explicit true or false, so the previous tab is cleared. For example,
        // selectTab(1) selects the order icon and label and clears home and myself, and an index
        // outside 0 to 2 clears all six.
        iv_tab_home.setSelected(index == 0);
        tv_tab_home.setSelected(index == 0);
        iv_tab_order_list.setSelected(index == 1);
        tv_tab_order_list.setSelected(index == 1);
        iv_tab_myself.setSelected(index == 2);
        tv_tab_myself.setSelected(index == 2);
    }

    /**
     * Shows the stored user in the drawer, or the login prompt when signed out, and reloads the
     * user's config from the server when signed in.
     */
    private void refreshUserInfo() {
        // Signed-in path: name and avatar come from the SPUtils keys name and avatar and the
        // mobile from TokenUtil, and fetchConfig's answer arrives in fetchConfigSuccess.
        if (TokenUtil.isLogin()) {
            tvUserName.setText(SPUtils.getInstance().getString("name"));
            tvUserMobile.setText(TokenUtil.getMobile());
            showAvatar(SPUtils.getInstance().getString("avatar"));
            tvLogout.setVisibility(View.VISIBLE);
            mPresenter.fetchConfig();
        } else {
            // Every drawer field is reset here, so nothing of the previous user stays visible
            // after a sync that finds no login.
            tvUserName.setText(getString(R.string.login));
            tvUserMobile.setText("");
            imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
            tvLogout.setVisibility(View.GONE);
        }
    }

    private void showAvatar(String avatar) {
        // TextUtils.isEmpty also catches null, so a missing avatar shows the default picture;
        // otherwise ImageLoader loads it as a circle and is given the same default resource.
        if (TextUtils.isEmpty(avatar)) {
            imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
        } else {
            ImageLoader.loadCircle(this, avatar, imgAvatar, R.mipmap.icon_user_center_avatar);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoAbout(UserInfoUpdateEvent event) {
        // SYNC_USER_INFO redraws the whole drawer and starts another location fix; the other two
        // types patch one view each, and any other type is ignored.
        switch (event.getType()) {
            case UserInfoUpdateEvent.SYNC_USER_INFO:
                refreshUserInfo();
                reportLocation();
                break;
            case UserInfoUpdateEvent.UPDATE_AVATAR:
                showAvatar(event.getNewAvatarStr());
                break;
            case UserInfoUpdateEvent.UPDATE_NAME:
                // The new nickname travels in the avatar field of the event.
                tvUserName.setText(event.getNewAvatarStr());
                break;
        }
    }

    /**
     * One location fix for a signed-in user, reported to the server.
     */
    private void reportLocation() {
        // For a signed-out user neither a fix nor a client is made.
        if (!TokenUtil.isLogin()) {
            return;
        }
        // The client, option and listener are built only once; later calls reuse them and just
        // start a new fix.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Once mode makes each startLocation deliver a single result to the listener instead
            // of continuous updates.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(aMapLocation -> {
                // On success longitude is passed before latitude, both as strings; a failure is
                // only logged, with no retry.
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    mPresenter.setLocation_(String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()));
                } else {
                    LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
                }
            });
        }
        // Runs on every call, so each SYNC_USER_INFO event can report the position again.
        mLocationClient.startLocation();
    }

    @Override
    public void fetchConfigSuccess(UserInfoBean bean) {
        // Each value is stored as a string under a fixed key, so readers of these keys have to
        // parse numbers back.
        SPUtils.getInstance().put("balance", String.valueOf(bean.getBalance()));
        SPUtils.getInstance().put("authStatus", String.valueOf(bean.getAuth_status()));
        SPUtils.getInstance().put("vip_status", String.valueOf(bean.getVip_status()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(bean.getRrb_vip_balance()));
    }

    /**
     * Clears the session, closes every screen and opens the login screen.
     */
    @Override
    public void fetchLogoutSuccess() {
        TokenUtil.loginToNewToken();
    }

    @Override
    public void setLocation_done() {
        LogUtils.d("Location", "位置已上报");
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and goes to the default back handling only when the
        // drawer is already closed.
        if (drawerLayout.isDrawerOpen(reSideEdge)) {
            drawerLayout.closeDrawer(reSideEdge);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The client is stopped before it is destroyed, and only when reportLocation ever created
        // it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
