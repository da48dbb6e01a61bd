/*
 * Exercises the account calls below the screens: the DataManager from the app component is called
 * directly, each reply is run through RxUtil's handlers, and blocking or test subscribers read the
 * result. Registration needs an SMS code first, so register and askCode request one and read it
 * back through Host.smsCode before registering. The presenters are driven with proxy views that
 * record each call into a shared map, which Host.runUntil polls. The login token is put into
 * SPUtils by hand before the user-info call, and the store is cleared after each test.
 */
package com.belrivia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belrivia.Host;
import com.belrivia.app.App;
import com.belrivia.contract.LoginContract;
import com.belrivia.contract.RegisterContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.model.bean.UserInfoBean;
import com.belrivia.model.http.exception.ApiException;
import com.belrivia.presenter.login.LoginPresenter;
import com.belrivia.presenter.login.RegisterPresenter;
import com.belrivia.util.RxUtil;
import com.belrivia.util.SendCodeUtil;
import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.subscribers.TestSubscriber;

/** Below the screens: the DataManager as the app builds it, and the presenters, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    /**
     * Taken anew in setUp after Host.serve() has run, not when the test class is built.
     */
    private DataManager data;

    @Before
    public void setUp() throws Exception {
        Host.serve();
        data = App.getAppComponent().getDataManager();
    }

    /** Signs out again: SPUtils keeps its store across the tests of one JVM. */
    @After
    public void signedOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void registerWithTheSmsCodeThenLogInAndReadTheUserInfo() throws Exception {
        String phone = Host.newPhone();
        LoginBean registered = register(phone, "abc12345");
        assertEquals(phone, registered.getMobile());
        // blockingFirst returns the first value that handleResult lets through; a refused call
        // throws here instead of returning.
        assertFalse(registered.getToken().isEmpty());
        // The new-user red packets (3 + 2) come with the registration, for the pop-up.
        assertEquals("5.00", registered.getRed_packet().getPrice());

        // Logs in with the same password; matching user_id ties this login to the account just
        // registered, not to any account that happens to succeed.
        LoginBean login = data.fetchLoginResult(phone, "abc12345", "", "", "").compose(RxUtil.handleResult()).blockingFirst();
        assertEquals(registered.getUser_id(), login.getUser_id());
        // The user-info call takes no token argument, so the session is written to SPUtils under
        // "token" first; the @After clear removes it again.
        SPUtils.getInstance().put("token", login.getToken());
        UserInfoBean info = data.fetchPersonalConfigInfo().compose(RxUtil.handleResult()).blockingFirst();
        assertEquals("0.00", info.getBalance());
        assertEquals("2", info.getRed_packet_num());
    }

    @Test
    public void aWrongPasswordAndAWrongSmsCodeFailWithTheServersMessage() throws Exception {
        // The seeded account does not have 654321 as its password (the job test logs it in with
        // 123456); test() subscribes at once and awaitTerminalEvent blocks until the call ends.
        TestSubscriber<LoginBean> login = data.fetchLoginResult("13800000000", "654321", "", "", "")
                .compose(RxUtil.handleResult()).test();
        login.awaitTerminalEvent();
        // handleResult must turn the server's refusal into an ApiException carrying the server's
        // own text, not a generic error.
        login.assertError(e -> e instanceof ApiException && "密码错误".equals(e.getMessage()));

        String phone = Host.newPhone();
        askCode(phone);
        // Picks a code that cannot match the issued one: if the server issued 000000 the test
        // sends 000001, otherwise it sends 000000.
        String wrong = Host.smsCode(phone).equals("000000") ? "000001" : "000000";
        TestSubscriber<LoginBean> register = data.fetchRegister(phone, "abc12345", wrong, "", "", "")
                .compose(RxUtil.handleResult()).test();
        register.awaitTerminalEvent();
        register.assertError(e -> e instanceof ApiException && "验证码错误".equals(e.getMessage()));
    }

    @Test
    public void thePresentersHandTheAnswerOrTheServersMessageToTheirView() throws Exception {
        // A ConcurrentHashMap because the proxies write it on whatever thread the presenters
        // answer on while runUntil reads it here; both presenters share it, so each key holds the
        // latest call of that name.
        Map<String, Object> seen = new ConcurrentHashMap<>();
        RegisterPresenter register = new RegisterPresenter(data);
        register.attachView(view(RegisterContract.View.class, seen));
        String phone = Host.newPhone();
        // Unlike askCode, the presenter gets empty strings where askCode passes SendCodeUtil's
        // signature, device id and time.
        register.fetchGetSmsCode("", "", "", phone, "1");
        Host.runUntil(() -> seen.containsKey("fetchGetSmsCodeSuccess"));
        register.fetchRegister(phone, "abc12345", Host.smsCode(phone), "", "", "");
        Host.runUntil(() -> seen.containsKey("fetchRegisterSuccess"));
        assertEquals(phone, ((LoginBean) seen.get("fetchRegisterSuccess")).getMobile());

        LoginPresenter login = new LoginPresenter(data);
        login.attachView(view(LoginContract.View.class, seen));
        // A wrong password reaches the view as showErrorMsg, with the server's message as its
        // argument.
        login.fetchLoginResult(phone, "wrong123", "", "", "");
        Host.runUntil(() -> seen.containsKey("showErrorMsg"));
        assertEquals("密码错误", seen.get("showErrorMsg"));
        // fetchLoginResultSuccess is not in the map yet, so the wait below is for this second
        // login and not satisfied by the earlier error.
        login.fetchLoginResult(phone, "abc12345", "", "", "");
        Host.runUntil(() -> seen.containsKey("fetchLoginResultSuccess"));
        assertEquals(phone, ((LoginBean) seen.get("fetchLoginResultSuccess")).getMobile());
    }

    private LoginBean register(String phone, String password) throws Exception {
        askCode(phone);
        return data.fetchRegister(phone, password, Host.smsCode(phone), "", "", "").compose(RxUtil.handleResult()).blockingFirst();
    }

    private void askCode(String phone) {
        // The signature is made from the same time value that is sent with it, so both come from
        // one getTime() call.
        String time = SendCodeUtil.getTime();
        // handleBaseResponse only checks the reply; blockingFirst makes sure the code has been
        // issued before the caller reads it.
        data.fetchGetSmsCode(SendCodeUtil.getSignature(time), SendCodeUtil.getDeviceId(), time, phone, "1")
                .compose(RxUtil.handleBaseResponse()).blockingFirst();
    }

    /** A view that records each call it gets: the method's name and its argument, if any. */
    private static <T> T view(Class<T> type, Map<String, Object> seen) {
        // One handler answers every method of the view interface; returning null fits void
        // methods, while a method with a primitive result would throw on it.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only the first argument is kept; a call with no arguments is stored as "" so its
            // name still appears as a key.
            seen.put(method.getName(), args == null || args.length == 0 ? "" : args[0]);
            return null;
        }));
    }
}
