/*
 * Binds a phone account to a third-party login. The user enters a mobile number, password and SMS
 * code, and the fragment sends them together with the type, wxId and zfbId passed in through
 * newInstance. Requesting a code calls the presenter's fetchGetSmsCode with a timestamp-based
 * signature and device id, and its success starts the countdown on the code button. Submitting
 * runs checkData before calling requestThreeLogin. On success the callback stores the returned
 * user data in SPUtils, opens MainActivity, posts events and finishes the host activity. The
 * shared loading dialog is shown before each request and closed by the success callbacks,
 * showErrorMsg or onDestroy.
 */
package com.belrivia.ui.login.fragment;

import android.content.Intent;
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

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.BindAccountContract;
import com.belrivia.model.bean.ThreeLoginBean;
import com.belrivia.presenter.BindAccountPresenter;
import com.belrivia.ui.login.event.RedPacketPopEvent;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.util.CountDownTimerUtils;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.MyTextWatcher;
import com.belrivia.util.SendCodeUtil;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BindAccountFragment extends BaseFragment<BindAccountPresenter> implements BindAccountContract.ResponseView {

    @BindView(R.id.edt_register_mobile)
    EditText edtRegisterMobile;

    @BindView(R.id.edt_register_pwd)
    EditText edtRegisterPwd;

    @BindView(R.id.edt_register_ver_code)
    EditText edtRegisterVerCode;

    @BindView(R.id.tv_register_ver_code)
    TextView tvRegisterCode;

    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;

    /**
     * Tracks whether the password is currently shown in plain text; the toggle branch reads it
     * first and flips it afterwards.
     */
    private boolean isShowPwd = false;
    /**
     * Stays null until initEventAndData runs; onDestroy calls cancel on it, so it relies on that
     * setup having happened.
     */
    private CountDownTimerUtils countDownTimerUtils = null;

    /**
     * Copied from the fragment arguments in initEventAndData and passed unchanged to
     * requestThreeLogin.
     */
    private String type="";

    private String wxId="";//微信登录的id
    private String zfbId="";//支付宝


    /**
     * The bundle keys written here must match the ones read back in initEventAndData, or the ids
     * arrive as null.
     */
    public static BindAccountFragment newInstance(String type, String wxId,String zfbId) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("wxId",wxId);
        bundle.putString("zfbId",zfbId);
        BindAccountFragment fragment = new BindAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initEventAndData() {
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance.
        type = getArguments().getString("type");
        wxId = getArguments().getString("wxId");
        zfbId = getArguments().getString("zfbId");

        // The timer drives the get-code TextView and is started only from fetchGetSmsCodeSuccess,
        // not when the button is tapped.
        countDownTimerUtils = new CountDownTimerUtils(60000, tvRegisterCode);

        edtRegisterMobile.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                s.toString().length();
            }
        });
    }


    /**
     * ButterKnife routes all four clicks here, and each case is chosen by the id of the clicked
     * view.
     */
    @OnClick({R.id.img_back, R.id.img_show_pwd, R.id.tv_register_ver_code, R.id.tv_register})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;

            case R.id.img_show_pwd: {
                //明文显示
                if (!isShowPwd) {
                    imgShowPwd.setSelected(true);
                    edtRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method resets the cursor, so it is moved back to
                    // the end of the text.
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    edtRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                }

                // Flipped only after the new state is applied, so the next tap takes the other
                // branch.
                isShowPwd = !isShowPwd;
                break;
            }

            case R.id.tv_register: {//完成注册
                // When any check fails, checkData has already shown a toast and no request or
                // loading dialog starts.
                if (checkData()) {
                    String mobile = edtRegisterMobile.getText().toString().trim();
                    String pwd = edtRegisterPwd.getText().toString().trim();
                    String msgCode = edtRegisterVerCode.getText().toString().trim();
                    // This dialog is closed by requestThreeLoginSuccess on success or by
                    // showErrorMsg on failure.
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    mPresenter.requestThreeLogin(mobile, msgCode, type, zfbId, wxId,pwd);
                }
                break;
            }

            case R.id.tv_register_ver_code: {//获取验证码
                String mobile = edtRegisterMobile.getText().toString().trim();
                // Only the length is checked here: "1380013800" (10 characters) shows the toast,
                // while any 11 characters are accepted.
                if (mobile.length() == 11) {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    // The signature is computed from this same timestamp, and both are sent
                    // together so they match.
                    String timestamp = SendCodeUtil.getTime();
                    String signature = SendCodeUtil.getSignature(timestamp);
                    String device_id = SendCodeUtil.getDeviceId();
                    // The literal 5 is passed as the final argument; ForgetPasswordFragment passes
                    // 2 in the same position.
                    mPresenter.fetchGetSmsCode(signature, device_id, timestamp, mobile, String.valueOf(5));
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
                break;
            }
        }
    }


    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_user_bind;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running on a view that is going away, and closes any loading
        // dialog left open by a pending request.
        countDownTimerUtils.cancel();
        LoadingUtils.getInstance().closeLoading();
    }


    @Override
    public void showErrorMsg(String msg) {
        // Closing the dialog here keeps a failed request from leaving the spinner on screen.
        super.showErrorMsg(msg);
        hideSoftInput();
        LoadingUtils.getInstance().closeLoading();
    }


    /**
     * Checks run in order and stop at the first failure, showing one toast. For example, an empty
     * password gives "请输入密码!" rather than the format message, and the code field is checked last.
     */
    public boolean checkData() {
        if (edtRegisterMobile.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        } else if (TextUtils.isEmpty(edtRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        } else if (!SystemUtil.isPassword(edtRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
            return false;
        } else if (TextUtils.isEmpty(edtRegisterVerCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        return true;
    }


    @Override
    public void requestThreeLoginSuccess(ThreeLoginBean threeLoginBean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // These values go into the default SPUtils store under fixed keys, presumably for other
        // screens to read.
        SPUtils.getInstance().put("token", threeLoginBean.getToken());
        SPUtils.getInstance().put("mobile", threeLoginBean.getMobile());
        SPUtils.getInstance().put("name", threeLoginBean.getName());
        SPUtils.getInstance().put("avatar", threeLoginBean.getAvatar());
        // The two address objects are stored as JSON strings produced by Gson.
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(threeLoginBean.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(threeLoginBean.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", threeLoginBean.getUser_id());
        SPUtils.getInstance().put("alias", threeLoginBean.getAlias());
        SPUtils.getInstance().put("authStatus", threeLoginBean.getAuth_status());
        // The push alias is registered only when the server returned a non-empty one.
        if (!TextUtils.isEmpty(threeLoginBean.getAlias())) {
            JPushInterface.setAlias(mActivity, 0, threeLoginBean.getAlias());
        }
        // MainActivity is started before the sync event is posted, and the host activity is
        // finished in the finally block below.
        startActivity(new Intent(mActivity, MainActivity.class));
        EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.SYNC_USER_INFO));

        //红包优惠券弹窗
        try {
            if (!TextUtils.isEmpty(threeLoginBean.getRed_packet().getTitle())){
                RedPacketPopEvent event=new RedPacketPopEvent(threeLoginBean.getRed_packet().getTitle(),
                        threeLoginBean.getRed_packet().getPrice(),threeLoginBean.getRed_packet().getType());
                EventBus.getDefault().post(event);
            }
            // The tips toast is independent of the title check, so it can appear with or without
            // the popup event.
            if (!TextUtils.isEmpty(threeLoginBean.getRed_packet().getTips())){
                ToastUtil.show(threeLoginBean.getRed_packet().getTips());
            }

        }catch (Exception e){
            LogUtil.d("红包",e.toString());
        }finally {
            // Runs on every path, so the host activity closes whether or not the red-packet steps
            // succeeded.
            mActivity.finish();
        }
    }


    @Override
    public void fetchGetSmsCodeSuccess() {
        // The countdown starts only after the server confirms the code was sent, so a failed
        // request leaves the button usable.
        LoadingUtils.getInstance().closeLoadingDelay();
        countDownTimerUtils.runTimer();
    }
}
