package com.belrivia.newretail.order;

import static com.belrivia.Host.tap;
import static com.belrivia.newretail.Shop.text;
import static com.belrivia.newretail.Shop.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.newretail.Shop;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.belrivia.ui.newretail.order.OrderDetailsNewFragment;
import com.belrivia.ui.newretail.order.OrderParentNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Retail orders: from the cart to a confirmed order paid from the wallet, then its list and details;
 * an order left unpaid, paid from the wallet in the "to pay" list after its state tabs were switched back and forth.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailOrderJobTest {

    @Test
    public void cartCheckoutPaidFromTheWalletShowsInTheOrderListAndDetails() throws Exception {
        NewRetailMainFragment retail = Shop.open(OrderFlow.BUYER);
        Host.data().fetchRetailAddAddress("张三", "13812345678", "1", "浙江省", "杭州市", "西湖区", "文三路100号", "1幢",
                "120.13", "30.27", "1").blockingFirst();
        OrderFlow.addToCart("1", "101", 1, "0");
        double before = OrderFlow.balance();

        View cart = Shop.tab(retail, 2);
        tap(cart.findViewById(R.id.all_selected_goods_count));
        Host.on(Shop.main, ConfirmOrderFragment.class);
        // The default address, 29.90 of goods and the store's 4.00 delivery fee; the first delivery slot is taken.
        assertEquals("张三 13812345678", text(R.id.tv_errand_user_info));
        assertEquals("33.90", text(R.id.tv_sum_price));
        Host.runUntil(() -> !((TextView) Host.top(Shop.main).getView().findViewById(R.id.tv_delivery_time_value)).getText().toString().isEmpty());
        tap(view(R.id.tv_settlement));
        tap(view(R.id.tv_pay_balance));
        tap(view(R.id.tv_confirm));

        // Paid, the order waits for the store in the "to send" tab.
        OrderParentNewFragment orders = Host.on(Shop.main, OrderParentNewFragment.class);
        assertEquals(2, ((ViewPager) orders.getView().findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView list = OrderFlow.list("1");
        assertEquals("待发货", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals("¥33.90", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals(before - 33.90, OrderFlow.balance(), 0.001);

        Host.tapRow(list, 0, 0);
        Host.on(Shop.main, OrderDetailsNewFragment.class);
        Shop.waitForText(R.id.tv_order_state_progress, "待发货");
        assertEquals("余额支付", text(R.id.tv_pay_type_value));
        assertEquals("33.90", text(R.id.tv_sum_order_price));
        assertEquals("浙江省杭州市西湖区文三路100号1幢", text(R.id.tv_address));
        assertEquals("暂无备注", text(R.id.order_remark));
        // Before the store ships it, the order can still be cancelled.
        assertEquals("取消订单", text(R.id.tv_button_tight_one));

        // A second order left unpaid at checkout is paid later from "me" → "to pay", after the state
        // tabs were switched far off and back: its page loads again and has none left.
        Shop.main.onBackPressed();
        Shop.main.onBackPressed();
        OrderFlow.addToCart("1", "101", 1, "0");
        Host.tapLater(Shop.tab(retail, 2).findViewById(R.id.all_selected_goods_count));
        Host.on(Shop.main, ConfirmOrderFragment.class);
        Host.runUntil(() -> !((TextView) Host.top(Shop.main).getView().findViewById(R.id.tv_delivery_time_value)).getText().toString().isEmpty());
        tap(view(R.id.tv_settlement));
        tap(view(R.id.img_close));
        Host.on(Shop.main, OrderParentNewFragment.class);
        Shop.main.onBackPressed();
        tap(Shop.tab(retail, 3).findViewById(R.id.retail_wait_pay));
        View states = Host.on(Shop.main, OrderParentNewFragment.class).getView();
        Host.tapTab(states.findViewById(R.id.tab), states.findViewById(R.id.viewpager), 4);
        Host.tapTab(states.findViewById(R.id.tab), states.findViewById(R.id.viewpager), 1);
        RecyclerView toPay = OrderFlow.list("0");
        Host.tapRow(toPay, 0, R.id.tv_status_btn);
        tap(view(R.id.tv_pay_balance));
        tap(view(R.id.tv_confirm));
        View page = (View) toPay.getParent();
        Host.runUntil(() -> page.findViewById(R.id.view_empty) != null && page.findViewById(R.id.view_empty).isShown());
        assertFalse(toPay.isShown());
        assertEquals(before - 2 * 33.90, OrderFlow.balance(), 0.001);
    }
}
