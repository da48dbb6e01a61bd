package com.belrivia.newretail.order;

import static com.belrivia.newretail.Shop.main;
import static com.belrivia.newretail.Shop.view;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * What the retail order and retail "me" tests share besides Shop: their seeded accounts, the position
 * the location stand-in reports for the place picker, goods put into the cart, the wallet, the order
 * lists, place and photo picks.
 */
public final class OrderFlow {
    public static final String BUYER = "13800000007", OWNER = "13800000008";

    private OrderFlow() {
    }

    /** Sets the position that the location stand-in reports (in Hangzhou), for the place picker. */
    public static void locate() {
        System.setProperty("amap.latitude", "30.2780");
        System.setProperty("amap.longitude", "120.1290");
        System.setProperty("amap.city", "杭州市");
    }

    /** Puts one piece of goods into the cart ("0" city delivery, "1" express) through the DataManager. */
    public static void addToCart(String storeId, String goodsId, int num, String cart) {
        Host.data().fetchCartAddOrSub(storeId, goodsId, "", "1", "0", String.valueOf(num), cart, "0").blockingFirst();
    }

    public static double balance() {
        return Double.parseDouble(Host.data().fetchPersonalConfigInfo().blockingFirst().getData().getBalance());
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
}
