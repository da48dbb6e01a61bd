/*
 * Drives the sign-in screens as a user would, through Robolectric activities: views are tapped and
 * typed into, and each step waits with Host.runUntil until an activity finishes, a toast appears
 * or a fragment changes. Robolectric does not start the activities the app asks for, so next()
 * reads the intent the previous screen started, checks its target and builds that activity from
 * it. The session is read through TokenUtil, and SPUtils is cleared before and after every test so
 * each starts signed out. SMS codes and error messages come from what Host serves.
 */
package com.belrivia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.app.App;
import com.belrivia.ui.login.fragment.BindAccountFragment;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.login.fragment.ForgetPasswordFragment;
import com.belrivia.ui.login.fragment.LoginMainFragment;
import com.belrivia.ui.login.fragment.RegisterFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.util.TokenUtil;
import com.belrivia.wxapi.WXEntryActivity;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the drawer's sign-in entry, register with the SMS code, log out, and log in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /** Each test starts and ends signed out: SPUtils keeps its store across the tests of one JVM. */
    @Before
    @After
    public void signedOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void registerWithTheSmsCodeThenLogOutAndLogInAgainFromTheDrawer() throws Exception {
        // Launched signed out, so the new-user red envelope must be hidden before registering.
        MainActivity main = Start.launch();
        assertFalse(main.findViewById(R.id.iv_new_people_red_envelope).isShown());
        // Tapping the avatar while signed out asks for LoginActivity; next() builds it from that
        // intent.
        Host.tap(main.findViewById(R.id.img_avatar));
        LoginActivity login = next(shadowOf(main).getNextStartedActivity(), LoginActivity.class);

        // Register: the number, the code the server issued for it, a password of letters and digits.
        Host.tap(login.findViewById(R.id.tv_login_register));
        // Cast at once: the tap must have put RegisterFragment on top synchronously, or the cast
        // fails.
        RegisterFragment register = (RegisterFragment) login.getTopFragment();
        String phone = Host.newPhone();
        type(register.getView().findViewById(R.id.edt_register_mobile), phone);
        // The code is read only after the request button is tapped, since Host.smsCode can only
        // report a code issued for this number.
        Host.tap(register.getView().findViewById(R.id.tv_register_ver_code));
        String code = Host.smsCode(phone);
        type(register.getView().findViewById(R.id.edt_register_pwd), "abc12345");
        type(register.getView().findViewById(R.id.edt_register_ver_code), code);
        Host.tap(register.getView().findViewById(R.id.tv_register));
        // Registration signs in and closes the login screen; isFinishing marks that both the reply
        // and the navigation are done.
        Host.runUntil(() -> login.isFinishing());
        assertEquals(phone, TokenUtil.getMobile());
        assertTrue(TokenUtil.isLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The drawer left behind shows the new user, and the red packet shows on its home page.
        assertEquals("用户" + phone.substring(7), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertTrue(main.findViewById(R.id.iv_new_people_red_envelope).isShown());

        // Log out from the drawer: the session is cleared and the login screen opens.
        Host.tap(main.findViewById(R.id.tv_logout));
        // Logging out takes two taps, the entry and its confirmation; the wait below is for the
        // session to clear.
        Host.tap(main.findViewById(R.id.tv_logout_confirm));
        Host.runUntil(() -> !TokenUtil.isLogin());
        // The logout starts LoginActivity from the application, not from main, so its intent is
        // read from the App's shadow.
        LoginActivity again = next(shadowOf(App.getInstance()).getNextStartedActivity(), LoginActivity.class);

        // Log in with the seeded account after agreeing to the terms.
        type(again.findViewById(R.id.edt_login_mobile), "13800000000");
        type(again.findViewById(R.id.edt_login_pwd), "123456");
        // tv_deal must be tapped before logging in; without it the login is refused, as the next
        // test shows.
        Host.tap(again.findViewById(R.id.tv_deal));
        Host.tap(again.findViewById(R.id.tv_login));
        Host.runUntil(() -> again.isFinishing());
        assertEquals("13800000000", TokenUtil.getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginScreenTurnsAwayNoAgreementAWrongPasswordAndThirdPartySignInWithAMessage() throws Exception {
        Host.serve();
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are ready to type into.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.edt_login_mobile), "13800000000");
        type(login.findViewById(R.id.edt_login_pwd), "654321");
        // The first tap on the eye shows the password.
        Host.tap(login.findViewById(R.id.img_show_pwd));
        // Only checks that the password mask is gone, whatever replaced it.
        assertFalse(((EditText) login.findViewById(R.id.edt_login_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // With the terms not yet agreed, the login is refused at once with a toast, so no wait is
        // needed.
        Host.tap(login.findViewById(R.id.tv_login));
        assertEquals("请阅读并同意用户协议及隐私政策!", Host.lastToast());

        Host.tap(login.findViewById(R.id.tv_deal));
        Host.tap(login.findViewById(R.id.tv_login));
        // Now the request goes out; the server's message arrives later as a toast, hence runUntil.
        Host.runUntil(() -> "密码错误".equals(Host.lastToast()));
        // The loading popup must be dismissed on failure as well, or it would stay over the
        // screen.
        assertFalse(login.findFragment(LoginMainFragment.class).loadingPopup.isShown());

        // WeChat is not installed here, and the Alipay sign-in comes back not signed in.
        Host.tap(login.findViewById(R.id.tv_wx_login));
        // Checked synchronously: no WeChat app is present under Robolectric, so the toast shows
        // before any request.
        assertEquals("请先安装微信", Host.lastToast());
        Host.tap(login.findViewById(R.id.tv_ali_pay_login));
        Host.runUntil(() -> "支付宝授权失败".equals(Host.lastToast()));
        // A failed third-party sign-in must leave no session and keep the login screen open.
        assertFalse(TokenUtil.isLogin());
        assertFalse(login.isFinishing());
    }

    /**
     * WeChat answers the sign-in with a code the server has not seen: its openid is bound to no
     * account, so the login screen asks for a phone to bind; binding a new one with its SMS code signs in.
     */
    @Test
    public void aWeChatSignInOfAnUnknownIdBindsANewPhoneAndSignsIn() throws Exception {
        Host.serve();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        // nanoTime makes the code differ on each run, so it belongs to no account bound earlier.
        auth.code = "auth" + System.nanoTime();
        auth.state = "none";
        // The entry activity finishes itself once it has passed the response on.
        assertTrue(Host.fromWeChat(WXEntryActivity.class, auth).isFinishing());
        BindAccountFragment bind = Host.on(login, BindAccountFragment.class);
        // The bind form receives the id as "wx_" followed by the code: a code auth123 becomes
        // wx_auth123.
        assertEquals("wx_" + auth.code, bind.getArguments().getString("wxId"));

        View v = bind.getView();
        String phone = Host.newPhone();
        type(v.findViewById(R.id.edt_register_mobile), phone);
        Host.tap(v.findViewById(R.id.tv_register_ver_code));
        type(v.findViewById(R.id.edt_register_ver_code), Host.smsCode(phone));
        type(v.findViewById(R.id.edt_register_pwd), "abc12345");
        Host.tap(v.findViewById(R.id.tv_register));
        // Binding signs in and finishes the login screen the same way registering does.
        Host.runUntil(() -> login.isFinishing());
        assertEquals(phone, TokenUtil.getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        // Host.newAccount() gives the phone of an account that already exists, which a password
        // reset needs.
        String phone = Host.newAccount();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number is typed first so the forgot-password form can take it over; the assertion
        // below checks it was carried.
        type(login.findViewById(R.id.edt_login_mobile), phone);
        Host.tap(login.findViewById(R.id.tv_login_forget_pwd));
        View forget = ((ForgetPasswordFragment) login.getTopFragment()).getView();
        assertEquals(phone, ((EditText) forget.findViewById(R.id.edt_mobile)).getText().toString());
        Host.tap(forget.findViewById(R.id.tv_get_code));
        // The code is read only after the success toast, once it has been issued.
        Host.runUntil(() -> "获取验证码成功!".equals(Host.lastToast()));
        type(forget.findViewById(R.id.edt_verify_code), Host.smsCode(phone));
        type(forget.findViewById(R.id.edt_password), "xyz98765");
        Host.tap(forget.findViewById(R.id.tv_finish_login));
        // The reset returns to LoginMainFragment with the mobile field kept, so only the new
        // password is typed before logging in.
        Host.runUntil(() -> login.getTopFragment() instanceof LoginMainFragment);

        type(login.findViewById(R.id.edt_login_pwd), "xyz98765");
        Host.tap(login.findViewById(R.id.tv_deal));
        Host.tap(login.findViewById(R.id.tv_login));
        Host.runUntil(() -> login.isFinishing());
        assertEquals(phone, TokenUtil.getMobile());
    }

    private static <T extends Activity> T next(Intent intent, Class<T> type) {
        // A null intent, meaning nothing was started, fails here on getComponent().
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the captured intent so that its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(EditText field, String text) {
        // setText alone, without key events; TextWatchers on the field still run.
        field.setText(text);
    }
}
