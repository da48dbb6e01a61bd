package com.belrivia.newretail.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.widget.bottombar.BottomBar;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * What the retail order and retail "me" tests share: the app started from its launcher, signed in as
 * a seeded account, in its "new retail" part; the position the location stand-in reports; the views
 * on screen, the order lists, place and photo picks.
 */
public final class OrderFlow {
    public static final String BUYER = "13800000007", OWNER = "13800000008";
    public static MainActivity main;

    private OrderFlow() {
    }

    /** Sets the position that the location stand-in reports (in Hangzhou), for the place picker. */
    public static void locate() {
        System.setProperty("amap.latitude", "30.2780");
        System.setProperty("amap.longitude", "120.1290");
        System.setProperty("amap.city", "杭州市");
    }

    /** Forgets the position, so that the tests after these locate as before. */
    public static void forget() {
        for (String k : new String[]{"amap.latitude", "amap.longitude", "amap.city"}) System.clearProperty(k);
    }

    /** Starts the app, signs in, empties the carts and taps the home's "new retail" entry. */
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

    /** Puts one piece of goods into the cart ("0" city delivery, "1" express) through the DataManager. */
    public static void addToCart(String storeId, String goodsId, int num, String cart) {
        Host.data().fetchCartAddOrSub(storeId, goodsId, "", "1", "0", String.valueOf(num), cart, "0").blockingFirst();
    }

    public static double balance() {
        return Double.parseDouble(Host.data().fetchPersonalConfigInfo().blockingFirst().getData().getBalance());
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

    /** The list of the top fragment's page (an order-list tab) for the order status, once it shows a row. */
    public static RecyclerView list(String status) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        Host.runUntil(() -> {
            for (Fragment f : Host.top(main).getChildFragmentManager().getFragments())
                if (f.getView() != null && status.equals(f.getArguments().getString("status"))) found[0] = f.getView().findViewById(R.id.view_main);
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    /** Picks a place in the POI picker that the top fragment opened: types the name, takes the first hit. */
    public static void pickPlace(String name) throws InterruptedException {
        ((TextView) view(R.id.edt_address_str)).setText(name);
        RecyclerView hits = view(R.id.view_main);
        Host.tapRow(hits, 0, 0);
    }

    /**
     * Answers the photo picker that the app started with a picture, as the gallery does, and waits
     * until the image view shows what the upload gave back.
     */
    public static void pickPhoto(ImageView shows) throws Exception {
        Drawable before = shows.getDrawable();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path",
                new ArrayList<>(Collections.singletonList(photo.getAbsolutePath())));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        Host.runUntil(() -> shows.getDrawable() != before);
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
