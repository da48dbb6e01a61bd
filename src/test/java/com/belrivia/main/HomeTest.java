/*
 * Drives the home page and drawer of MainActivity under Robolectric against the data layer reached
 * through Host, and checks what each tap shows or starts. One test adds two addresses on the
 * server before signing in on screen, so the home page fills its sender from the default address
 * and its receiver from the address book. The other two tests start signed out through
 * Start.launch: one checks which entries send the user to login, the help guide's paging and the
 * customer-service page's hidden entry; the other checks the tab and free-buy switches. Navigation
 * is read from the fragment stack's top and from Robolectric's record of started activities.
 */
package com.belrivia.main;

import static com.belrivia.Host.tap;
import static com.belrivia.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.express.fragment.ExpressAddressBookFragment;
import com.belrivia.ui.login.avtivity.LoginActivity;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.HelpFragment;
import com.belrivia.ui.main.fragment.HomeFragment;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.main.fragment.SystemParameterFragment;
import com.belrivia.ui.mine.fragment.CustomerServiceFragment;
import com.belrivia.ui.mine.fragment.MineFragment;
import com.belrivia.ui.mine.fragment.RealNameDistinguishFragment;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.ui.web.activity.FreeBuyH5Activity;
import com.belrivia.widget.X5WebView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page (addresses, category tabs, free-buy categories) and the drawer's entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeFillsTheDefaultSenderTakesTheReceiverFromTheBookAndTheDrawerOpensTheUsersScreens() throws Exception {
        // A new account keeps the address book free of anything but the two entries added below,
        // so the book can be expected to hold exactly one row.
        String phone = Host.newAccount();
        Host.signIn(phone);
        // The fields of userapi/express/addAddress in order: type, name, mobile, province, city, dist, address, isDefault, isAdd.
        Host.data().fetchAddAddress("0", "张三", "13600000001", "浙江省", "杭州市", "西湖区", "文三路1号", "1", "1").blockingFirst();
        // The second address differs in type and is not the default; it is the one the book offers
        // and the send side later shows.
        Host.data().fetchAddAddress("1", "李四", "13600000002", "浙江省", "杭州市", "滨江区", "江南大道2号", "0", "1").blockingFirst();
        // Both addresses already exist on the server when the screen signs in, so the home page
        // has them to read when it loads.
        MainActivity main = Host.signInOnScreen(phone);
        View home = main.findFragment(MainFragment.class).findChildFragment(HomeFragment.class).getView();
        // The take side joins province, city, district and street with no separator, and the name
        // line joins name and mobile with one space.
        assertEquals("浙江省杭州市西湖区文三路1号", text(home, R.id.tv_take_address));
        assertEquals("张三 13600000001", text(home, R.id.tv_take_name_mobile));

        tap(home.findViewById(R.id.tv_give_address_select));
        // The book opens and loads asynchronously: the first wait is for it to be on top, the
        // second for its adapter to receive the server's list before a row is tapped.
        Host.runUntil(() -> main.getTopFragment() instanceof ExpressAddressBookFragment);
        RecyclerView book = ((Fragment) main.getTopFragment()).getView().findViewById(R.id.view_main);
        Host.runUntil(() -> ((BaseQuickAdapter<?, ?>) book.getAdapter()).getData().size() == 1);
        // Tapping the row's content view picks that address and closes the book.
        Host.tapRow(book, 0, R.id.address_book_content);
        // The receiver fills the other side; with both sides an express order first asks for the real-name check.
        assertEquals("浙江省杭州市滨江区江南大道2号", text(home, R.id.tv_send_address));
        assertEquals("李四 13600000002", text(home, R.id.tv_send_name_mobile));
        assertTrue(main.getTopFragment() instanceof RealNameDistinguishFragment);
        assertEquals("您还未认证!请先认证", Host.lastToast());
        // Back closes the real-name screen, so the drawer loop below starts from the main page.
        main.onBackPressed();

        // Parallel arrays: each drawer entry's id sits at the same index as the fragment class it
        // must open for a signed-in user.
        int[] entries = {R.id.tv_order_list, R.id.tv_recharge, R.id.tv_user_center};
        Class<?>[] screens = {OrderManageFragment.class, RechargeFragment.class, MineFragment.class};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            // Exact class equality, not instanceof, so a subclass or wrapper on top would fail.
            assertEquals(screens[i], main.getTopFragment().getClass());
            main.onBackPressed();
            // Each screen must pop back to the main page so the next entry starts from the same
            // state.
            assertTrue(main.getTopFragment() instanceof MainFragment);
        }
    }

    @Test
    public void signedOutTheUsersEntriesAskForTheLoginWhileHelpAndServiceOpen() throws Exception {
        MainActivity main = Start.launch();
        View home = main.findFragment(MainFragment.class).findChildFragment(HomeFragment.class).getView();
        // Three drawer entries and three home-page entries, each of which needs a signed-in user.
        for (View entry : new View[]{main.findViewById(R.id.tv_order_list), main.findViewById(R.id.tv_recharge),
                main.findViewById(R.id.tv_user_center), home.findViewById(R.id.tv_logistics), home.findViewById(R.id.tv_new_retail),
                home.findViewById(R.id.tv_take_address_select)}) {
            tap(entry);
            // Signed out, the entry starts LoginActivity rather than pushing a fragment, so the
            // stack's top stays the main page; getNextStartedActivity consumes the intent, so each
            // pass reads its own.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(main.getTopFragment() instanceof MainFragment);
        }

        // Help: each page tap turns to the next one, and the last page's skip leaves the guide.
        tap(main.findViewById(R.id.tv_user_help));
        HelpFragment help = (HelpFragment) main.getTopFragment();
        ViewPager guide = help.getView().findViewById(R.id.vp_guide);
        assertEquals(8, guide.getAdapter().getCount());
        // The pager is measured and laid out at a fixed 320 by 480 pixels so its page views have a
        // size and can be found and clicked.
        guide.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        guide.layout(0, 0, 320, 480);
        // Seven taps on pages 0 to 6 each move one page forward, ending on page 7, the last of the
        // eight.
        for (int page = 0; page < 7; page++) {
            Host.page(guide, page).performClick();
            assertEquals(page + 1, guide.getCurrentItem());
        }
        // Only the last page's skip view leaves the guide, which returns the main page to the top.
        Host.page(guide, 7).findViewById(R.id.tv_skip).performClick();
        assertTrue(main.getTopFragment() instanceof MainFragment);

        // Customer service: the system page is hidden behind exactly twenty taps on its label.
        tap(main.findViewById(R.id.tv_customer_service));
        // The customer-service view is kept and reused across the pushes and pops below, as that
        // fragment stays in the stack.
        View service = ((Fragment) main.getTopFragment()).getView();
        for (int i = 0; i < 19; i++) tap(service.findViewById(R.id.tv_hide_system_parameter));
        assertTrue(main.getTopFragment() instanceof CustomerServiceFragment);
        tap(service.findViewById(R.id.tv_hide_system_parameter));
        assertTrue(main.getTopFragment() instanceof SystemParameterFragment);
        // A twenty-first tap while the system screen is on top; one back press then reaches
        // customer service again, so this tap stacked no second system screen.
        tap(service.findViewById(R.id.tv_hide_system_parameter));
        main.onBackPressed();
        assertTrue(main.getTopFragment() instanceof CustomerServiceFragment);
        tap(service.findViewById(R.id.ll_call_mobile));
        // The call row starts an intent whose data is "tel:" followed by the number shown on the
        // page.
        assertEquals("tel:" + text(service, R.id.tv_mobile), shadowOf(main).getNextStartedActivity().getData().toString());
    }

    @Test
    public void tabsSwitchTheAddressFormAndFreeBuyOpensTheServersCategories() throws Exception {
        MainActivity main = Start.launch();
        View home = main.findFragment(MainFragment.class).findChildFragment(HomeFragment.class).getView();
        // The take field is one TextView whose hint the tabs swap, so both hints are read from it.
        TextView take = home.findViewById(R.id.tv_take_address);
        tap(home.findViewById(R.id.tv_errand));
        assertEquals("从哪里取货?", take.getHint().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_errand_btn).getVisibility());
        tap(home.findViewById(R.id.tv_express));
        assertEquals("发件地址", take.getHint().toString());
        assertEquals(View.GONE, home.findViewById(R.id.ll_errand_btn).getVisibility());

        // Free buy shows the right panel, whose list is filled from the server; the wait expects
        // one category group.
        tap(home.findViewById(R.id.tv_free_buy));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_right).getVisibility());
        RecyclerView categories = home.findViewById(R.id.rv_right);
        Host.runUntil(() -> categories.getChildCount() == 1);
        ViewGroup grid = categories.getChildAt(0).findViewById(R.id.gl_grid);
        // The group's grid holds five entries; the one at index 1 is expected to carry category id
        // 2.
        assertEquals(5, grid.getChildCount());
        tap(grid.getChildAt(1));
        Intent freeBuy = shadowOf(main).getNextStartedActivity();
        assertEquals(FreeBuyH5Activity.class.getName(), freeBuy.getComponent().getClassName());
        assertEquals("买早餐", freeBuy.getStringExtra("category_name"));
        assertEquals("2", freeBuy.getStringExtra("category_id"));
        // The started intent is fed to a real FreeBuyH5Activity, which appends the category name
        // as UTF-8 percent escapes and the id to the page address it loads.
        FreeBuyH5Activity freeBuyPage = Robolectric.buildActivity(FreeBuyH5Activity.class, freeBuy).setup().get();
        WebView web = (WebView) ((X5WebView) freeBuyPage.findViewById(R.id.x5_web_view)).getView();
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&category_name=%E4%B9%B0%E6%97%A9%E9%A4%90&category_id=2"));
        tap(categories.getChildAt(0).findViewById(R.id.tv_title));
        // The group's title starts the free-buy page with an empty category id instead of one from
        // the grid.
        assertEquals("", shadowOf(main).getNextStartedActivity().getStringExtra("category_id"));
        // The errand tab of the panel brings back the left panel.
        tap(home.findViewById(R.id.tv_errand_tab));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_left).getVisibility());
    }
}
