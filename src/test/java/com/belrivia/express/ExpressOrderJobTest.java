/*
 * Drives one express order through the app from creation to cancellation against the server run by
 * Host: it signs in and saves a sender and a receiver through ExpressFlow, fills the create form's
 * pickup time and company, places the order, then finds it in the orders tab and its detail page
 * and cancels it there. Each tap is posted with tapLater, and each result that arrives later is
 * awaited with Host.runUntil before it is read, so the steps must keep this order.
 */
package com.belrivia.express;

import static com.belrivia.Host.on;
import static com.belrivia.Host.open;
import static com.belrivia.Host.row;
import static com.belrivia.Host.tapLater;
import static com.belrivia.Host.tapRow;
import static com.belrivia.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.express.fragment.ExpressCreateOrderFragment;
import com.belrivia.ui.express.fragment.ExpressOrderDetailFragment;
import com.belrivia.ui.express.fragment.ExpressOrderParentFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.widget.bottombar.BottomBar;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An express order placed on the create screen is listed under the orders tab, also after its
 * tabs were left and come back to, and opens in detail, where it is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressOrderJobTest {

    @Test
    public void anOrderPlacedOnTheCreateScreenIsListedUnderOrdersAndOpensInDetail() throws Exception {
        MainActivity main = Start.launch();
        ExpressFlow.login();
        String sender = ExpressFlow.saveAddress(0, "张三", "13812345678", "浙江省", "杭州市", "西湖区", "文三路100号");
        String receiver = ExpressFlow.saveAddress(1, "李四", "13987654321", "上海市", "上海市", "浦东新区", "世纪大道1号");
        // Both saved addresses are passed in as the JSON that saveAddress returns, so the form
        // opens with sender and receiver already filled.
        View form = open(main, ExpressCreateOrderFragment.newInstance(true, "", sender, receiver)).getView();

        // Pickup time: the second day's first slot on the wheel.
        tapLater(form.findViewById(R.id.cl_express_time));
        // The time wheel is a dialog attached to the activity, not to the form, so its views are
        // looked up on main and only once it exists.
        Host.runUntil(() -> main.findViewById(R.id.rv_delivery_day) != null);
        RecyclerView days = main.findViewById(R.id.rv_delivery_day);
        // The second day is picked, so the list must hold at least two rows before index 1 can be
        // tapped.
        Host.runUntil(() -> days.getAdapter().getItemCount() > 1);
        tapRow(days, 1, 0);
        String day = text(row(days, 1), R.id.tv_day);
        tapLater(main.findViewById(R.id.tv_sure_time));
        Host.runUntil(() -> text(form, R.id.delivery_tv_time).length() > 0);
        // The form shows the chosen day's label followed directly by the slot, and the first slot
        // of that day is 08:00-09:00.
        assertEquals(day + "08:00-09:00", text(form, R.id.delivery_tv_time));

        // Company: the second one quoted (中通, cross-province first kilo ¥10).
        tapLater(form.findViewById(R.id.cl_express_express_company));
        Host.runUntil(() -> main.findViewById(R.id.rv_delivery_company) != null);
        RecyclerView companies = main.findViewById(R.id.rv_delivery_company);
        // All three quotes must be loaded before a row is tapped, or index 1 could point at a
        // different company.
        Host.runUntil(() -> companies.getAdapter().getItemCount() == 3);
        tapRow(companies, 1, 0);
        // The price is filled in asynchronously after the pick, so the test waits for it before
        // checking the company name.
        Host.runUntil(() -> text(form, R.id.express_price).equals("¥10.00"));
        assertEquals("中通快递", text(form, R.id.express_company));

        // Ordering opens a confirm dialog; once it is confirmed, backing out of the form returns
        // to the main screen.
        tapLater(form.findViewById(R.id.tv_order_now));
        Host.runUntil(() -> main.findViewById(R.id.tv_confirm) != null);
        tapLater(main.findViewById(R.id.tv_confirm));
        tapLater(form.findViewById(R.id.iv_back));
        Host.runUntil(() -> main.getTopFragment() instanceof MainFragment);

        // The orders tab opens on express orders, newest first; also after its state tabs far off and
        // back, and the tab left and come back to (it reloads every page).
        BottomBar bar = main.findViewById(R.id.bottomBar);
        bar.setCurrentItem(1);
        // Idling lets the orders tab build its nested fragments before they are looked up.
        Host.idle();
        View express = main.findFragment(MainFragment.class).findChildFragment(OrderManageFragment.class)
                .findChildFragment(ExpressOrderParentFragment.class).getView();
        ViewPager tabs = express.findViewById(R.id.viewpager);
        TabLayout states = express.findViewById(R.id.tab);
        // Tab 6 is the cancelled tab, as the end of the test uses it; switching to it, leaving the
        // orders tab and coming back checks that the express list still reloads.
        Host.tapTab(states, tabs, 6);
        bar.setCurrentItem(0);
        bar.setCurrentItem(1);
        Host.tapTab(states, tabs, 0);
        RecyclerView all = tabs.getChildAt(0).findViewById(R.id.view_main);
        // Waiting for the receiver in row 0 confirms both that the list loaded and that the new
        // order sorts first.
        Host.runUntil(() -> all.getAdapter().getItemCount() > 0 && text(row(all, 0), R.id.item_order_received_name).equals("李四"));
        View listed = row(all, 0);
        assertEquals("待接单", text(listed, R.id.item_order_status));
        // The list shows only the city of each address, not the full address.
        assertEquals("杭州市", text(listed, R.id.item_order_post_address));
        assertEquals("上海市", text(listed, R.id.item_order_received_address));

        tapRow(all, 0, 0);
        View detail = on(main, ExpressOrderDetailFragment.class).getView();
        Host.runUntil(() -> text(detail, R.id.order_status).length() > 0);
        assertEquals("待接单", text(detail, R.id.order_status));
        // The list prefixes the order number with a label, while the detail page shows the bare
        // number.
        assertEquals(text(listed, R.id.item_order_tv_order_num), "订单号：" + text(detail, R.id.order_tv_order_num_value));
        assertEquals("李四 13987654321", text(detail, R.id.delivery_tv_receive_name_phone));
        assertEquals("中通快递", text(detail, R.id.order_tv_company_value));
        assertEquals("文件/1kg", text(detail, R.id.order_tv_product_info_value));
        // The detail page writes the price with a full-width yuan sign, unlike the create form.
        assertEquals("￥10.00", text(detail, R.id.express_price));
        // The bottom-left button cancels; it is shown while the order still waits to be taken.
        assertTrue(detail.findViewById(R.id.order_detail_bottom_left).isShown());

        // Cancelled in its details, it is listed in the cancelled tab.
        tapLater(detail.findViewById(R.id.order_detail_bottom_left));
        // Cancelling asks for confirmation in a dialog on the activity before the status changes.
        tapLater(main.findViewById(R.id.tv_confirm));
        Host.runUntil(() -> text(detail, R.id.order_status).equals("已取消"));
        tapLater(detail.findViewById(R.id.iv_back));
        Host.tapTab(states, tabs, 6);
        RecyclerView cancelled = Host.page(tabs, 6).findViewById(R.id.view_main);
        // The cancelled page may still hold older rows or none at first, so the test waits until
        // row 0 carries this order's number.
        Host.runUntil(() -> row(cancelled, 0) != null && text(row(cancelled, 0), R.id.item_order_tv_order_num).equals(text(listed, R.id.item_order_tv_order_num)));
        assertEquals("已取消", text(row(cancelled, 0), R.id.item_order_status));
    }
}
