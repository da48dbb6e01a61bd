/*
 * Shows the wallet. On start it registers for payment events and asks the presenter for the user's
 * balances, and fetchPersonalConfigInfoSuccess caches both balances in SPUtils and shows the main
 * one. A successful WxPayEvent or AliPayRechargeEvent triggers the same fetch, so the shown
 * balance refreshes after a recharge. The back, recharge and tv_flowing_water buttons either pop
 * this screen or push RechargeFragment or FlowingWaterParentFragment.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.WalletContract;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.mine.WalletPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.mine.event.AliPayRechargeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：钱包
 */
public class WalletFragment extends BaseFragment<WalletPresenter> implements WalletContract.View {


    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view)
    View view;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    public static WalletFragment newInstance() {
        Bundle args = new Bundle();
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so the two subscriber methods below
        // receive events only in between.
        EventBus.getDefault().register(this);
        tv_title.setText("我的钱包");
        mPresenter.fetchPersonalConfigInfo();
    }

    @OnClick({R.id.img_back, R.id.tv_recharge, R.id.tv_flowing_water})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_recharge:
                start(RechargeFragment.newInstance(0, 0));
                break;
            case R.id.tv_flowing_water:
                start(FlowingWaterParentFragment.newInstance());
                break;

            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //微信充值余额  返回 通知钱包刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Failed payments are ignored; only a success fetches the balance again.
        if (event.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    //支付宝充值余额 返回 通知钱包刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AliPayEvent(AliPayRechargeEvent event) {
        if (event.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    // UserInfoBean : 保存余额并显示
    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean response) {
        // Both balances are stored as strings under these keys, replacing any earlier values.
        SPUtils.getInstance().put("balance", String.valueOf(response.getBalance()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(response.getRrb_vip_balance()));
        tvPriceValue.setText(response.getBalance());
    }

}
