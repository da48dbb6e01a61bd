/*
 * Runs the login screen with three ways in: mobile number and password, WeChat and Alipay, all
 * sent through the injected LoginPresenter and answered through the LoginContract.View callbacks
 * below. Password login is validated by checkInputData, shows loadingPopup and calls
 * fetchLoginResult. The WeChat path sends an auth request and waits for a WxLoginEvent on the
 * EventBus carrying the code. The Alipay path first fetches parameters, runs AuthTask off the main
 * thread and hands the result back through AliLoginHandler. On success each path stores the user
 * fields in SPUtils, opens MainActivity and finishes the host activity. A third-party account that
 * still needs binding goes to BindAccountFragment.
 */
package com.belrivia.ui.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.LoginContract;
import com.belrivia.model.bean.AliDataBean;
import com.belrivia.model.bean.AliLoginBean;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.bean.WxLoginBean;
import com.belrivia.presenter.login.LoginPresenter;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.login.event.RedPacketPopEvent;
import com.belrivia.ui.login.event.WxLoginEvent;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.ui.newretail.retailmine.ali.AuthResult;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.belrivia.util.LogUtil;
import com.belrivia.util.ToastUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * tvDeal also serves as the agreement checkbox: its selected state is the consent flag that
 * checkInputData requires, and its text carries two tappable links.
 */
