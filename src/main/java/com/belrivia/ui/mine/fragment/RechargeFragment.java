/*
 * Lets the user enter an amount, choose WeChat Pay or Alipay, and ask the presenter for a
 * recharge. The presenter's success callback returns payment strings, and the one for the method
 * in use goes to WxPayUtil or to an Alipay PayTask. Alipay's result comes back through an RxJava
 * stream that runs on an IO thread and is observed on the main thread. WeChat's result arrives
 * later as a WxPayEvent over EventBus, so the fragment is registered from initEventAndData until
 * onDestroy. The userType argument picks the title and the account flag sent with the request, and
 * actionType picks where the screen goes after success or back.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.RechargeContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.presenter.mine.RechargePresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.mine.event.AliPayRechargeEvent;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PayResult;
import com.belrivia.util.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFragment extends BaseFragment<RechargePresenter> implements RechargeContract.View {
    @BindView(R.id.edt_recharge_amount)
    EditText edtRechargeAmount;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_pay_wx)
    TextView tvPayWx;
    @BindView(R.id.tv_pay_ali)
    TextView tvPayAli;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The method currently highlighted; only the two pay buttons change it. It starts as "wxpay"
     * to match the changeUi(tvPayWx) call in initEventAndData.
     */
    private String payType = "wxpay";
    /**
     * The payment method in effect when the last recharge request was sent.
     */
    private String requestPayType = "wxpay";
    /**
     * 0：用户充值   1：大客户充值
     */
    private int userType;
    /**
     * 跳转进来的类型  0：完成后返回上一页   1：完成后进入订单管理
     */
    private int actionType;

    /**
     * Both values go only into the arguments bundle, so the fields stay 0 until initEventAndData
     * reads them back.
     */
    public static RechargeFragment newInstance(int userType, int actionType) {
        Bundle args = new Bundle();
        args.putInt("userType", userType);
        args.putInt("actionType", actionType);
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The WeChat result reaches wxPayEvent only while this registration lasts; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        userType = getArguments().getInt("userType");
        actionType = getArguments().getInt("actionType");
        // Only 0 and 1 set a title; any other value leaves the title text from the layout.
        switch (userType) {
            case 0:
                tvTitle.setText("用户充值");
                break;
            case 1:
                tvTitle.setText("大客户充值");
                break;
        }
        // Focus and keyboard are set up so the user can type the amount at once, and WeChat is
        // preselected.
        edtRechargeAmount.requestFocus();
        changeUi(tvPayWx);
        KeyboardUtils.showSoftInput();
        // The response is cached by fetchPersonalConfigInfoSuccess.
        mPresenter.fetchPersonalConfigInfo();
    }

    /**
     * Returning true consumes the back press: with actionType 1 this screen is replaced by
     * OrderManageFragment instead of just closing.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (actionType == 1) {
            startWithPop(OrderManageFragment.newInstance(3));
            return true;
        } else
            return false;
    }

    @OnClick({R.id.img_back, R.id.tv_recharge,R.id.tv_pay_wx,R.id.tv_pay_ali})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The keyboard shown on entry is hidden before popping.
                hideSoftInput();
                pop();
                break;
            case R.id.tv_pay_ali:
                changeUi(tvPayAli);
                payType = "alipay";
                break;
            case R.id.tv_pay_wx:
                payType = "wxpay";
                changeUi(tvPayWx);
                break;
            case R.id.tv_recharge:
                // Only emptiness after trimming is checked here; otherwise the trimmed text is
                // sent as it is, e.g. " 50 " goes to the presenter as "50".
                if (!TextUtils.isEmpty(edtRechargeAmount.getText().toString().trim())) {
                    requestPayType = payType;
                    // userType 0 sends account flag "0" and 1 sends "1"; any other value sends no
                    // request, though requestPayType has already been updated.
                    switch (userType) {
                        case 0:
                            mPresenter.fetchAccountPay(edtRechargeAmount.getText().toString().trim(), payType, "0");
                            break;
                        case 1:
                            mPresenter.fetchAccountPay(edtRechargeAmount.getText().toString().trim(), payType, "1");
                            break;
                    }
                } else {
                    ToastUtils.showShort("请输入充值金额");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Clears the selected state of both pay buttons, then selects the one passed in. The parameter
     * shadows the field, so this.tvPayWx is the field and the bare name is the argument.
     */
    private void changeUi(TextView tvPayWx) {
        this.tvPayWx.setSelected(false);
        this.tvPayAli.setSelected(false);
        tvPayWx.setSelected(true);
    }

    /**
     * The presenter calls this with both payment strings; a requestPayType other than the two
     * known values does nothing.
     */
    @Override
    public void fetchAccountPaySuccess(AliPayInfoBean bean) {
        // The method in effect when the request was sent is used, so switching method while a
        // request is in flight does not change how this response is paid.
        if ("wxpay".equals(requestPayType)) {
            //微信支付充值
            WxPayUtil.startWxPay(mActivity, bean.getWxpay_str());
        } else if ("alipay".equals(requestPayType)) {
            //支付宝充值
            aliPayRxJava(bean.getAlipay_str());
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {
        // Each profile value is cached as a string through String.valueOf under a fixed key.
        SPUtils.getInstance().put("balance", String.valueOf(bean.getBalance()));
        SPUtils.getInstance().put("authStatus", String.valueOf(bean.getAuth_status()));
        SPUtils.getInstance().put("vip_status", String.valueOf(bean.getVip_status()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(bean.getRrb_vip_balance()));
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on the IO scheduler and the
     * result map is handled on the main thread, where fragment navigation is allowed. The source
     * emits one map and never calls onComplete.
     */
    private void aliPayRxJava(String info) {
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                    PayTask alipay = new PayTask(mActivity);
                    Map<String, String> result = alipay.payV2(info, true);
                    emitter.onNext(result);


                }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtil.d("TAG","onSubscribe");
                    }

                    @Override
                    public void onNext(@NonNull Object value) {
                        LogUtil.d("TAG","onNext");
                        // The raw map is wrapped in PayResult so that resultStatus can be read;
                        // the value from getResult is discarded.
                        PayResult payResult = new PayResult((Map<String, String>) value);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // On success the event is posted first, then navigation follows
                            // actionType in the same way as wxPayEvent.
                            EventBus.getDefault().post(new AliPayRechargeEvent(true));
                            if (actionType == 0)
                                pop();
                            else
                                startWithPop(OrderManageFragment.newInstance(3));
                        } else {
                            // Any status other than "9000", including a null one, posts a false
                            // event and shows a toast, and the screen stays open.
                            EventBus.getDefault().post(new AliPayRechargeEvent(false));
                            ToastUtils.showShort("支付失败");
                        }
                    }

                    // An exception from payV2 is only logged; no event or toast is produced.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil.d("TAG","onError");
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.d("TAG","onComplete");
                    }
                });



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Success navigates like the Alipay path but posts no recharge event;
     * failure only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        if (event.isPaySuccess()) {
            if (actionType == 0) {
                pop();
            } else {
                startWithPop(OrderManageFragment.newInstance(3));
            }
        } else {
            ToastUtils.showShort("微信充值失败");
        }
    }
}
