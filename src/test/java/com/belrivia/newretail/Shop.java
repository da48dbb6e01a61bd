package com.belrivia.newretail;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.LoginBean;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the retail tests share: the app started from its launcher, signed in as the seeded account,
 * at a position the location stand-in reports, and its "new retail" entry tapped.
 */
final class Shop {
    static MainActivity main;

    private Shop() {
    }

    /** Starts the app, signs in and opens the retail part; returns once its home shows goods. */
    static NewRetailMainFragment open() throws Exception {
        System.setProperty("amap.latitude", "30.27");
        System.setProperty("amap.longitude", "120.13");
        System.setProperty("amap.city", "杭州市");
        System.setProperty("amap.district", "西湖区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        main = Start.launch();
        signIn();
        main.findViewById(R.id.tv_new_retail).performClick();
        RecyclerView like = waitForView(R.id.rv_like);
        Host.runUntil(() -> like.getChildCount() > 0);
        return (NewRetailMainFragment) main.getTopFragment();
    }

    /** Forgets the position, so that tests after these locate as before. */
    static void close() {
        for (String k : new String[]{"amap.latitude", "amap.longitude", "amap.city", "amap.district"}) System.clearProperty(k);
    }

    /** Signs in at the stand-in through the app's DataManager and keeps what the login screen keeps. */
    static void signIn() {
        LoginBean b = App.getAppComponent().getDataManager()
                .fetchLoginResult("13800000000", "123456", "", "", "").blockingFirst().getData();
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
    }

    /** Empties both carts of the account (city delivery "0", express "1"). */
    static void emptyCart() {
        DataManager data = App.getAppComponent().getDataManager();
        for (String type : new String[]{"0", "1"}) {
            data.fetchAllCalculate("1", type).blockingFirst();
            data.fetchDelGoods("", type, "", "").blockingFirst();
        }
    }

    /** The fragment on top of the activity's stack. */
    static Fragment top() {
        return (Fragment) main.getTopFragment();
    }

    /** Waits until the top fragment is of the given class and has its view. */
    static <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        settle();
        Host.runUntil(() -> type.isInstance(top()) && top().getView() != null);
        return type.cast(top());
    }

    /** Waits until a shown view of that id is in the window (top fragment or popup). */
    @SuppressWarnings("unchecked")
    static <T extends View> T waitForView(int id) throws InterruptedException {
        View[] found = new View[1];
        settle();
        Host.runUntil(() -> (found[0] = shown(main.getWindow().getDecorView(), id)) != null);
        return (T) found[0];
    }

    /** Waits until the text view of that id reads the text. */
    static void waitForText(int id, String text) throws InterruptedException {
        Host.runUntil(() -> {
            View v = shown(main.getWindow().getDecorView(), id);
            return v != null && text.equals(((TextView) v).getText().toString());
        });
    }

    /**
     * Taps the item at the position of a list: the adapter's item listener is called as its own
     * click handler does (that handler asks the view holder for getBindingAdapterPosition, which
     * recyclerview 1.0.0 lacks).
     */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        Host.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list.findViewHolderForAdapterPosition(position).itemView, position);
    }

    /** Taps a child view of the item at the position, handed to the adapter's child listener (see tap). */
    static void tapChild(RecyclerView list, int position, int childId) throws InterruptedException {
        Host.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        View child = list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, child, position);
    }

    /** Waits until a popup of that class is the top one in the window. */
    static <T extends View> T waitForPopup(Class<T> type) throws InterruptedException {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        settle();
        Host.runUntil(() -> type.isInstance(decor.getChildAt(decor.getChildCount() - 1)));
        return type.cast(decor.getChildAt(decor.getChildCount() - 1));
    }

    /** The texts that a list shows at its item views of that id, in order. */
    static String texts(RecyclerView list, int id) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) sb.append(sb.length() == 0 ? "" : ", ").append(t.getText());
        }
        return sb.toString();
    }

    /**
     * Waits until the list shows an item whose view of that id reads the text, scrolling through
     * the list as a finger does; returns the item.
     */
    static View row(RecyclerView list, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        int[] next = {0};
        settle();
        Host.runUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null && text.equals(t.getText().toString())) return (found[0] = list.getChildAt(i)) != null;
            }
            if (list.getAdapter().getItemCount() > 0) list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return false;
        });
        return found[0];
    }

    /** The text of the last toast; the app's ToastUtils shows it in a view of its own. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return text(toast.getView());
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /** Lets the main thread run what is posted to it now, as between two frames. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last shown view with that id: popups are added after the content, so theirs come first. */
    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View r = shown(((ViewGroup) v).getChildAt(i), id);
                if (r != null) return r;
            }
        }
        return v.getId() == id ? v : null;
    }
}
