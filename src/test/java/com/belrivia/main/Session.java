package com.belrivia.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.util.TokenUtil;
import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the home and web tests share: a fresh account, signing in through the login screen, taps and toasts. */
public final class Session {
    public static final String PASSWORD = "123456";
    /** The stand-in server logs each SMS code it issues in place of sending it; a new account reads it there. */
    private static final ByteArrayOutputStream SMS = new ByteArrayOutputStream();
    private static long next = System.nanoTime() % 10000000;

    private Session() {
    }

    /**
     * Registers a phone number no account has yet, with the code the server issued, through the app's DataManager,
     * and keeps its session so that the test can set the account up through the DataManager.
     */
    public static synchronized String newAccount() throws Exception {
        Host.serve();
        if (SMS.size() == 0) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (SMS) {
                        SMS.write(b);
                    }
                }
            }, true));
            System.out.println("[session] reading SMS codes");
        }
        String phone = "136" + String.format("%08d", next++ % 100000000);
        DataManager data = App.getAppComponent().getDataManager();
        data.fetchGetSmsCode("", "", "", phone, "1").blockingFirst();
        Matcher m;
        synchronized (SMS) {
            m = Pattern.compile("\\[sms] " + phone + " code (\\d+)").matcher(new String(SMS.toByteArray(), StandardCharsets.UTF_8));
        }
        if (!m.find()) throw new AssertionError("no SMS code for " + phone);
        SPUtils.getInstance().put("token", data.fetchRegister(phone, PASSWORD, m.group(1), "", "", "").blockingFirst().getData().getToken());
        return phone;
    }

    /** Signs in on the login screen and returns the MainActivity that it starts. */
    public static MainActivity signIn(String phone) throws Exception {
        Host.serve();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText(PASSWORD);
        tap(login.findViewById(R.id.tv_deal));
        tap(login.findViewById(R.id.tv_login));
        Host.runUntil(TokenUtil::isLogin);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** A tap: ButterKnife's debouncing listener takes the next tap only after the main looper ran. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast; the app's ToastUtils shows it in a view of its own. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** The pager's page at the position, as the pager laid it out. */
    public static View page(ViewPager pager, int position) throws Exception {
        Field at = ViewPager.LayoutParams.class.getDeclaredField("position");
        at.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (at.getInt(pager.getChildAt(i).getLayoutParams()) == position) return pager.getChildAt(i);
        }
        throw new AssertionError("page " + position + " not laid out");
    }
}
