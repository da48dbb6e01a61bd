/*
 * Shows an Alipay withdrawal screen. It binds its views with ButterKnife and pads the status bar
 * through the placeholder view. It holds a lazily built confirm popup for re-authorization and a
 * static Handler subclass that turns a result map into an AuthResult and shows a toast when
 * authorization fails. onDestroy clears any queued handler messages so none are delivered after
 * the fragment is gone.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.newretail.retailmine.ali.AuthResult;
import com.belrivia.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AliWithdrawFragment extends SimpleFragment {

    private static final int SDK_AUTH_FLAG = 2;  //授权

    private ConfirmPopupView confirmPopupView;
    @BindView(R.id.withdraw_ali_name)
    TextView name;
    @BindView(R.id.tv_can_use_money)
    TextView canUseMoney;
    @BindView(R.id.et_withdraw_money)
    EditText etMoney;
    @BindView(R.id.ali_icon)
    ImageView headIcon;
    @BindView(R.id.ali_withdraw_week)
    TextView week;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_can_use_money_details)
    TextView tvCanUseMoneyDetails;
    private String rate = "";

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static AliWithdrawFragment newInstance() {
        Bundle bundle = new Bundle();
        AliWithdrawFragment fragment = new AliWithdrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ali_withdraw;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * Built once and then reused. Touching outside does not dismiss it; confirming calls
     * getAuthInfo.
     */
    private void showConfirmPopup() {
        if (confirmPopupView == null)
            confirmPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                    .asConfirm("授权提醒", "确定是否要重新授权", () -> getAuthInfo());
        confirmPopupView.show();
    }

    private void getAuthInfo() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so handleMessage cannot run
        // after destruction; the field is then cleared to drop the handler.
        if (aliWithdrawHandler != null) {
            aliWithdrawHandler.removeCallbacksAndMessages(null);
            aliWithdrawHandler = null;
        }
    }

    private AliWithdrawHandler aliWithdrawHandler;

    /**
     * A static nested class holding only a WeakReference, so queued messages do not keep the
     * fragment reachable.
     */
    private static class AliWithdrawHandler extends Handler {

        private WeakReference<AliWithdrawFragment> mWeakReference;

        public AliWithdrawHandler(AliWithdrawFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            AliWithdrawFragment fragment = mWeakReference.get();
            // msg.obj must be a Map from String to String; anything other than a Map fails the
            // cast. The true argument is passed on to AuthResult unchanged.
            @SuppressWarnings("unchecked")
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            // 判断resultStatus 为“9000”且result_code
            // 为“200”则代表授权成功
            if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                // 授权成功时不做处理
            } else {
                // 其他状态值则为授权失败
                ToastUtil.shortShow("支付宝授权失败");
            }
        }
    }

}
