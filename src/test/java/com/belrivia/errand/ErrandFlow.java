package com.belrivia.errand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.Start;
import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.ui.errand.fragment.ErrandCreateOrderFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.shadows.ShadowToast;

/** The steps the errand tests share: signing in, opening the order form, tapping and finding views. */
final class ErrandFlow {
    /** Places of the POI stand-in's data file (latitude, longitude). */
    static final double[] PEOPLES_SQUARE = {31.232780, 121.475160}, LUJIAZUI = {31.239690, 121.499720},
            XUJIAHUI = {31.195300, 121.437300};
    /** A seeded account of its own (data.json), so that other tests do not spend its wallet. */
    static final String SEEDED = "13800000004", PASSWORD = "123456";

    /** The stand-in server logs each SMS code it issues; a new account reads its code there. */
    private static final ByteArrayOutputStream SMS_LOG = new ByteArrayOutputStream();

    private ErrandFlow() {
    }

    /**
     * Starts the app and signs in through its DataManager, keeping the session and telling the
     * screens as LoginMainFragment does.
     */
    static MainActivity launchSignedIn(String phone) throws Exception {
        MainActivity main = Start.launch();
        LoginBean login = App.getAppComponent().getDataManager().fetchLoginResult(phone, PASSWORD, "", "", "").blockingFirst().getData();
        SPUtils.getInstance().put("token", login.getToken());
        SPUtils.getInstance().put("mobile", login.getMobile());
        SPUtils.getInstance().put("name", login.getName());
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(login.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", login.getUser_id());
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Registers a fresh phone number (with the SMS code the server issued) and returns it. */
    static String newAccount() throws Exception {
        Host.serve();
        synchronized (SMS_LOG) {
            if (!(System.out instanceof SmsTee)) System.setOut(new SmsTee(System.out));
        }
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        DataManager data = App.getAppComponent().getDataManager();
        data.fetchGetSmsCode("", "", "", phone, "1").blockingFirst();
        Matcher m = Pattern.compile("\\[sms] " + phone + " code (\\d+)").matcher(SMS_LOG.toString(StandardCharsets.UTF_8.name()));
        if (!m.find()) throw new AssertionError("no SMS code for " + phone);
        data.fetchRegister(phone, PASSWORD, m.group(1), "", "", "").blockingFirst();
        return phone;
    }

    private static final class SmsTee extends PrintStream {
        SmsTee(PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (SMS_LOG) {
                        SMS_LOG.write(b);
                    }
                }
            }, true);
        }
    }

    /** An address as the address book hands it on (ErrandAddressBookBean.ListBean JSON). */
    static String address(String name, String mobile, String place, double[] latLng) {
        return GsonUtils.toJson(new ErrandAddressBookBean.ListBean("", name, mobile, place, "",
                String.valueOf(latLng[1]), String.valueOf(latLng[0]), 0));
    }

    /** Opens the order form with both addresses filled, as the home page does once both are picked. */
    static ErrandCreateOrderFragment openOrderForm(MainActivity main, String deliver, String receiver) throws Exception {
        main.findFragment(MainFragment.class).start(ErrandCreateOrderFragment.newInstance(true, "", deliver, receiver));
        Host.runUntil(() -> main.getTopFragment() instanceof ErrandCreateOrderFragment);
        return (ErrandCreateOrderFragment) main.getTopFragment();
    }

    static SupportFragment top(MainActivity main) {
        return (SupportFragment) main.getTopFragment();
    }

    /** A tap: ButterKnife's debouncing listener takes the next tap only after the main looper ran. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on a row of a BaseRecyclerViewAdapterHelper list (or on one of its child views), handed to
     * the listener the screen set on the adapter. (The adapter's own click handler asks the view holder
     * for getBindingAdapterPosition, which RecyclerView 1.0.0 on the class path does not have.)
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void tapRow(RecyclerView list, int position, int childId) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        View row = row(list, position);
        if (childId == 0) adapter.getOnItemClickListener().onItemClick(adapter, row, position);
        else adapter.getOnItemChildClickListener().onItemChildClick(adapter, row.findViewById(childId), position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's view as the list lays it out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first shown view of the given type in the activity's window (popups sit on the decor view). */
    static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the last toast; the app's ToastUtils shows it in a view of its own. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    /** Whether a shown text view under root says exactly this. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
