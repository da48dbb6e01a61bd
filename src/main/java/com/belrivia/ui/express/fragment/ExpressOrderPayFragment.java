/*
 * Runs the payment screen for an express order. It reads the order id, number and source from
 * arguments, asks the presenter for the price, and lets the user pick a coupon and one of three
 * pay types. Paying sends redId, type, orderId and payType to the presenter, and the fetchPayOrder
 * callback then hands off to Alipay or to WxPayUtil, or treats balance as done. Alipay and balance
 * successes post ReFreshExpressOrderEvent before popping. WeChat results arrive as WxPayEvent over
 * EventBus, which is registered in initEventAndData and unregistered in onDestroy.
 */
package com.belrivia.ui.express.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.OrderPayContract;
import com.belrivia.model.bean.AliPayInfoBean;
import com.belrivia.model.bean.OrderPriceBean;
import com.belrivia.model.bean.RedEnvelopesBean;
import com.belrivia.presenter.express.OrderPayPresenter;
import com.belrivia.ui.errand.event.WxPayEvent;
import com.belrivia.ui.express.event.ReFreshExpressOrderEvent;
import com.belrivia.ui.mine.fragment.RedEnvelopesParentFragment;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PayResult;
import com.belrivia.util.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述　: 代取订单支付
 */
public class ExpressOrderPayFragment extends BaseFragment<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.tv_order_num_value)
    TextView tvOrderNum;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_payment_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_selected_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.tv_pay_ali)
    TextView tvPayAli;
    @BindView(R.id.tv_pay_wx)
    TextView tvPayWx;
    @BindView(R.id.tv_pay_balance)
    TextView tvPayBalance;

    private String orderId = "";
    private String orderNum = "";
    private String payType = "";
    private String type = "";
    private OrderPriceBean priceBean;
    /**
     * "0" means no coupon is chosen. It is sent with payment until a coupon result replaces it,
     * and fetchGetOrderPriceSuccess checks it to decide the coupon label.
     */
    private String redId = "0";
    /**
     * Shown when payment starts and dismissed by either pay callback. dismissOnTouchOutside(false)
     * keeps a stray tap from closing it.
     */
    public LoadingPopupView loadingPopup = null;
    private static final int SDK_PAY_FLAG = 1;
    public static ExpressOrderPayFragment newInstance(String orderId, String orderNum, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderNum", orderNum);
        // The type argument is stored under "source", and initEventAndData reads it back from that
        // key.
        bundle.putString("source", type);
        ExpressOrderPayFragment fragment = new ExpressOrderPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        loadingPopup = new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asLoading("正在加载中..");
        EventBus.getDefault().register(this);
        orderId = getArguments().getString("orderId");
        orderNum = getArguments().getString("orderNum");
        type = getArguments().getString("source");
        tvOrderNum.setText(orderNum);
        // Alipay is the default, so the button state and payType start out matching.
        uiBtnSelectPayType(tvPayAli);
        payType = "aliPay";
        // The first price request uses coupon "0", so the server's own coupon text fills the
        // label.
        mPresenter.fetchGetOrderPrice("0", orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.img_back, R.id.tv_selected_coupon, R.id.tv_pay_now, R.id.tv_pay_ali, R.id.tv_pay_wx, R.id.tv_pay_balance})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.tv_selected_coupon:////优惠券
                //弹出优惠券
                if (null != priceBean)
                    startForResult(RedEnvelopesParentFragment.newInstance(1, "1", orderId, priceBean.getPay_amount(), "", ""), 303);
                break;
            case R.id.tv_pay_now:
                // The popup stays up until fetchPayOrder or fetchPayOrderError dismisses it.
                loadingPopup.show();
                mPresenter.fetchPayOrder(redId, type, orderId, payType);
                break;
            case R.id.tv_pay_ali:
                uiBtnSelectPayType(tvPayAli);
                payType = "aliPay";
                break;
            case R.id.tv_pay_wx:
                uiBtnSelectPayType(tvPayWx);
                payType = "wxPay";
                break;
            case R.id.tv_pay_balance:
                uiBtnSelectPayType(tvPayBalance);
                payType = "balance";
                break;
        }
    }

    /**
     * Clears all three buttons first, so exactly one stays selected.
     */
    private void uiBtnSelectPayType(TextView view) {
        tvPayAli.setSelected(false);
        tvPayWx.setSelected(false);
        tvPayBalance.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        LogUtil.d("onFragmentResult", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Result code 3 carries the chosen coupon as JSON under "data", sets redId and reprices
        // the order. Code 4 only shows a toast and keeps the previous redId. Any other code is
        // ignored.
        if (requestCode == 303) {
            switch (resultCode) {
                case 3:
                    RedEnvelopesBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), RedEnvelopesBean.ListBean.class);
                    tvCoupon.setText(bean.getType() + "¥" + bean.getPrice());
                    redId = String.valueOf(bean.getId());
                    mPresenter.fetchGetOrderPrice(redId, orderId);
                    break;
                case 4:
                    ToastUtils.showShort("失效红包不可使用");
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchGetOrderPriceSuccess(OrderPriceBean orderPrice) {
        priceBean = orderPrice;
        // Once a coupon is chosen, repricing keeps the label set in onFragmentResult instead of
        // the server text.
        if (redId.equals("0")) {
            tvCoupon.setText(orderPrice.getCoupon_text());
        }
        tvTotalAmount.setText(orderPrice.getTotal_amount());
        tvPayAmount.setText("还需要支付:¥" + orderPrice.getPay_amount());
        tvPayNow.setText("实际支付:¥" + orderPrice.getPay_amount());
    }

    @Override
    public void fetchPayOrder(AliPayInfoBean bean) {
        loadingPopup.dismiss();
        // payType at response time picks the branch. Any value other than aliPay or wxPay is
        // treated as balance and reported as paid immediately.
        if ("aliPay".equals(payType)) {
            pay(bean.getPayinfo());
        } else if ("wxPay".equals(payType)) {
            WxPayUtil.startWxPay(mActivity, bean.getWxpayinfo());
        } else {
            ToastUtils.showShort("支付成功");
            EventBus.getDefault().post(new ReFreshExpressOrderEvent(0));
            pop();
        }

    }

    @Override
    public void fetchPayOrderError() {
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }


    /**
     * The result map is wrapped in PayResult, and only status "9000" counts as success, which
     * posts the refresh event. Any other status, or an error, shows a failure toast. The fragment
     * pops in every case.
     */
    public void pay(String payinfo) {
        // payV2 runs on an io thread; its result is handled on the main thread.
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(payinfo, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object result) {
                        PayResult payResult = new PayResult((Map<String, String>) result);
                        String resultStatus = payResult.getResultStatus();
                        //弹出支付结果，同时回调接口刷新页面
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.showShort("支付成功");
                            EventBus.getDefault().post(new ReFreshExpressOrderEvent(0));
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                        pop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("支付失败");
                        pop();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // A failed WeChat payment leaves this screen open.
        if (event.isPaySuccess()) {
            pop();
        }
    }


}
