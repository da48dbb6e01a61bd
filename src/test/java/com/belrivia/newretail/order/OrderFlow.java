package com.belrivia.newretail.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.belrivia.widget.bottombar.BottomBar;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the retail order and retail "me" tests share: the app started from its launcher, signed in as
 * a seeded account, in its "new retail" part; the position the location stand-in reports; taps, the
 * views on screen, photo picks and the SMS codes the stand-in server logs in place of sending them.
 */
public final class OrderFlow {
    public static final String BUYER = "13800000007", OWNER = "13800000008";
    public static MainActivity main;
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static boolean teeing;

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
        readSms();
        main = Start.launch();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LoginBean b = data().fetchLoginResult(phone, "123456", "", "", "").blockingFirst().getData();
        // What LoginMainFragment.fetchLoginResultSuccess keeps after a sign-in.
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
        for (String type : new String[]{"0", "1"}) {
            data().fetchAllCalculate("1", type).blockingFirst();
            data().fetchDelGoods("", type, "", "").blockingFirst();
        }
        tap(main.findViewById(R.id.tv_new_retail));
        return waitFor(NewRetailMainFragment.class);
    }

    public static DataManager data() {
        return App.getAppComponent().getDataManager();
    }

    /** Puts one piece of goods into the cart ("0" city delivery, "1" express) through the DataManager. */
    public static void addToCart(String storeId, String goodsId, int num, String cart) {
        data().fetchCartAddOrSub(storeId, goodsId, "", "1", "0", String.valueOf(num), cart, "0").blockingFirst();
    }

    public static double balance() {
        return Double.parseDouble(data().fetchPersonalConfigInfo().blockingFirst().getData().getBalance());
    }

    /** Shows a tab of the retail part (0 home, 1 near, 2 cart, 3 me) and returns its view. */
    public static View tab(NewRetailMainFragment retail, int index) throws InterruptedException {
        ((BottomBar) retail.getView().findViewById(R.id.bottom_bar)).setCurrentItem(index);
        Host.runUntil(() -> retail.mFragments[index].getView() != null && retail.mFragments[index].getView().isShown());
        return retail.mFragments[index].getView();
    }

    public static Fragment top() {
        return (Fragment) main.getTopFragment();
    }

    /** Waits until the top fragment is of the class and has its view. */
    public static <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        Host.runUntil(() -> type.isInstance(top()) && top().getView() != null);
        return type.cast(top());
    }

    /** A tap: ButterKnife's debouncing listener takes the next tap only after the main looper ran. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Taps the item of a list, as a finger does, once the list holds it (scrolled into view). */
    public static void tapItem(RecyclerView list, int position) throws InterruptedException {
        tap(item(list, position));
    }

    /** Taps the child view of the id in the item of a list. */
    public static void tapItemChild(RecyclerView list, int position, int id) throws InterruptedException {
        tap(item(list, position).findViewById(id));
    }

    private static View item(RecyclerView list, int position) throws InterruptedException {
        Host.runUntil(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        list.scrollToPosition(position);
        Host.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the top fragment's page (an order-list tab) for the order status, once it shows a row. */
    public static RecyclerView list(String status) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        Host.runUntil(() -> {
            for (Fragment f : top().getChildFragmentManager().getFragments())
                if (f.getView() != null && status.equals(f.getArguments().getString("status"))) found[0] = f.getView().findViewById(R.id.view_main);
            return found[0] != null && found[0].getChildCount() > 0;
        });
        return found[0];
    }

    /** Picks a place in the POI picker that the top fragment opened: types the name, takes the first hit. */
    public static void pickPlace(String name) throws InterruptedException {
        ((TextView) view(R.id.edt_address_str)).setText(name);
        RecyclerView hits = view(R.id.view_main);
        tapItem(hits, 0);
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

    /** The last SMS code that the stand-in server logged for the phone. */
    public static String smsCode(String phone) throws InterruptedException {
        String[] code = new String[1];
        Host.runUntil(() -> {
            Matcher m;
            synchronized (LOG) {
                m = Pattern.compile("\\[sms] " + phone + " code (\\d+)").matcher(new String(LOG.toByteArray(), StandardCharsets.UTF_8));
            }
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        });
        return code[0];
    }

    private static synchronized void readSms() {
        if (teeing) return;
        teeing = true;
        System.setOut(new Tee(System.out));
    }

    /** Copies what is printed into the log that smsCode reads. */
    private static final class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (LOG) {
                        LOG.write(b);
                    }
                }
            }, true);
        }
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
