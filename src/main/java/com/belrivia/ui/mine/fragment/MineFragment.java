/*
 * Shows the account page: the user's name and avatar, their balance, points and red-packet count,
 * and a three-column grid of feature buttons that open other fragments or web pages. The
 * presenter's config fetch writes user data to SPUtils and to the text views, and refreshUserInfo
 * reads the name and avatar back from SPUtils each time the fragment starts. EventBus events for
 * login, profile edits, payments and config changes trigger either a local redraw or a new fetch.
 * The fragment registers in initEventAndData and unregisters in onDestroy. The big-customer button
 * shows a loading popup, fetches a state, and opens a result-returning page; when that page
 * returns, another fetch runs.
 */
package com.belrivia.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.MineContract;
import com.belrivia.model.bean.MineButtonBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.mine.MinePresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.mine.adapter.MineButtonAdapter;
import com.belrivia.ui.mine.event.AliPayRechargeEvent;
import com.belrivia.ui.mine.event.UpdateConfigInfoEvent;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.ui.web.activity.H5Activity;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View{

    @BindView(R.id.img_avatar)
    RoundImageView imgAvatar;
    @BindView(R.id.rv_more_btn)
    RecyclerView rv_more_btn;
    @BindView(R.id.tv_login_and_user_name)
    TextView tvLoginAndUserName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;

    /**
     * Backs the grid adapter. fetchPersonalConfigInfoSuccess renames the last entry in place, so
     * the order in which items are added matters.
     */
    private List<MineButtonBean> listButton = null;
    private MineButtonAdapter adapter;

    /**
     * A single loading popup, created on first use by showLoading and reused after that. The
     * error, state-success and destroy paths dismiss it.
     */
    public LoadingPopupView loadingPopup=null;
    /**
     * Returns a fragment with an empty argument bundle; callers pass nothing.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    /**
     * Re-reading stored user info on every start keeps the name and avatar current after the user
     * returns from the login or profile screens, even if no event arrived.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshUserInfo();
    }

    @Override
    protected void initEventAndData() {

        // Paired with the unregister call in onDestroy, so events stop reaching the fragment once
        // it is destroyed.
        EventBus.getDefault().register(this);
        mPresenter.fetchPersonalConfigInfo();

        listButton = new ArrayList<>();

        listButton.add(new MineButtonBean(getString(R.string.real_name),R.mipmap.icon_real_name,"REAL_NAME"));
        listButton.add(new MineButtonBean(getString(R.string.wallet),R.mipmap.icon_wallet,"WALLET"));
        listButton.add(new MineButtonBean(getString(R.string.red_envelopes),R.mipmap.icon_red_envelopes,"RED_ENVELOPES"));
        listButton.add(new MineButtonBean(getString(R.string.address),R.mipmap.icon_address,"ADDRESS"));
        listButton.add(new MineButtonBean(getString(R.string.customer_service),R.mipmap.icon_ervice,"CUSTOMER_SERVICE"));
        listButton.add(new MineButtonBean(getString(R.string.prize),R.mipmap.icon_prize,"PRIZE"));
        // This entry must stay last, because fetchPersonalConfigInfoSuccess relabels the item at
        // size()-1 when vip_status is "1".
        listButton.add(new MineButtonBean("申请大客户",R.mipmap.icon_big_custom,"CUSTOMER"));

        adapter = new MineButtonAdapter(mActivity, R.layout.item_mine_button, listButton);
        // Seven buttons in three columns lay out as rows of 3, 3 and 1.
        rv_more_btn.setLayoutManager(new GridLayoutManager(getActivity(),3));
        rv_more_btn.setAdapter(adapter);

        // The click position i indexes listButton directly, so the list and the adapter must hold
        // the same items in the same order. The type key, not the label, selects the action.
        adapter.setOnItemClickListener((adapter, view, i) -> {

            // Drops taps that isFastClick reports as too quick, so a double tap does not push two
            // fragments.
            if (isFastClick()){
                return;
            }
            switch (listButton.get(i).getType()){
                case "REAL_NAME":

                    // fetchPersonalConfigInfoSuccess writes authStatus. Until that fetch succeeds
                    // the key is empty, so the real-name screen opens.
                    if ("1".equals(SPUtils.getInstance().getString("authStatus"))) {
                       ToastUtils.showShort("已认证!");
                   }else {
                       start(RealNameDistinguishFragment.newInstance());
                   }
                    break;
                case "RED_ENVELOPES":

                    // Opens red envelopes with index 0 and all five string arguments empty.
                    start(RedEnvelopesParentFragment.newInstance(0,"","","","",""));
                    break;
                case "WALLET":

                    start(WalletFragment.newInstance());
                    break;
                case "CUSTOMER_SERVICE":

                    start(CustomerServiceFragment.newInstance());
                    break;
                case "ADDRESS":
                    start(MyAddressFragment.newInstance());
                    break;
                case "HISTORY_ORDER":
                    H5Activity.startInstance(mActivity,1);
                    break;
                case "PRIZE":
                //进到激励奖品页面
                   H5Activity.startInstance(mActivity,0);
                    break;
                case "INTEGRAL":
                   H5Activity.startInstance(mActivity,4);
                    break;
                case "CUSTOMER":
                    // The popup stays up until fetchBigCustomerStateSuccess or showErrorMsg
                    // dismisses it.
                    showLoading();
                    mPresenter.fetchBigCustomerState();
                    break;
            }
        });

    }
    private void showLoading() {
        if (loadingPopup== null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .asLoading("加载中..") .show();
        }else {
            loadingPopup.show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses only when the popup exists and is showing; it stays null if the big-customer
        // button was never tapped.
        if (loadingPopup!= null&&loadingPopup.isShow()){
            loadingPopup.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Closes any loading popup left open by a pending request when the presenter reports an
        // error.
        if (loadingPopup!= null&&loadingPopup.isShow()){
            loadingPopup.dismiss();
        }
    }
    /**
     * Runs on the main thread because each branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoAbout(UserInfoUpdateEvent userInfoUpdateEvent) {
        switch (userInfoUpdateEvent.getType()) {
            case UserInfoUpdateEvent.SYNC_USER_INFO:// 登录 刷新用户信息
                // SYNC_USER_INFO re-reads SPUtils instead of using event data, so the name and
                // avatar must be stored before the event is posted.
                refreshUserInfo();
                break;
            case UserInfoUpdateEvent.UPDATE_AVATAR:// 更新头像信息
                ImageLoader.loadCircle(mActivity, userInfoUpdateEvent.getNewAvatarStr(), imgAvatar, R.mipmap.icon_user_center_avatar);
                break;
            case UserInfoUpdateEvent.UPDATE_NAME:// 更新用户昵称
                // The new nickname is read through getNewAvatarStr, the same getter the avatar
                // branch uses.
                tvLoginAndUserName.setText(userInfoUpdateEvent.getNewAvatarStr());
                break;
        }
    }

    // 刷新用户信息
    private void refreshUserInfo() {
        // When logged out, the name view shows the login string. onClickView compares against that
        // exact text to decide whether to open LoginActivity.
        if (TokenUtil.isLogin()) {
            String name = SPUtils.getInstance().getString("name");
            tvLoginAndUserName.setText(name);
            String avatar = SPUtils.getInstance().getString("avatar");
            // An empty or missing stored avatar falls back to the default image instead of asking
            // ImageLoader to load an empty path.
            if (TextUtils.isEmpty(avatar)) {
                imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
            } else {
                ImageLoader.loadCircle(mActivity, avatar, imgAvatar, R.mipmap.icon_user_center_avatar);
            }
        } else {
            tvLoginAndUserName.setText(getString(R.string.login));
            imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent wxPayEvent){
        // Only a successful payment triggers a refetch, since the balance shown comes from that
        // fetch; a failure leaves the views as they are.
        if (wxPayEvent.isPaySuccess()){
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AliPayEvent(AliPayRechargeEvent aliPayRechargeEvent){
        if (aliPayRechargeEvent.isPaySuccess()){
            mPresenter.fetchPersonalConfigInfo();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConfigInfoEvent(UpdateConfigInfoEvent updateConfigInfoEvent){
        // Any config update event triggers a refetch, with no condition.
        mPresenter.fetchPersonalConfigInfo();
    }

    @OnClick({R.id.img_avatar, R.id.tv_login_and_user_name,R.id.img_back,R.id.tv_deal})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_deal:
                start(H5Fragment.newInstance("用户协议隐私政策","https://docs.app.example/agreement.html"));
                break;
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_login_and_user_name:
                // Login opens only while the label still holds the login string; when a logged-in
                // user's name is shown, the tap does nothing.
                if (getString(R.string.login).equals(tvLoginAndUserName.getText().toString())) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.img_avatar:
                start(UpdateUserInfoFragment.newInstance());
                break;
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {
        // Values are cached as strings in SPUtils so that the REAL_NAME button and other readers
        // can use them without a new fetch.
        SPUtils.getInstance().put("balance", String.valueOf(bean.getBalance()));
        SPUtils.getInstance().put("authStatus", String.valueOf(bean.getAuth_status()));
        SPUtils.getInstance().put("vip_status", String.valueOf(bean.getVip_status()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(bean.getRrb_vip_balance()));
        tvBalance.setText(bean.getBalance());
        tvIntegral.setText(bean.getPoint());
        tvRedPacket.setText(bean.getRed_packet_num());
        // When vip_status is "1", the last grid button is relabelled, the grid is redrawn, and a
        // badge drawable is placed to the right of the user name. Other statuses leave the label
        // and badge as they are.
        if (bean.getVip_status().equals("1")){
            listButton.get(listButton.size()-1).setButtonName("大客户管理");
            adapter.notifyDataSetChanged();
            tvLoginAndUserName.setCompoundDrawablesWithIntrinsicBounds(null,null,mActivity.getDrawable(R.mipmap.icon_big_custom_name),null);
        }

    }


    @Override
    public void fetchBigCustomerStateSuccess(UserInfoBean bean) {
        loadingPopup.dismiss();
        // Each known status opens a different page with request code 306. Any other value opens
        // nothing, although the loading popup has already been dismissed.
        switch (bean.getVip_status()) {
            case "0":
                startForResult(BigCustomerSubmitFragment.newInstance(), 306);
                break;
            case "1":
                startForResult(BigCustomerManagerFragment.newInstance(), 306);
                break;
            case "2":
                startForResult(BigCustomerUnderReview.newInstance(),306);
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Any result from the three big-customer pages, whatever its resultCode, triggers a
        // refetch, so a status change shows up in the button label and the name badge.
        if (requestCode == 306){
            mPresenter.fetchPersonalConfigInfo();
        }


    }
}
