/*
 * Exercises the two H5 screens: a home banner opening H5Fragment, and the logistics page, opened
 * from the home page and from the orders tab, in H5LogisticsFragment. The loaded URL and the
 * registered "android" JavaScript interface are read through the WebView's Robolectric shadow, and
 * bridge methods are called directly, as the page would call them. Checks on the top fragment
 * after each back press or bridge call show which screen each action leaves showing.
 */
package com.belrivia.web;

import static com.belrivia.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.express.fragment.ExpressOrderPayFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.HomeFragment;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.belrivia.ui.web.fragment.H5LogisticsFragment;
import com.belrivia.ui.web.js.JsInterface;
import com.belrivia.util.EnvUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.BannerView;
import com.belrivia.widget.TitlebarView;
import com.belrivia.widget.X5WebView;
import com.belrivia.widget.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The H5 screens load the page they are given, and their bridges do what the page asks. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void aWebBannerOpensTheServersPageInAnH5ScreenWhoseBridgeAnswersThePage() throws Exception {
        MainActivity main = Start.launch();
        ViewPager banners = (ViewPager) ((BannerView) main.findViewById(R.id.banner)).getChildAt(0);
        // Three banners must be loaded, with at least two pages laid out, so that pages 0 and 1
        // can be clicked.
        Host.runUntil(() -> banners.getAdapter().getCount() == 3 && banners.getChildCount() >= 2);
        // Only a banner of type 2 links a page.
        Host.page(banners, 0).performClick();
        // The first banner's click leaves MainFragment on top.
        assertTrue(main.getTopFragment() instanceof MainFragment);
        Host.page(banners, 1).performClick();
        H5Fragment h5 = (H5Fragment) main.getTopFragment();
        // The second child of the title bar holds the title text.
        assertEquals("新人红包", ((TextView) ((TitlebarView) h5.getView().findViewById(R.id.title_bar_view)).getChildAt(1)).getText().toString());
        WebView web = (WebView) ((X5WebView) h5.getView().findViewById(R.id.x5)).getView();
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL is EnvUtil.HOST followed by the banner's path.
        assertEquals(EnvUtil.HOST + "h5/newuser", url);
        // The page is actually fetched from the server, and its title must match the screen's
        // title.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>新人红包</title>"));
        }

        ((JsInterface) shadowOf(web).getJavascriptInterface("android")).showToast();
        // The bridge's showToast puts up the text 123.
        assertEquals("123", Host.lastToast());
        // The page has no history of its own, so back leaves the screen.
        main.onBackPressed();
        assertTrue(main.getTopFragment() instanceof MainFragment);
        // The H5 fragment has been removed, not just covered.
        assertFalse(h5.isAdded());
    }

    @Test
    public void logisticsPageBridgeIgnoresABrokenOrderDialsAndPaysTheOrderItNamesInItsPlace() throws Exception {
        MainActivity main = Host.signInOnScreen(Host.newAccount());
        // From the home page, which has no position yet, the page locates first and loads with its bridge.
        System.setProperty("amap.latitude", "30.27");
        System.setProperty("amap.longitude", "120.13");
        // Both location permissions are granted so that locating can run.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            tap(main.findFragment(MainFragment.class).findChildFragment(HomeFragment.class).getView().findViewById(R.id.tv_logistics));
            WebView located = (WebView) ((X5WebView) ((Fragment) main.getTopFragment()).getView().findViewById(R.id.x5)).getView();
            // The page loads only once a position is found, so the test waits for a URL.
            Host.runUntil(() -> shadowOf(located).getLastLoadedUrl() != null);
            // The coordinates are appended as the lat and lng query parameters.
            assertTrue(shadowOf(located).getLastLoadedUrl().endsWith("&lat=30.27&lng=120.13"));
            assertNotNull(shadowOf(located).getJavascriptInterface("android"));
            main.onBackPressed();
        } finally {
            System.clearProperty("amap.latitude");
            System.clearProperty("amap.longitude");
        }
        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
        OrderManageFragment orders = main.findFragment(MainFragment.class).findChildFragment(OrderManageFragment.class);
        tap(orders.getView().findViewById(R.id.tv_logistics));
        H5LogisticsFragment logistics = (H5LogisticsFragment) main.getTopFragment();
        WebView web = (WebView) ((X5WebView) logistics.getView().findViewById(R.id.x5)).getView();
        // The URL carries the user id and the token as the id and identify parameters.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("#/orderlist/?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken()));
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method orderPay = bridge.getClass().getMethod("orderPay", String.class);
        Method callPhone = bridge.getClass().getMethod("callPhone", String.class);
        // getMethod finds only public methods; setAccessible lets invoke reach them even if the
        // bridge's own class is not accessible from this package.
        orderPay.setAccessible(true);
        callPhone.setAccessible(true);

        // JSON without an orderId is ignored, and the logistics page stays on top.
        orderPay.invoke(bridge, "{\"orderNum\":\"W12\"}");
        assertTrue(main.getTopFragment() instanceof H5LogisticsFragment);
        callPhone.invoke(bridge, "0571-88880001");
        // callPhone starts a dial intent whose data is tel: followed by the number.
        assertEquals("tel:0571-88880001", shadowOf(main).getNextStartedActivity().getData().toString());

        // A numeric orderId of 12 reaches the pay screen's arguments as the string "12".
        orderPay.invoke(bridge, "{\"orderId\":12,\"orderNum\":\"W12\"}");
        Bundle pay = ((Fragment) main.getTopFragment()).getArguments();
        assertTrue(main.getTopFragment() instanceof ExpressOrderPayFragment);
        assertEquals("12", pay.getString("orderId"));
        assertEquals("W12", pay.getString("orderNum"));
        // The logistics screen is removed rather than covered.
        assertFalse(logistics.isAdded());
        // The pay screen took the page's place, so back returns to the main page.
        main.onBackPressed();
        assertTrue(main.getTopFragment() instanceof MainFragment);
    }
}
