package com.belrivia.errand;

import static com.belrivia.Host.row;
import static com.belrivia.Host.tap;
import static com.belrivia.Host.tapRow;
import static com.belrivia.Host.text;
import static com.belrivia.Host.top;
import static com.belrivia.errand.ErrandFlow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.errand.dialog.CustomOrderCancelDialog;
import com.belrivia.ui.errand.dialog.CustomOrderPayDialog;
import com.belrivia.ui.errand.fragment.ErrandCreateOrderFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderChildFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderDetailsFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderParentFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.widget.bottombar.BottomBar;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An errand order placed on the order form, paid from the wallet, found in the list and its details,
 * then cancelled from the home screen's order tab after its state tabs and the tab were left and come back to.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrandOrderJobTest {

    @Test
    public void anOrderPaidFromTheWalletWaitsForARiderInTheListAndInItsDetails() throws Exception {
        MainActivity main = Start.launch();
        Host.signIn(ErrandFlow.SEEDED);
        ErrandCreateOrderFragment form = ErrandFlow.openOrderForm(main,
                ErrandFlow.address("张三", "13911112222", "黄浦区人民大道人民广场", ErrandFlow.PEOPLES_SQUARE),
                ErrandFlow.address("李四", "13922223333", "浦东新区陆家嘴环路陆家嘴", ErrandFlow.LUJIAZUI));
        View f = form.getView();
        // The first goods type is taken and the price asked for at once.
        Host.runUntil(() -> text(f, R.id.express_price).matches("¥[1-9].*"));
        assertEquals("文件/1kg", text(f, R.id.delivery_tv_product_info));
        String price = text(f, R.id.express_price);

        tap(f.findViewById(R.id.tv_order_now));
        Host.runUntil(() -> find(main, CustomOrderPayDialog.class) != null);
        // The wallet is the preselected way to pay.
        tap(find(main, CustomOrderPayDialog.class).findViewById(R.id.tv_confirm));
        Host.runUntil(() -> top(main) instanceof OrderManageFragment);

        // Paid, the order management opens on the errand orders that wait for a rider.
        ErrandOrderParentFragment tabs = top(main).findChildFragment(ErrandOrderParentFragment.class);
        ViewPager pager = tabs.getView().findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        // Its label is the one styled as selected, in blue; "all" is not.
        TabLayout labels = tabs.getView().findViewById(R.id.tab);
        assertEquals(0xFF1773FF, titleColor(labels, 2));
        assertEquals(0xFF333333, titleColor(labels, 0));
        ErrandOrderChildFragment waiting = child(tabs, "2");
        RecyclerView list = waiting.getView().findViewById(R.id.view_main);
        Host.runUntil(() -> list.getAdapter().getItemCount() > 0);
        View row = row(list, 0);
        assertEquals("待接单", text(row, R.id.tv_hs_order_state));
        assertEquals("黄浦区人民大道人民广场", text(row, R.id.tv_hs_order_pickup_address_value));
        assertEquals(price, text(row, R.id.tv_hs_order_price));
        String number = text(row, R.id.tv_hs_order_number_value);
        tapRow(list, 0, 0);

        // The row opens the details: waiting for a rider, with the price paid.
        View details = Host.on(main, ErrandOrderDetailsFragment.class).getView();
        Host.runUntil(() -> text(details, R.id.tv_hsd_price).equals(price));
        assertEquals(main.getString(R.string.errand_order_info_receive), text(details, R.id.tv_hsd_order_state_info));
        assertEquals("浦东新区陆家嘴环路陆家嘴", text(details, R.id.tv_hsd_send_address));
        RecyclerView prices = details.findViewById(R.id.view_main);
        assertEquals("起步价（3公里内）", text(row(prices, 0), R.id.tv_key));
        assertEquals("¥8.00", text(row(prices, 0), R.id.tv_value));
        assertEquals(main.getString(R.string.errand_order_btn_cancel), text(details, R.id.tv_hs_button_left));
        // Back closes the details, whose polling of the order would go on into later tests.
        main.onBackPressed();
        Host.idle();
        assertFalse(details.isAttachedToWindow());

        // The home screen's order tab, errand orders: state tabs far off and back, the order tab left
        // and come back to (it reloads every page), then the order cancelled in its own tab.
        tap(top(main).getView().findViewById(R.id.img_back));
        Host.runUntil(() -> top(main) instanceof MainFragment);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        bar.setCurrentItem(1);
        OrderManageFragment home = top(main).findChildFragment(OrderManageFragment.class);
        tap(home.getView().findViewById(R.id.tv_errand));
        ErrandOrderParentFragment states = home.findChildFragment(ErrandOrderParentFragment.class);
        TabLayout tab = states.getView().findViewById(R.id.tab);
        ViewPager statePages = states.getView().findViewById(R.id.viewpager);
        Host.tapTab(tab, statePages, 1);
        Host.tapTab(tab, statePages, 7);
        bar.setCurrentItem(0);
        bar.setCurrentItem(1);
        Host.tapTab(tab, statePages, 2);
        ErrandOrderChildFragment toTake = child(states, "2");
        RecyclerView toTakeList = toTake.getView().findViewById(R.id.view_main);
        Host.runUntil(() -> row(toTakeList, 0) != null && number.equals(text(row(toTakeList, 0), R.id.tv_hs_order_number_value)));
        tapRow(toTakeList, 0, R.id.tv_hs_button_right);
        tap(find(main, CustomOrderCancelDialog.class).findViewById(R.id.tv_confirm));
        Host.runUntil(() -> ErrandFlow.shows(toTake.getView(), "暂无订单哦")
                || !number.equals(text(row(toTakeList, 0), R.id.tv_hs_order_number_value)));
        bar.setCurrentItem(0);
        bar.setCurrentItem(1);
        Host.tapTab(tab, statePages, 7);
        RecyclerView cancelled = child(states, "7").getView().findViewById(R.id.view_main);
        Host.runUntil(() -> row(cancelled, 0) != null && number.equals(text(row(cancelled, 0), R.id.tv_hs_order_number_value)));
        assertEquals("已取消", text(row(cancelled, 0), R.id.tv_hs_order_state));
    }

    /** The colour of a state tab's title, as its label's first span gives it. */
    private static int titleColor(TabLayout tabs, int i) {
        Spanned label = (Spanned) tabs.getTabAt(i).getText();
        return label.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    /** The page of the order tabs that lists one order status, once the pager has made it. */
    static ErrandOrderChildFragment child(ErrandOrderParentFragment tabs, String status) throws InterruptedException {
        ErrandOrderChildFragment[] page = new ErrandOrderChildFragment[1];
        Host.runUntil(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof ErrandOrderChildFragment && status.equals(f.getArguments().getString("status"))) {
                    page[0] = (ErrandOrderChildFragment) f;
                }
            }
            return page[0] != null && page[0].getView() != null;
        });
        return page[0];
    }
}
