/*
 * Personal real-name verification form: the user enters a name, an ID number and a mobile number
 * and submits them through RealNameDistinguishPresenter. initEventAndData builds the loading popup
 * and then either sends a signed-out user to LoginActivity or pre-fills the stored mobile number.
 * A submit shows the popup only after checkInputData passes. fetchPersonalRealAuthSuccess then
 * stores authStatus "1" in SPUtils and closes the screen, while cancelLoading closes the popup.
 */
package com.belrivia.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.RealNameDistinguishContract;
import com.belrivia.presenter.mine.RealNameDistinguishPresenter;
import com.belrivia.ui.login.avtivity.LoginActivity;

/**
 * 实名认证
 */
public class RealNameDistinguishFragment extends BaseFragment<RealNameDistinguishPresenter> implements RealNameDistinguishContract.View {

    @BindView(R.id.edt_real_name_value)
    EditText edtRealName;
    @BindView(R.id.edt_id_no_value)
    EditText edtIdNumber;
    @BindView(R.id.edt_mobile_value)
    EditText edtMobile;

    /**
     * Created once in initEventAndData; onClickView, the success callback and cancelLoading all
     * call it, so they rely on that method having run first.
     */
    public LoadingPopupView loadingPopup= null;

    public static RealNameDistinguishFragment newInstance() {
        Bundle args = new Bundle();
        RealNameDistinguishFragment fragment = new RealNameDistinguishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_name_distinguish;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        if (loadingPopup == null){
            loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");
        }
        // A null or empty token opens LoginActivity; this fragment stays on the stack with its
        // mobile field empty.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        } else {
            String mobile = SPUtils.getInstance().getString("mobile");
            edtMobile.setText(mobile);
            // Puts the cursor after the pre-filled number.
            edtMobile.setSelection(edtMobile.getText().length());
        }
    }

    @OnClick({R.id.img_back, R.id.tv_attestation})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            pop();
        } else if (id == R.id.tv_attestation) {
            if (checkInputData()) {
                loadingPopup.show();
                // All three values are trimmed before sending.
                mPresenter.fetchPersonalRealAuth(edtRealName.getText().toString().trim(), edtIdNumber.getText().toString().trim(), edtMobile.getText().toString().trim());
            }
        }
    }

    /**
     * Checks run in the order name, ID, mobile and stop at the first failure, focusing that field
     * and showing a toast. Only the name is trimmed; the ID needs exactly 18 characters and the
     * mobile exactly 11, counted before trimming, so "12345" fails at the ID check.
     */
    public boolean checkInputData() {
        if (TextUtils.isEmpty(edtRealName.getText().toString().trim())) {
            edtRealName.requestFocus();
            ToastUtils.showShort("请输入姓名!");
            return false;
        }
        if (edtIdNumber.getText().toString().length() != 18) {
            edtIdNumber.requestFocus();
            ToastUtils.showShort("请输入正确的身份证号码!");
            return false;
        }
        if (edtMobile.getText().length() != 11) {
            edtMobile.requestFocus();
            ToastUtils.showShort("请输入正确的手机号码!");
            return false;
        }
        return true;
    }

    @Override
    public void fetchPersonalRealAuthSuccess() {
        loadingPopup.dismiss();
        ToastUtils.showShort("实名认证成功");
        // Saved as the string "1" under the key authStatus before the screen is popped.
        SPUtils.getInstance().put("authStatus", "1");
        pop();
    }

    /**
     * Closes the popup opened on submit, after the base class's own handling.
     */
    @Override
    public void cancelLoading() {
        super.cancelLoading();
        loadingPopup.dismiss();
    }
}