public class LoginMainFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.edt_login_mobile)
    EditText edtLoginMobile;
    @BindView(R.id.edt_login_pwd)
    EditText edtPwd;
    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    /**
     * Whether the password is currently shown as plain text; it flips on every img_show_pwd click
     * and is mirrored in imgShowPwd's selected state.
     */
    private boolean isShowPwd = false;
    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static LoginMainFragment newInstance() {
        Bundle args = new Bundle();
        LoginMainFragment fragment = new LoginMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Has the fragment component fill mPresenter before it is used.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Consent starts unselected each time the view is set up, so the user must tap tvDeal
        // before password login can pass checkInputData.
        tvDeal.setSelected(false);
        // Undone in onDestroy; while registered, getWxLoginData receives the WeChat code.
        EventBus.getDefault().register(this);
        //使需要高亮的字段不同
        SpannableStringBuilder style = new SpannableStringBuilder(tvDeal.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.app_blue));
        // Span ends are exclusive, so 4 and 10 cover characters 4 through 9, six characters in
        // all.
        style.setSpan(span, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置指定位置textview的文字颜色
        tvDeal.setText(style);


        String textString = tvDeal.getText().toString();
        SpannableString textSpannable = new SpannableString(textString);
        //中间那几个字符开启点击事件，其他字符无效
        textSpannable.setSpan(new ClickableSpan() {
            //令点击那段字符具有点击效果，如颜色改变及下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                // Both link ranges take their blue color from updateDrawState, with the underline
                // turned off.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // Opens the user agreement page in an H5Fragment pushed onto this fragment's stack
                // by start.
                start(H5Fragment.newInstance("用户协议",  "https://protocol.app.example/peisong.html"));
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link covers characters 11 through 16 and opens the privacy page. Like the
        // first, it needs tvDeal's text to be at least 17 characters long, since setSpan throws
        // when an end lies beyond the length.
        textSpannable.setSpan(new ClickableSpan() {
            //令点击那段字符具有点击效果，如颜色改变及下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                start(H5Fragment.newInstance("隐私政策",  "https://protocol.app.example/privancy.html"));
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod set on the view, taps inside the ClickableSpan ranges would
        // not reach their onClick.
        tvDeal.setText(textSpannable);
        //下面这句代码一定加上才行
        tvDeal.setMovementMethod(LinkMovementMethod.getInstance());

        // The null check builds the loading popup only once and reuses that single instance for
        // the fragment's lifetime.
        if (loadingPopup == null)
            loadingPopup = new XPopup.Builder(getContext())
                    .asLoading("正在加载中");
    }





    /**
     * The branch is chosen by the clicked view's id, and each of the eight listed ids has a case
     * below.
     */
    @OnClick({
            R.id.img_back,
            R.id.tv_login_forget_pwd,
            R.id.tv_login_register,
            R.id.tv_login,
            R.id.img_show_pwd,
            R.id.tv_deal,
            R.id.tv_ali_pay_login,
            R.id.tv_wx_login,


    })
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.img_back:
                // When LoginActivity is the top activity, going back opens MainActivity and closes
                // the login activity. Otherwise the fragment is only popped from its host's
                // fragment stack.
                if (App.getInstance().getTopActivity() instanceof LoginActivity){
                    startActivity(new Intent(mActivity, MainActivity.class));
                    mActivity.finish();
                }else {
                    pop();
                }
                break;
            case R.id.tv_wx_login:
                //微信登录进入到绑定
                wxLogin();
                break;
            case R.id.tv_ali_pay_login:
                //支付宝登陆走后台的使用
                aliLogin();
                break;
            case R.id.tv_deal:
                // Toggles the consent flag, which checkInputData reads through the same selected
                // state.
                if (tvDeal.isSelected()){
                    tvDeal.setSelected(false);
                }else {
                   tvDeal.setSelected(true);
                }
                break;
            case R.id.tv_login_forget_pwd:
                // Hands the trimmed mobile text, possibly empty, to
                // ForgetPasswordFragment.newInstance.
                start(ForgetPasswordFragment.newInstance(edtLoginMobile.getText().toString().trim()));
                break;
            case R.id.img_show_pwd:
                if (!isShowPwd) {
                    //显示密码
                    imgShowPwd.setSelected(true);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moving the selection to the text length keeps the cursor after the last
                    // character once the display mode changes.
                    edtPwd.setSelection(edtPwd.getText().length());
                } else {
                    //隐藏密码
                    imgShowPwd.setSelected(false);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPwd.setSelection(edtPwd.getText().length());
                }
                // The flag flips only after the branch, so the branch above always acts on its
                // state before this click.
                isShowPwd = !isShowPwd;
                break;
            case R.id.tv_login_register:
                start(RegisterFragment.newInstance());
                break;
            case R.id.tv_login:
                // When validation fails nothing is sent and no popup opens; checkInputData has
                // already shown a toast giving the reason.
                if (checkInputData()) {
                    loadingPopup.show();
                    // Sends the trimmed mobile and password, the app's JPush registration ID, and
                    // longitude and latitude from TokenUtil passed through Utils.getNotNull.
                    // loadingPopup stays open until fetchLoginResultSuccess or showErrorMsg
                    // dismisses it.
                    mPresenter.fetchLoginResult
                            (edtLoginMobile.getText().toString().trim(),
                                    edtPwd.getText().toString().trim(),
                                    JPushInterface.getRegistrationID(App.getInstance()),
                                    Utils.getNotNull(TokenUtil.getLng()),
                                    Utils.getNotNull(TokenUtil.getLat())
                            );
                }
                break;
        }
    }



    /**
     * 判断输入
     *
     * @return
     */
    public boolean checkInputData() {
        // Only the raw character count is checked, before trimming and with spaces included, so
        // any 11 characters pass; for example "13800138000" passes.
        if (edtLoginMobile.getText().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        }
        if (TextUtils.isEmpty(edtPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        }
        // Checked last, so a phone or password message takes precedence over the consent reminder;
        // each failure shows one toast and returns.
        if (!tvDeal.isSelected()) {
            ToastUtils.showShort("请阅读并同意用户协议及隐私政策!");
            return false;
        }
        return true;
    }

    /**
     * Created in initEventAndData; it is opened only by a password login that passes validation.
     */
    public LoadingPopupView loadingPopup = null;
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only password login opens the popup, so the null and shown checks let other failures
        // through without calling dismiss.
        if (loadingPopup != null && loadingPopup.isShown())
            loadingPopup.dismiss();
    }

    @Override
    public void fetchLoginResultSuccess(LoginBean loginBean) {
        // Stores the session in the default SPUtils preferences, with both default addresses
        // serialized to JSON by GsonUtils. The WeChat and Alipay success paths write the same nine
        // keys.
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("mobile", loginBean.getMobile());
        SPUtils.getInstance().put("name", loginBean.getName());
        SPUtils.getInstance().put("avatar", loginBean.getAvatar());
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(loginBean.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(loginBean.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", loginBean.getUser_id());
        SPUtils.getInstance().put("alias", loginBean.getAlias());
        SPUtils.getInstance().put("authStatus", loginBean.getAuth_status());
        // A push alias is set only when the response carries a non-empty one; the 0 is the
        // sequence number passed to JPush.
        if (!TextUtils.isEmpty(loginBean.getAlias())){
            JPushInterface.setAlias(mActivity,0,loginBean.getAlias());
        }
        // MainActivity is started before finish runs in the finally block, so the app moves to the
        // main screen instead of simply closing.
        startActivity(new Intent(mActivity, MainActivity.class));
        EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.SYNC_USER_INFO));
        loadingPopup.dismiss();

        // Any exception while reading the red-packet data, including a NullPointerException if
        // getRed_packet() returns null, is only logged. The finally block still finishes the
        // activity, so login completes whether or not the popup event or the tip goes out.
        try {
            if (!TextUtils.isEmpty(loginBean.getRed_packet().getTitle()))
                EventBus.getDefault().post(new RedPacketPopEvent(loginBean.getRed_packet().getTitle(), loginBean.getRed_packet().getPrice(), loginBean.getRed_packet().getType()));
            if (!TextUtils.isEmpty(loginBean.getRed_packet().getTips()))
                ToastUtil.show(loginBean.getRed_packet().getTips());
        } catch (Exception e) {
            LogUtil.d("红包", e.toString());
        } finally {
            mActivity.finish();
        }
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        //1.把微信登录需要的appid注册到微信
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
        //2.判断是否安装微信
        if (api.isWXAppInstalled()) {
            //3.微信授权登录
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        } else {
            ToastUtils.showShort("请先安装微信");

        }
    }

    /**
     * 支付宝授权登录
     */
    private void aliLogin() {
        mPresenter.fetchAliData();
    }


    @Override
    public void fetchWxLoginSuccess(WxLoginBean wxLoginBean) {
        //Openid为空则去登录成功，不为空则用openid+手机号接口绑定
        if (TextUtils.isEmpty(wxLoginBean.getOpenid())){
            // Repeats the steps of fetchLoginResultSuccess: store the nine session keys, set the
            // alias, open MainActivity, post the sync event, then finish the activity in finally.
            SPUtils.getInstance().put("token", wxLoginBean.getToken());
            SPUtils.getInstance().put("mobile", wxLoginBean.getMobile());
            SPUtils.getInstance().put("name", wxLoginBean.getName());
            SPUtils.getInstance().put("avatar", wxLoginBean.getAvatar());
            SPUtils.getInstance().put("express_address", GsonUtils.toJson(wxLoginBean.getExpress_default_address()));
            SPUtils.getInstance().put("errand_address", GsonUtils.toJson(wxLoginBean.getErrand_default_address()));
            SPUtils.getInstance().put("user_id", wxLoginBean.getUser_id());
            SPUtils.getInstance().put("alias", wxLoginBean.getAlias());
            SPUtils.getInstance().put("authStatus", wxLoginBean.getAuth_status());
            if (!TextUtils.isEmpty(wxLoginBean.getAlias())) {
                JPushInterface.setAlias(mActivity,0,wxLoginBean.getAlias());
            }
            startActivity(new Intent(mActivity, MainActivity.class));
            EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.SYNC_USER_INFO));
            loadingPopup.dismiss();

            try {
                if (!TextUtils.isEmpty(wxLoginBean.getRed_packet().getTitle()))
                    EventBus.getDefault().post(new RedPacketPopEvent(wxLoginBean.getRed_packet().getTitle(), wxLoginBean.getRed_packet().getPrice(), wxLoginBean.getRed_packet().getType()));
                if (!TextUtils.isEmpty(wxLoginBean.getRed_packet().getTips()))
                    ToastUtil.show(wxLoginBean.getRed_packet().getTips());
            } catch (Exception e) {
                LogUtil.d("红包", e.toString());
            } finally {
                mActivity.finish();

            }
        }else {
            // Passes "1" first and the openid second, leaving the third argument empty; the Alipay
            // branch passes "2" and fills the third argument instead.
            start(BindAccountFragment.newInstance("1",wxLoginBean.getOpenid(),""));
        }
    }

    @Override
    public void fetchAliLoginSuccess(AliLoginBean aliLoginBean) {
        //Aliid为空则去登录成功，不为空则用aliID+手机号接口绑定
        if (TextUtils.isEmpty(aliLoginBean.getAlipay_uid())){
            // Repeats the same session storage and navigation steps as the other two success
            // handlers.
            SPUtils.getInstance().put("token", aliLoginBean.getToken());
            SPUtils.getInstance().put("mobile", aliLoginBean.getMobile());
            SPUtils.getInstance().put("name", aliLoginBean.getName());
            SPUtils.getInstance().put("avatar", aliLoginBean.getAvatar());
            SPUtils.getInstance().put("express_address", GsonUtils.toJson(aliLoginBean.getExpress_default_address()));
            SPUtils.getInstance().put("errand_address", GsonUtils.toJson(aliLoginBean.getErrand_default_address()));
            SPUtils.getInstance().put("user_id", aliLoginBean.getUser_id());
            SPUtils.getInstance().put("alias", aliLoginBean.getAlias());
            SPUtils.getInstance().put("authStatus", aliLoginBean.getAuth_status());
            if (!TextUtils.isEmpty(aliLoginBean.getAlias())) {
                JPushInterface.setAlias(mActivity,0,aliLoginBean.getAlias());
            }
            startActivity(new Intent(mActivity, MainActivity.class));
            EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.SYNC_USER_INFO));
            loadingPopup.dismiss();
            try {
                if (!TextUtils.isEmpty(aliLoginBean.getRed_packet().getTitle()))
                    EventBus.getDefault().post(new RedPacketPopEvent(aliLoginBean.getRed_packet().getTitle(), aliLoginBean.getRed_packet().getPrice(), aliLoginBean.getRed_packet().getType()));
                if (!TextUtils.isEmpty(aliLoginBean.getRed_packet().getTips()))
                    ToastUtil.show(aliLoginBean.getRed_packet().getTips());
            } catch (Exception e) {
                LogUtil.d("红包", e.toString());
            } finally {
                mActivity.finish();
            }
        }else {
            // The Alipay uid goes in the third argument, with the openid argument left empty.
            start(BindAccountFragment.newInstance("2","",aliLoginBean.getAlipay_uid()));
        }
    }

    /**
     * 获取Ali数据成功
     * @param aliDataBean
     */
    @Override
    public void fetchAliDataSuccess(AliDataBean aliDataBean) {
        // biz_param from the fetched data becomes the parameter string that startAliLogin passes
        // to AuthTask.authV2.
        startAliLogin(aliDataBean.getBiz_param());
    }
    /**
     * 接收到微信登录的code成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginData(WxLoginEvent event) {
        // ThreadMode.MAIN delivers this on the main thread whatever thread posted the event, then
        // the code is handed to fetchWxLogin.
        mPresenter.fetchWxLogin(event.getCode());
    }

    /**
     * Used as msg.what on the Alipay auth result message.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Replaced by a new handler on each startAliLogin call.
     */
    private AliLoginHandler aliLoginHandler;

    /**
     * 支付宝登录
     */
    private void startAliLogin(String params) {
        //用Handler实现回调
        aliLoginHandler = new AliLoginHandler(this);

        // authV2 blocks until the Alipay flow ends, so the work runs on an io scheduler thread.
        // The Observable itself emits nothing; its result travels through the handler instead, and
        // the empty subscribe only starts the work.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            //这里会阻塞，加入到线程池中去
            AuthTask alipay = new AuthTask(mActivity);
            Map<String, String> result = alipay.authV2(params, true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            // The handler was built with no explicit Looper in startAliLogin, so handleMessage
            // runs on that calling thread's looper rather than on the io thread.
            aliLoginHandler.sendMessage(msg);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Declared static and holding the fragment only through a WeakReference, so a pending message
     * does not keep the fragment strongly reachable.
     */
    private static class AliLoginHandler extends Handler {
        private WeakReference<LoginMainFragment> mWeakReference;

        public AliLoginHandler(LoginMainFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginMainFragment fragment = mWeakReference.get();
            @SuppressWarnings("unchecked")
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            String resultStatus = authResult.getResultStatus();
            // 判断resultStatus 为“9000”且result_code
            // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                // The auth code from the parsed result map is the only value passed on to the
                // presenter.
                String aliCode = authResult.getAuthCode();
                //开始登录，获取用户信息
                fragment.mPresenter.fetchAliLogin(aliCode);
            } else {
                // 其他状态值则为授权失败
                ToastUtil.shortShow("支付宝授权失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initEventAndData, so EventBus stops holding this fragment
        // and delivering WxLoginEvent to it after destruction.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound with @BindView and every id listed in @OnClick.
        return R.layout.fragment_new_login;
    }

    @Override
    public void initImmersionBar() {

    }


}
