package com.belrivia.newretail;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.widget.bottombar.BottomBar;

import org.robolectric.RuntimeEnvironment;

/**
 * What the retail tests share: the app started from its launcher, signed in with empty carts, in its
 * "new retail" part; the position the location stand-in reports; the views that show in the window.
 */
public final class Shop {
    public static MainActivity main;

    private Shop() {
    }

    /** Starts the app, signs in, empties both carts (city delivery "0", express "1") and taps the home's "new retail" entry. */
    public static NewRetailMainFragment open(String phone) throws Exception {
        main = Start.launch();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Host.signIn(phone);
        for (String type : new String[]{"0", "1"}) {
            Host.data().fetchAllCalculate("1", type).blockingFirst();
            Host.data().fetchDelGoods("", type, "", "").blockingFirst();
        }
        Host.tap(main.findViewById(R.id.tv_new_retail));
        return Host.on(main, NewRetailMainFragment.class);
    }

    /** Opens the retail part as the seeded account, located in Hangzhou; returns once its home shows goods. */
    static NewRetailMainFragment open() throws Exception {
        return openLocated("13800000000");
    }

    /** Opens the retail part as the account, located in Hangzhou; returns once its home shows goods. */
    static NewRetailMainFragment openLocated(String phone) throws Exception {
        System.setProperty("amap.latitude", "30.27");
        System.setProperty("amap.longitude", "120.13");
        System.setProperty("amap.city", "杭州市");
        System.setProperty("amap.district", "西湖区");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        NewRetailMainFragment retail = open(phone);
        RecyclerView like = view(R.id.rv_like);
        Host.runUntil(() -> like.getChildCount() > 0);
        return retail;
    }

    /** Forgets the position, so that the tests after these locate as before. */
    public static void forget() {
        for (String k : new String[]{"amap.latitude", "amap.longitude", "amap.city", "amap.district"}) System.clearProperty(k);
    }

    /** Shows a tab of the retail part (0 home, 1 near, 2 cart, 3 me) and returns its view. */
    public static View tab(NewRetailMainFragment retail, int index) throws InterruptedException {
        ((BottomBar) retail.getView().findViewById(R.id.bottom_bar)).setCurrentItem(index);
        Host.runUntil(() -> retail.mFragments[index].getView() != null && retail.mFragments[index].getView().isShown());
        return retail.mFragments[index].getView();
    }

    /** Waits until a view of the id shows in the window (the top fragment or a popup) and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(int id) throws InterruptedException {
        View[] found = new View[1];
        Host.runUntil(() -> (found[0] = shown(main.getWindow().getDecorView(), id)) != null);
        return (T) found[0];
    }

    public static String text(int id) throws InterruptedException {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits until the view of the id reads the text. */
    public static void waitForText(int id, String text) throws InterruptedException {
        Host.runUntil(() -> {
            View v = shown(main.getWindow().getDecorView(), id);
            return v instanceof TextView && text.equals(((TextView) v).getText().toString());
        });
    }

    /** Waits until a popup of that class is the top one in the window. */
    static <T extends View> T waitForPopup(Class<T> type) throws InterruptedException {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        Host.runUntil(() -> type.isInstance(decor.getChildAt(decor.getChildCount() - 1)));
        return type.cast(decor.getChildAt(decor.getChildCount() - 1));
    }

    /**
     * Waits until the list shows an item whose view of that id reads the text, scrolling through
     * the list as a finger does; returns the item.
     */
    public static View row(RecyclerView list, int id, String text) throws InterruptedException {
        View[] found = new View[1];
        int[] next = {0};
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

    /** The last shown view with the id: popups are added after the content, so theirs come first. */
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
