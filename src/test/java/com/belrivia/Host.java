package com.belrivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.util.EnvUtil;
import com.belrivia.util.TokenUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import server.ApiServer;

/**
 * What the tests share: the stand-in API server and its SMS log, accounts and signing in, running the
 * app until something shows, and a user's taps and reading of the screen.
 */
public final class Host {
    /** The password of the seeded accounts and of those that newAccount makes. */
    public static final String PASSWORD = "123456";
    private static final Pattern SMS = Pattern.compile("\\[sms] (\\d+) code (\\d+)");
    /** The codes the stand-in logged and no test has read yet, by phone. */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static ApiServer server;
    private static long nextPhone = System.nanoTime() % 100000000, lastTap;

    private Host() {
    }

    /**
     * Starts the stand-in API server once and points the app's base URL at it. The app's default
     * store is emptied, as SPUtils keeps it across the tests of one JVM: each test starts signed out.
     */
    public static void serve() throws Exception {
        if (server == null) {
            readSms();
            server = ApiServer.start(0);
        }
        EnvUtil.HOST = server.baseUrl();
        EnvUtil.OCR_HOST = server.baseUrl() + "ocr";
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper, letting the io threads answer, until the condition holds (10 s at most). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (!done.getAsBoolean()) throw new AssertionError("condition not reached");
    }

    /** Runs what the main looper has due now, as between two frames. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's DataManager, as its screens get it. */
    public static DataManager data() {
        return App.getAppComponent().getDataManager();
    }

    /** A phone number that no account has yet (the server keeps its accounts while the JVM runs). */
    public static synchronized String newPhone() {
        return "135" + String.format("%08d", nextPhone++ % 100000000);
    }

    /** Waits for an SMS code that the stand-in logged for the phone and no test has read yet, and reads it. */
    public static String smsCode(String phone) throws InterruptedException {
        runUntil(() -> CODES.containsKey(phone));
        return CODES.remove(phone);
    }

    /** Registers a new phone number with the SMS code the server issued and PASSWORD; returns it, signed out. */
    public static String newAccount() throws Exception {
        serve();
        String phone = newPhone();
        data().fetchGetSmsCode("", "", "", phone, "1").blockingFirst();
        data().fetchRegister(phone, PASSWORD, smsCode(phone), "", "", "").blockingFirst();
        return phone;
    }

    /** Signs in through the DataManager, keeping the session as LoginMainFragment.fetchLoginResultSuccess does. */
    public static void signIn(String phone) {
        LoginBean b = data().fetchLoginResult(phone, PASSWORD, "", "", "").blockingFirst().getData();
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", b.getToken());
        sp.put("mobile", b.getMobile());
        sp.put("name", b.getName());
        sp.put("avatar", b.getAvatar());
        sp.put("express_address", GsonUtils.toJson(b.getExpress_default_address()));
        sp.put("errand_address", GsonUtils.toJson(b.getErrand_default_address()));
        sp.put("user_id", b.getUser_id());
        sp.put("alias", b.getAlias());
        sp.put("authStatus", b.getAuth_status());
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));
        idle();
    }

    /** Signs in on the login screen, agreeing to the terms, and returns the MainActivity that it starts. */
    public static MainActivity signInOnScreen(String phone) throws Exception {
        serve();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText(PASSWORD);
        tap(login.findViewById(R.id.tv_deal));
        tap(login.findViewById(R.id.tv_login));
        runUntil(TokenUtil::isLogin);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    /**
     * The WeChat app's part: from WeChat's package, its SDK's sender starts the app's callback activity
     * of the class with the response and WeChat's token; the activity runs (it must be exported).
     */
    public static Activity fromWeChat(Class<? extends Activity> entry, BaseResp resp) throws Exception {
        App app = App.getInstance();
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        if (!MMessageActV2.send(weChat, args)) throw new AssertionError("WeChat's sender failed");
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (!app.getPackageManager().getActivityInfo(intent.getComponent(), 0).exported) throw new AssertionError(entry + " is not exported");
        Activity activity = Robolectric.buildActivity(entry, intent).setup().get();
        idle();
        return activity;
    }

    /** A tap, then the frame after it (ButterKnife's listeners take one tap a frame); fails if nothing takes it. */
    public static void tap(View view) {
        lastTap = System.currentTimeMillis();
        if (!view.performClick()) throw new AssertionError("nothing takes a tap on " + view);
        idle();
    }

    /** A tap over half a second after the last one, for the screens that drop taps closer than 500 ms. */
    public static void tapLater(View view) throws InterruptedException {
        runUntil(() -> System.currentTimeMillis() - lastTap > 550);
        tap(view);
    }

    /** The list's row at the adapter position, the list scrolled to it and laid out; null while it has none. */
    public static View row(RecyclerView list, int position) {
        int w = list.getWidth() > 0 ? list.getWidth() : 480, h = list.getHeight() > 0 ? list.getHeight() : 1600;
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Taps the list's row at the adapter position, or the row's child view of the id (0: the row), once
     * it shows and takes taps (until the data comes, position 0 may hold the list's empty view).
     */
    public static void tapRow(RecyclerView list, int position, int childId) throws InterruptedException {
        View[] target = new View[1];
        runUntil(() -> {
            View row = row(list, position);
            target[0] = row == null || childId == 0 ? row : row.findViewById(childId);
            return target[0] != null && target[0].hasOnClickListeners();
        });
        tap(target[0]);
    }

    /** The text of the text view of the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast, or null; the app's ToastUtils shows it in a view of its own. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return firstText(toast.getView());
    }

    /** The fragment on top of the activity's stack. */
    @SuppressWarnings("unchecked")
    public static <T extends SupportFragment> T top(SupportActivity activity) {
        return (T) activity.getTopFragment();
    }

    /** Waits until a fragment of the class is on top of the activity's stack, with its view, and returns it. */
    public static <T extends Fragment> T on(SupportActivity activity, Class<T> type) throws InterruptedException {
        runUntil(() -> type.isInstance(activity.getTopFragment()) && ((Fragment) activity.getTopFragment()).getView() != null);
        return type.cast(activity.getTopFragment());
    }

    /** Starts the fragment over MainActivity's main page, as the home page does, and waits until it shows on top. */
    public static <T extends SupportFragment> T open(MainActivity main, T fragment) throws InterruptedException {
        main.findFragment(MainFragment.class).start(fragment);
        runUntil(() -> main.getTopFragment() == fragment && fragment.getView() != null);
        return fragment;
    }

    /**
     * Taps the tab at the position and draws the frames of the pager's scroll to its page, as the
     * screen does: the pager ends a scroll in drawing, and only then lets go of the pages out of its reach.
     */
    public static void tapTab(TabLayout tabs, ViewPager pager, int position) throws InterruptedException {
        boolean[] settled = {pager.getCurrentItem() == position};
        ViewPager.OnPageChangeListener end = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                settled[0] = state == ViewPager.SCROLL_STATE_IDLE;
            }
        };
        pager.addOnPageChangeListener(end);
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
        runUntil(() -> {
            pager.computeScroll();
            return settled[0];
        });
        pager.removeOnPageChangeListener(end);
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

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Passes stdout on and keeps each SMS code that the stand-in logs there in place of sending it. */
    private static void readSms() {
        PrintStream out = System.out;
        StringBuilder line = new StringBuilder();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (line) {
                    if (b != '\n') {
                        line.append((char) b);
                        return;
                    }
                    Matcher m = SMS.matcher(line);
                    if (m.find()) CODES.put(m.group(1), m.group(2));
                    line.setLength(0);
                }
            }
        }, true));
    }
}
