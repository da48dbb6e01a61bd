package com.belrivia.main;

import static com.belrivia.Host.tap;
import static com.belrivia.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.errand.fragment.ErrandAddressBookFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.main.fragment.SystemParameterFragment;
import com.belrivia.ui.web.fragment.H5FreeBuyFragment;
import com.belrivia.ui.xxx.MiddleActivity;
import com.belrivia.util.EnvUtil;
import com.belrivia.widget.TitlebarView;
import com.belrivia.widget.X5WebView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's own screens go through the base classes as the code expects: ButterKnife fills the
 * fields before initEventAndData and clears them with the view, a presenter is attached before and detached
 * with the view, start covers the starter and pop uncovers it, and the result set before the pop reaches the
 * starter's onFragmentResult.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    @Test
    public void systemParameterScreenFromTheDrawerIsBoundCoversTheMainPageAndPopsBackUnbound() throws Exception {
        MainActivity main = Start.launch();
        tap(main.findViewById(R.id.tv_change_env));
        SystemParameterFragment screen = (SystemParameterFragment) main.getTopFragment();
        assertEquals("当前环境" + EnvUtil.HOST, text(screen.getView(), R.id.tv_environmental_science));
        assertEquals("VersionCode:1", text(screen.getView(), R.id.tv_version_code));
        assertEquals("VersionName:1.0", text(screen.getView(), R.id.tv_version_name));
        assertTrue(main.findFragment(MainFragment.class).isHidden());

        // The title bar's back arrow pops the screen.
        ((TitlebarView) screen.getView().findViewById(R.id.title_bar_view)).getChildAt(0).performClick();
        assertTrue(main.getTopFragment() instanceof MainFragment);
        assertFalse(main.findFragment(MainFragment.class).isHidden());
        assertFalse(screen.isAdded());
        assertNull(field(screen, "tvVersionCode"));
    }

    @Test
    public void freeBuyPageOfMiddleActivityHasItsPresenterAndGetsTheAddressPickedForItAsAFragmentResult() throws Exception {
        Host.signIn(Host.newAccount());
        // The fields of userapi/errand/addAddress in order: name, mobile, address, detail, lng, lat, isDefault, image.
        Host.data().fetchErrandAddAddress("王五", "13600000003", "杭州市西湖区文三路3号", "2单元",
                "120.13", "30.259", "0", "").blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiddleActivity.class)
                .putExtra("page_type", "page_type_free_buy_detail").putExtra("order_id", "7");
        ActivityController<MiddleActivity> controller = Robolectric.buildActivity(MiddleActivity.class, intent).setup();
        MiddleActivity activity = controller.get();
        H5FreeBuyFragment page = activity.findFragment(H5FreeBuyFragment.class);
        Object presenter = field(page, "mPresenter");
        assertSame(page, field(presenter, "mView"));
        WebView web = (WebView) ((X5WebView) page.getView().findViewById(R.id.x5_web_view)).getView();
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("&id=7"));

        // The page asks the app for an address; the book opens over it.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method address = bridge.getClass().getMethod("address");
        address.setAccessible(true);
        address.invoke(bridge);
        Host.runUntil(() -> activity.getTopFragment() instanceof ErrandAddressBookFragment);
        assertTrue(page.isHidden());
        RecyclerView book = ((Fragment) activity.getTopFragment()).getView().findViewById(R.id.view_main);
        Host.runUntil(() -> ((BaseQuickAdapter<?, ?>) book.getAdapter()).getData().size() == 1);
        Host.tapRow(book, 0, R.id.address_book_content);

        // The picked address comes back to the page, which hands it to the page's script.
        assertSame(page, activity.getTopFragment());
        assertFalse(page.isHidden());
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:setUserAddress(\"") && call.contains("杭州市西湖区文三路3号"));

        controller.pause().stop().destroy();
        assertNull(field(presenter, "mView"));
    }

    /** A field of the object or of one of its classes' ancestors, read as the class itself reads it. */
    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
