/*
 * Resets a forgotten password by phone number. The mobile field is prefilled from the argument
 * passed to newInstance. Requesting a code sends a timestamp signature and device id through the
 * presenter, and its success starts a countdown on the get-code text. Submitting validates input
 * with checkInputData and then calls fetchResetPassword; success pops back to the previous
 * fragment. A single XPopup loading view is shown before each request and dismissed by the success
 * callbacks or showErrorMsg.
 */
package com.belrivia.ui.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.ForgetPasswordContract;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.presenter.login.ForgetPasswordPresenter;
import com.belrivia.util.CountDownTimerUtils;
import com.belrivia.util.SendCodeUtil;
import com.belrivia.util.SystemUtil;

public class ForgetPasswordFragment extends BaseFragment<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;

    @BindView(R.id.edt_password)
    EditText edtPassword;

    @BindView(R.id.edt_verify_code)
    EditText edtVerifyCode;

    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Built once in initEventAndData. Every later show and dismiss uses this instance, so a click
     * before setup would hit null.
     */
    public LoadingPopupView loadingPopup = null;

    private boolean isShowPwd = false;

    private CountDownTimerUtils countDownTimerUtils = null;

    /**
     * The mobile number is only used to prefill the field and can still be edited.
     */
    public static ForgetPasswordFragment newInstance(String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }




    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        countDownTimerUtils = new CountDownTimerUtils(60000, tvGetCode);
        String str_mobile = getArguments().getString("mobile");
        edtMobile.setText(str_mobile);
        // Puts the cursor after the prefilled number instead of at position 0.
        edtMobile.setSelection(edtMobile.getText().length());

        // The null check keeps a popup that already exists if initEventAndData runs again.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");
        }
    }


    @OnClick({R.id.img_back, R.id.img_show_pwd, R.id.tv_finish_login, R.id.tv_get_code})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;

            case R.id.img_show_pwd: {
                //明文显示
                if (!isShowPwd) {
                    imgShowPwd.setSelected(true);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtPassword.setSelection(edtPassword.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPassword.setSelection(edtPassword.getText().length());
                }

                isShowPwd = !isShowPwd;
                break;
            }


            case R.id.tv_finish_login: {
                if (checkInputData()) {
                    // Shown before the request; it is dismissed in fetchResetPasswordSuccess or
                    // showErrorMsg.
                    loadingPopup.show();
                    String phoneNumber = edtMobile.getText().toString().trim();
                    String verifyCode = edtVerifyCode.getText().toString().trim();
                    String password = edtPassword.getText().toString().trim();
                    mPresenter.fetchResetPassword(phoneNumber, password, verifyCode);
                }

                break;
            }

            case R.id.tv_get_code: {//获取验证码
                String mobile = edtMobile.getText().toString().trim();
                // Only an 11-character length is required; any other length shows the toast and
                // sends nothing.
                if (mobile.length() == 11) {
                    loadingPopup.show();
                    String timestamp = SendCodeUtil.getTime();
                    String signature = SendCodeUtil.getSignature(timestamp);
                    String device_id = SendCodeUtil.getDeviceId();
                    // The literal 2 is passed as the final argument, where BindAccountFragment
                    // passes 5.
                    mPresenter.fetchGetSmsCode(signature, device_id, timestamp, mobile, String.valueOf(2));

                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }

                break;
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. Unlike BindAccountFragment.checkData, the
     * verification code is checked before the password, so an empty code and an empty password
     * together report the code first.
     */
    private boolean checkInputData() {
        if (edtMobile.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        } else if (TextUtils.isEmpty(edtVerifyCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        } else if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        } else if (!SystemUtil.isPassword(edtPassword.getText().toString().trim())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
            return false;
        }
        return true;
    }

    @Override
    public void initImmersionBar() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_forget_pwd;
    }


    @Override
    public void fetchGetSmsCodeSuccess() {
        ToastUtils.showShort("获取验证码成功!");
        // isShown guards against dismissing a popup that is not visible.
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
        countDownTimerUtils.runTimer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that may still be ticking on the destroyed view.
        countDownTimerUtils.cancel();
    }


    @Override
    public void fetchResetPasswordSuccess(LoginBean bean) {
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
        // After the dialog is closed, the fragment pops back to the previous screen.
        pop();
    }


    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Dismissing here keeps a failed code or reset request from leaving the loading popup
        // visible.
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
    }
}
