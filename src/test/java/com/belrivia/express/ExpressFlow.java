package com.belrivia.express;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AddAddressBean;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import me.yokeyword.fragmentation.ISupportFragment;

/** What the express tests share: the signed-in user, taps, list rows, toasts and the courier's clock. */
final class ExpressFlow {
    /** The stand-in's express customer (stubs/server/data.json). */
    static final String PHONE = "13800000005";

    private static long lastTap;

    private ExpressFlow() {
    }

    /**
     * Signs in at the stand-in through the app's DataManager and keeps what the login screen keeps
     * (LoginMainFragment.fetchLoginResultSuccess), then tells the open screens as it does. Express
     * orders need a checked real name: the first time the account gets one.
     */
    static void login() {
        DataManager dm = App.getAppComponent().getDataManager();
        LoginBean b = dm.fetchLoginResult(PHONE, "123456", "android", "", "").blockingFirst().getData();
        if (!"1".equals(b.getAuth_status())) {
            SPUtils.getInstance().put("token", b.getToken());
            dm.fetchPersonalRealAuth("张三", "11010519491231002X", PHONE).blockingFirst();
            b = dm.fetchLoginResult(PHONE, "123456", "android", "", "").blockingFirst().getData();
        }
        SPUtils.getInstance().put("token", b.getToken());
        SPUtils.getInstance().put("mobile", b.getMobile());
        SPUtils.getInstance().put("name", b.getName());
        SPUtils.getInstance().put("avatar", b.getAvatar());
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(b.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(b.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", b.getUser_id());
        SPUtils.getInstance().put("alias", b.getAlias());
        SPUtils.getInstance().put("authStatus", b.getAuth_status());
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));
    }

    /**
     * Saves an address in the express book (type 0 sender, 1 receiver) with the app's request and
     * answers it as the book hands it on: AddressBookBean.ListBean JSON.
     */
    static String saveAddress(int type, String name, String mobile, String province, String city, String dist, String address) {
        AddAddressBean a = App.getAppComponent().getDataManager()
                .fetchAddAddress(String.valueOf(type), name, mobile, province, city, dist, address, "0", "1").blockingFirst().getData();
        return GsonUtils.toJson(new AddressBookBean.ListBean(a.getId(), a.getName(), a.getMobile(), a.getProvince(), a.getCity(),
                a.getDist(), a.getAddress(), a.getLng(), a.getLat(), 0));
    }

    /** Starts a screen on the main stack, as the home page does, and waits until it is on top. */
    static <T extends Fragment> T open(MainActivity main, ISupportFragment fragment, Class<T> type) throws InterruptedException {
        main.findFragment(MainFragment.class).start(fragment);
        return on(main, type);
    }

    /** Waits until a screen of this type is on top of the stack. */
    static <T extends Fragment> T on(MainActivity main, Class<T> type) throws InterruptedException {
        Host.runUntil(() -> type.isInstance(main.getTopFragment()));
        return type.cast(main.getTopFragment());
    }

    /**
     * A tap, a moment after the last one as a hand makes it: the screens drop taps closer than half a
     * second, and ButterKnife's listener takes the next tap only after the main looper ran.
     */
    static void click(View view) throws InterruptedException {
        Host.runUntil(() -> System.currentTimeMillis() - lastTap > 550);
        lastTap = System.currentTimeMillis();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on a row of a BaseRecyclerViewAdapterHelper list (or on one of its child views), handed
     * to the listener the screen set on the adapter.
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /**
     * The stand-in plays the courier by its clock: an express order is taken, picked up (priced, to
     * pay) and, once paid, delivered one "dispatch_step_seconds" step apart. Sets that step on the
     * running stand-in and answers the step it had.
     */
    static int courierStep(int seconds) throws Exception {
        Field server = Host.class.getDeclaredField("server");
        server.setAccessible(true);
        Object running = server.get(null);
        Field seed = running.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject data = (JsonObject) seed.get(running);
        int was = data.get("dispatch_step_seconds").getAsInt();
        data.addProperty("dispatch_step_seconds", seconds);
        return was;
    }
}
