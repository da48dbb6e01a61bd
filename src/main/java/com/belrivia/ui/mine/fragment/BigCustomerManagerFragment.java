/*
 * Shows the user's VIP balance and links to recharge and to the transaction list. On setup the
 * fragment registers with EventBus and asks the presenter for the personal config. Successful
 * WeChat or Alipay payment events trigger the same fetch again. The presenter answers through
 * fetchPersonalConfigInfoSuccess, which caches both balances in SPUtils and displays one of them.
 * Registration in initEventAndData must be paired with the unregister in onDestroy.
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
import com.belrivia.contract.BigCustomerManagerContract;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.mine.BigCustomerManagerPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.mine.event.AliPayRechargeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigCustomerManagerFragment extends BaseFragment<BigCustomerManagerPresenter> implements BigCustomerManagerContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;

    @BindView(R.id.view)
    View view;


    public static BigCustomerManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        BigCustomerManagerFragment fragment = new BigCustomerManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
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
        // Registering here, before any fetch, ensures payment events posted while the screen is
        // open reach the two subscriber methods below.
        EventBus.getDefault().register(this);
        tv_title.setText("大客户管理");
        mPresenter.fetchPersonalConfigInfo();
    }

    @OnClick({R.id.img_back, R.id.tv_recharge,R.id.tv_flowing_water})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_recharge:
                // A successful recharge comes back as a payment event, not as a return value, so
                // the balance refreshes through wxPayEvent or AliPayEvent.
                start(RechargeFragment.newInstance(1, 0));
                break;
            case R.id.tv_flowing_water:
                start(BigCustomerWaterFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering payment events to a destroyed fragment whose
        // presenter and views may be gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Failed payments are ignored, leaving the shown balance unchanged.
        if (event.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AliPayEvent(AliPayRechargeEvent event) {
        if (event.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {
        // Both balances are stored as strings via String.valueOf, so other screens reading these
        // keys get text such as "12.5", not numbers.
        SPUtils.getInstance().put("balance", String.valueOf(bean.getBalance()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(bean.getRrb_vip_balance()));
        tvPriceValue.setText(bean.getRrb_vip_balance());
    }

}
