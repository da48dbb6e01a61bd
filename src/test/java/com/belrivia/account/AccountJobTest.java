package com.belrivia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.login.fragment.ForgetPasswordFragment;
import com.belrivia.ui.login.fragment.LoginMainFragment;
import com.belrivia.ui.login.fragment.RegisterFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.util.TokenUtil;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: from the drawer's sign-in entry, register with the SMS code, log out, and log in. */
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
        MainActivity main = Start.launch();
        assertFalse(main.findViewById(R.id.iv_new_people_red_envelope).isShown());
        tap(main.findViewById(R.id.img_avatar));
        LoginActivity login = next(shadowOf(main).getNextStartedActivity(), LoginActivity.class);

        // Register: the number, the code the server issued for it, a password of letters and digits.
        tap(login.findViewById(R.id.tv_login_register));
        RegisterFragment register = (RegisterFragment) login.getTopFragment();
        String phone = SmsInbox.newPhone();
        SmsInbox.open();
        type(register.getView().findViewById(R.id.edt_register_mobile), phone);
        tap(register.getView().findViewById(R.id.tv_register_ver_code));
        Host.runUntil(() -> SmsInbox.codeFor(phone) != null);
        type(register.getView().findViewById(R.id.edt_register_pwd), "abc12345");
        type(register.getView().findViewById(R.id.edt_register_ver_code), SmsInbox.codeFor(phone));
        tap(register.getView().findViewById(R.id.tv_register));
        Host.runUntil(() -> login.isFinishing());
        assertEquals(phone, TokenUtil.getMobile());
        assertTrue(TokenUtil.isLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The drawer left behind shows the new user, and the red packet shows on its home page.
        assertEquals("用户" + phone.substring(7), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertTrue(main.findViewById(R.id.iv_new_people_red_envelope).isShown());

        // Log out from the drawer: the session is cleared and the login screen opens.
        tap(main.findViewById(R.id.tv_logout));
        tap(main.findViewById(R.id.tv_logout_confirm));
        Host.runUntil(() -> !TokenUtil.isLogin());
        LoginActivity again = next(shadowOf(App.getInstance()).getNextStartedActivity(), LoginActivity.class);

        // Log in with the seeded account after agreeing to the terms.
        type(again.findViewById(R.id.edt_login_mobile), "13800000000");
        type(again.findViewById(R.id.edt_login_pwd), "123456");
        tap(again.findViewById(R.id.tv_deal));
        tap(again.findViewById(R.id.tv_login));
        Host.runUntil(() -> again.isFinishing());
        assertEquals("13800000000", TokenUtil.getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginScreenTurnsAwayNoAgreementAWrongPasswordAndThirdPartySignInWithAMessage() throws Exception {
        Host.serve();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.edt_login_mobile), "13800000000");
        type(login.findViewById(R.id.edt_login_pwd), "654321");
        tap(login.findViewById(R.id.tv_login));
        assertEquals("请阅读并同意用户协议及隐私政策!", toast());

        tap(login.findViewById(R.id.tv_deal));
        tap(login.findViewById(R.id.tv_login));
        Host.runUntil(() -> "密码错误".equals(toast()));
        assertFalse(login.findFragment(LoginMainFragment.class).loadingPopup.isShown());

        // WeChat is not installed here, and the Alipay sign-in comes back not signed in.
        tap(login.findViewById(R.id.tv_wx_login));
        assertEquals("请先安装微信", toast());
        tap(login.findViewById(R.id.tv_ali_pay_login));
        Host.runUntil(() -> "支付宝授权失败".equals(toast()));
        assertFalse(TokenUtil.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        Host.serve();
        String phone = SmsInbox.newPhone();
        SmsInbox.open();
        DataManager data = App.getAppComponent().getDataManager();
        data.fetchGetSmsCode("", "", "", phone, "1").blockingFirst();
        data.fetchRegister(phone, "abc12345", SmsInbox.codeFor(phone), "", "", "").blockingFirst();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.edt_login_mobile), phone);
        tap(login.findViewById(R.id.tv_login_forget_pwd));
        View forget = ((ForgetPasswordFragment) login.getTopFragment()).getView();
        assertEquals(phone, ((EditText) forget.findViewById(R.id.edt_mobile)).getText().toString());
        tap(forget.findViewById(R.id.tv_get_code));
        Host.runUntil(() -> "获取验证码成功!".equals(toast()));
        type(forget.findViewById(R.id.edt_verify_code), SmsInbox.codeFor(phone));
        type(forget.findViewById(R.id.edt_password), "xyz98765");
        tap(forget.findViewById(R.id.tv_finish_login));
        Host.runUntil(() -> login.getTopFragment() instanceof LoginMainFragment);

        type(login.findViewById(R.id.edt_login_pwd), "xyz98765");
        tap(login.findViewById(R.id.tv_deal));
        tap(login.findViewById(R.id.tv_login));
        Host.runUntil(() -> login.isFinishing());
        assertEquals(phone, TokenUtil.getMobile());
    }

    private static <T extends Activity> T next(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then the frame after it (the click listeners take one tap per frame). */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(EditText field, String text) {
        field.setText(text);
    }

    /** The text of the last toast (the app's toasts carry their text in their own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }
}
