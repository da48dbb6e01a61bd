package com.belrivia.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportFragment;

/** What the Me tests share: a signed-in user, the user centre, taps on list rows, the last toast. */
final class Me {
    /** The stand-in server logs each SMS code it issues in place of sending it; the user reads it there. */
    private static final ByteArrayOutputStream SMS = new ByteArrayOutputStream();
    private static long lastGridTap;

    static {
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
    }

    private Me() {
    }

    /**
     * Registers a fresh phone number at the stand-in and keeps its session as the login screen does.
     * Call it after Start.launch(), whose start empties the app's store.
     */
    static String signUp() throws Exception {
        Host.serve();
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        DataManager dm = App.getAppComponent().getDataManager();
        dm.fetchGetSmsCode("", "", "", phone, "1").blockingFirst();
        String log;
        synchronized (SMS) {
            log = new String(SMS.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\[sms] " + phone + " code (\\d+)").matcher(log);
        if (!m.find()) throw new AssertionError("no SMS code for " + phone);
        keep(dm.fetchRegister(phone, "abc12345", m.group(1), "android", "", "").blockingFirst().getData());
        return phone;
    }

    /** Logs in at the stand-in and keeps the session as LoginMainFragment.fetchLoginResultSuccess does. */
    static void signIn(String phone, String password) throws Exception {
        Host.serve();
        keep(App.getAppComponent().getDataManager().fetchLoginResult(phone, password, "android", "", "").blockingFirst().getData());
    }

    private static void keep(LoginBean login) {
        SPUtils.getInstance().put("token", login.getToken());
        SPUtils.getInstance().put("mobile", login.getMobile());
        SPUtils.getInstance().put("name", login.getName());
        SPUtils.getInstance().put("avatar", login.getAvatar());
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(login.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(login.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", login.getUser_id());
        SPUtils.getInstance().put("alias", login.getAlias());
        SPUtils.getInstance().put("authStatus", login.getAuth_status());
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));
    }

    /** Opens the user centre from the drawer and waits until it shows the server's figures. */
    static SupportFragment userCentre(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tv_user_center).performClick();
        SupportFragment mine = top(main);
        Host.runUntil(() -> ((TextView) mine.getView().findViewById(R.id.tv_balance)).length() > 0);
        return mine;
    }

    static <T extends SupportFragment> T top(MainActivity main) {
        @SuppressWarnings("unchecked")
        T top = (T) main.getTopFragment();
        return top;
    }

    /**
     * Taps a button of the user centre's grid. The grid drops a tap that comes within 500 ms (wall clock)
     * of the one before, so the app runs until that time has passed.
     */
    static void tapGrid(SupportFragment mine, int position) throws InterruptedException {
        Host.runUntil(() -> System.currentTimeMillis() - lastGridTap > 600);
        tap(mine.getView().findViewById(R.id.rv_more_btn), position);
        lastGridTap = System.currentTimeMillis();
    }

    /**
     * Taps a row of a BaseQuickAdapter list. The adapter library's own click handler asks the row for
     * getBindingAdapterPosition, which recyclerview 1.0.0 lacks (NoSuchMethodError), so the tap goes to
     * the adapter's listener with the row's position, as the library would hand it on.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void tap(RecyclerView list, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list.findViewHolderForAdapterPosition(position).itemView, position);
    }

    /** The text of the last toast (utilcode's toasts carry it in their own view), or "" when none. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? "" : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) return t;
            }
        }
        return "";
    }

    /** The popup shown last: XPopup puts it over the window as a child of the decor view. */
    static View popup(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    /**
     * Runs what the main looper has due. A ButterKnife click handler takes no second click until the
     * looper has run once after the first, as a user's taps always allow.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int toasts() {
        return ShadowToast.shownToastCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
