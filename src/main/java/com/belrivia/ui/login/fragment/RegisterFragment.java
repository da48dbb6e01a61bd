/*
 * Runs the user registration screen. The user enters an 11-digit mobile number, a password and an
 * SMS code, and button taps go to mPresenter to request a code or to register. Typing the mobile
 * number also starts a check on whether the number is already registered. Each request shows
 * loadingPopup, which a success callback or showErrorMsg later dismisses. A successful
 * registration saves the returned session fields to SharedPreferences, opens MainActivity, posts
 * refresh and reward events, and finishes the host activity. initEventAndData must create the
 * timer and the popup before any click or callback uses them.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.RegisterContract;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.presenter.login.RegisterPresenter;
import com.belrivia.ui.login.event.RedPacketPopEvent;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.util.CountDownTimerUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.MyTextWatcher;
import com.belrivia.util.SendCodeUtil;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.ToastUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.util.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：用户注册
 */
public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View {

  /**
   * These views are filled by RegisterFragment_ViewBinding and set back to null when it unbinds.
   */
  @BindView(R.id.edt_register_mobile)
  EditText edtRegisterMobile;
  @BindView(R.id.edt_register_pwd)
  EditText edtRegisterPwd;
  @BindView(R.id.edt_register_ver_code)
  EditText edtRegisterVerCode;
  @BindView(R.id.img_show_pwd)
  ImageView imgShowPwd;
  @BindView(R.id.tv_register_ver_code)
  TextView tvRegisterCode;

  //popup
  public LoadingPopupView loadingPopup = null;

  /**
   * false means the password is masked; onClickView flips it after each toggle.
   */
  private boolean isShowPwd = false;

  /**
   * Counts down on the send-code button; it is created in initEventAndData, started only after a
   * code is sent, and cancelled in onDestroy.
   */
  private CountDownTimerUtils countDownTimerUtils = null;

  /**
   * The arguments Bundle is empty; it is attached only so the fragment has arguments set.
   */
  public static RegisterFragment newInstance() {
    Bundle bundle = new Bundle();
    RegisterFragment fragment = new RegisterFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_new_register;
  }

  @Override
  protected void initEventAndData() {
    // 60000L milliseconds gives a 60-second countdown on tvRegisterCode.
    countDownTimerUtils = new CountDownTimerUtils(60000L, tvRegisterCode);
    // Reuses an existing popup if this method runs again, so only one loading dialog is built.
    if (loadingPopup == null) {
      loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");
    }
    edtRegisterMobile.addTextChangedListener(new MyTextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        super.onTextChanged(sequence, i, i1, i2);
        // Fires on each change that leaves exactly 11 characters. Typing the 11th digit checks the
        // number; deleting one digit and retyping it checks it again. The text is not trimmed
        // here, unlike in checkData.
        if (sequence.toString().length() == 11) {
          mPresenter.fetchCheckPhoneNumberExist(sequence.toString());
        }
      }
    });
  }

  /**
   * These ids match the four views RegisterFragment_ViewBinding wires to this method.
   */
  @OnClick({R.id.img_back, R.id.img_show_pwd, R.id.tv_register_ver_code, R.id.tv_register})
  public void onClickView(View v) {
    switch (v.getId()) {
      case R.id.img_back:
        pop();
        break;
      case R.id.img_show_pwd:
        if (!isShowPwd) {
          imgShowPwd.setSelected(true);
          edtRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod
              .getInstance());
          // Puts the cursor back at the end of the text after the transformation method is
          // swapped.
          edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
        } else {
          imgShowPwd.setSelected(false);
          edtRegisterPwd.setTransformationMethod(PasswordTransformationMethod
              .getInstance());
          edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
        }
        isShowPwd = !isShowPwd;
        break;
      case R.id.tv_register:
        // Validation runs before the popup is shown, so a rejected form never leaves the loading
        // dialog up.
        if (checkData()) {
          String mobile = edtRegisterMobile.getText().toString().trim();
          String pwd = edtRegisterPwd.getText().toString().trim();
          String verCode = edtRegisterVerCode.getText().toString().trim();
          loadingPopup.show();
          // The push registration id and the stored location go with the credentials, so the
          // server receives all of them in a single call.
          String jPushRegistrationId = JPushInterface.getRegistrationID(App.getInstance());
          String lng = Utils.getNotNull(TokenUtil.getLng());
          String lat = Utils.getNotNull(TokenUtil.getLat());
          mPresenter.fetchRegister(mobile, pwd, verCode, jPushRegistrationId, lng, lat);
        }
        break;
      case R.id.tv_register_ver_code:
        String mobile = edtRegisterMobile.getText().toString().trim();
        // Only the length is checked here; the signature is built from the same time value that is
        // sent alongside it.
        if (mobile.length() == 11) {
          loadingPopup.show();
          String time = SendCodeUtil.getTime();
          String signature = SendCodeUtil.getSignature(time);
          String deviceId = SendCodeUtil.getDeviceId();
          String smsType = String.valueOf(1);
          mPresenter.fetchGetSmsCode(signature, deviceId, time, mobile, smsType);
        } else {
          ToastUtils.showShort("请输入正确的手机号码");
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  /**
   * The presenter reports the check's success here, but this screen takes no action on it.
   */
  @Override
  public void fetchCheckPhoneNumberExistSuccess() {

  }

  @Override
  public void fetchRegisterSuccess(LoginBean bean) {
    //隐藏popup
    if (loadingPopup != null && loadingPopup.isShown()) {
      loadingPopup.dismiss();
    }
    // Every key is written to the default SPUtils store, and the two default addresses are saved
    // as Gson JSON strings.
    SPUtils.getInstance().put("token", bean.getToken());
    SPUtils.getInstance().put("mobile", bean.getMobile());
    SPUtils.getInstance().put("name", bean.getName());
    SPUtils.getInstance().put("avatar", bean.getAvatar());
    SPUtils.getInstance().put("express_address", GsonUtils.toJson(bean.getExpress_default_address()));
    SPUtils.getInstance().put("errand_address", GsonUtils.toJson(bean.getErrand_default_address()));
    SPUtils.getInstance().put("user_id", bean.getUser_id());
    SPUtils.getInstance().put("alias", bean.getAlias());
    SPUtils.getInstance().put("authStatus", bean.getAuth_status());
    // The alias is set only when the server returns a non-empty one.
    if (!TextUtils.isEmpty(bean.getAlias())) {
      JPushInterface.setAlias(mActivity, 0, bean.getAlias());
    }

    startActivity(new Intent(mActivity, MainActivity.class));
    //数据刷新
    EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.SYNC_USER_INFO));
    // If getRed_packet() returns null, the NullPointerException is caught and logged, and the
    // finally block still finishes the activity.
    try {
      if (!TextUtils.isEmpty(bean.getRed_packet().getTitle())) {
        //显示奖励弹窗
        EventBus.getDefault().post(new RedPacketPopEvent(
            bean.getRed_packet().getTitle(),
            bean.getRed_packet().getPrice(),
            bean.getRed_packet().getType()
        ));
      }
      if (!TextUtils.isEmpty(bean.getRed_packet().getTips())) {
        ToastUtil.show(bean.getRed_packet().getTips());
      }
    } catch (Exception e) {
      LogUtil.d("红包", e.toString());
    } finally {
      // Runs whether or not a red packet was shown, so after registration the user is left in
      // MainActivity.
      mActivity.finish();
    }
  }

  @Override
  public void fetchGetSmsCodeSuccess() {
    //隐藏popup
    if (loadingPopup != null && loadingPopup.isShown()) {
      loadingPopup.dismiss();
    }
    // The countdown starts only after the server confirms the code was sent; a failed request
    // leaves the button active.
    countDownTimerUtils.runTimer();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    countDownTimerUtils.cancel();
  }

  /**
   * Returns false at the first failing rule and shows that rule's toast. For example, a 10-digit
   * number is rejected before the password is looked at.
   */
  public boolean checkData() {
    if (edtRegisterMobile.getText().toString().trim().length() != 11) {
      ToastUtils.showShort("请输入11位正确的手机号码!");
      return false;
    }
    if (TextUtils.isEmpty(edtRegisterPwd.getText().toString().trim())) {
      ToastUtils.showShort("请输入密码!");
      return false;
    }
    // The toast says 8–20 characters with letters and digits, but the rule itself is
    // SystemUtil.isPassword.
    if (!SystemUtil.isPassword(edtRegisterPwd.getText().toString().trim())) {
      ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
      return false;
    }
    if (TextUtils.isEmpty(edtRegisterVerCode.getText().toString().trim())) {
      ToastUtils.showShort("请输入验证码!");
      return false;
    }
    return true;
  }

  /**
   * Covers every failed request: the keyboard is hidden and any open loading popup is dismissed,
   * so the form can be edited again.
   */
  @Override
  public void showErrorMsg(String errorMsg) {
    super.showErrorMsg(errorMsg);
    hideSoftInput();
    //隐藏popup
    if (loadingPopup != null && loadingPopup.isShown()) {
      loadingPopup.dismiss();
    }
  }

  @Override
  public void initImmersionBar() {
    //如果需要什么修改，可在这里进行。
  }
}
