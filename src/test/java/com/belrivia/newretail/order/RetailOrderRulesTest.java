/*
 * Drives the retail ordering screens under Robolectric and checks what each order path leaves
 * behind: one remark per store when a cart spans two stores, an unpaid order cancelled without
 * touching the wallet, and a self-pick order paid from the balance and then cancelled back into
 * it. Each test opens the retail part, fills the cart and reaches the confirm-order screen through
 * checkout, then taps settlement and reads the order lists and detail screens. Wallet effects are
 * judged by reading OrderFlow.balance() after checkout and before settlement, then comparing it
 * once the order is paid or cancelled.
 */
package com.belrivia.newretail.order;

import static com.belrivia.Host.tap;
import static com.belrivia.newretail.Shop.text;
import static com.belrivia.newretail.Shop.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.newretail.Shop;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.belrivia.ui.newretail.order.OrderDetailsNewFragment;
import com.belrivia.ui.newretail.order.OrderParentNewFragment;
import com.belrivia.ui.newretail.retailmine.fragment.RetailOrderDetailFragment;
import com.belrivia.ui.newretail.retailmine.fragment.SelfPickFragment;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that retail orders rest on: what paying and cancelling leave behind, for delivered and self-picked orders. */
@RunWith(RobolectricTestRunner.class)
public class RetailOrderRulesTest {

    /**
     * Adds a default address and goods to the city cart, checks out and waits for the confirm-order
     * screen and its first delivery slot.
     */
    private static void checkout(NewRetailMainFragment retail) throws Exception {
        // blockingFirst makes the address call finish before the cart is filled, so the address is
        // already saved when the confirm-order screen loads.
        Host.data().fetchRetailAddAddress("李四", "13812349999", "1", "浙江省", "杭州市", "拱墅区", "湖墅南路1号", "2单元",
                "120.15", "30.29", "1").blockingFirst();
        // Two of these goods go in; the self-pick total of 25.60 asserted later is built on this
        // cart.
        OrderFlow.addToCart("1", "103", 2, "0");
        // Tapping the selected-goods count on the cart tab (index 2) is the checkout step that
        // opens ConfirmOrderFragment.
        tap(Shop.tab(retail, 2).findViewById(R.id.all_selected_goods_count));
        Host.on(Shop.main, ConfirmOrderFragment.class);
        // The delivery slot fills in after the screen opens; waiting for it keeps the tests from
        // tapping settlement on a screen that has no slot yet.
        Host.runUntil(() -> !((TextView) Host.top(Shop.main).getView().findViewById(R.id.tv_delivery_time_value)).getText().toString().isEmpty());
    }

    @Test
    public void aCartOfTwoStoresGivesEachStoresOrderTheRemarkWrittenForIt() throws Exception {
        // A fresh account has no earlier orders, so the to-pay list holds only the orders this
        // test makes.
        NewRetailMainFragment retail = Shop.open(Host.newAccount());
        // These goods go in before checkout adds its own, so the cart spans the two stores whose
        // rows are looked up below.
        OrderFlow.addToCart("2", "202", 1, "0");
        checkout(retail);
        // Rows are found by store name rather than by position, so the remarks land on the right
        // store whatever order the list uses.
        RecyclerView stores = view(R.id.re);
        ((EditText) Shop.row(stores, R.id.tv_store_name, "西湖鲜果铺").findViewById(R.id.edt_remarks)).setText("少放冰");
        ((EditText) Shop.row(stores, R.id.tv_store_name, "江南零食屋").findViewById(R.id.edt_remarks)).setText("放门口");
        tap(view(R.id.tv_settlement));
        tap(view(R.id.tv_confirm));
        Host.on(Shop.main, OrderParentNewFragment.class);
        RecyclerView toPay = OrderFlow.list("0");
        // Each store gets its own order, so the list settles at two rows.
        Host.runUntil(() -> toPay.getAdapter().getItemCount() == 2);
        // A TreeMap keeps its keys sorted, so toString gives a fixed order whatever order the list
        // uses; 江 (U+6C5F) sorts before 西 (U+897F), which gives the expected string.
        Map<String, String> remarks = new TreeMap<>();
        for (int i = 0; i < 2; i++) {
            Host.tapRow(toPay, i, 0);
            Host.on(Shop.main, OrderDetailsNewFragment.class);
            Shop.waitForText(R.id.tv_order_state_progress, "待支付");
            remarks.put(text(R.id.tv_store_name), text(R.id.order_remark));
            // Back returns to the order list, so the next row can be tapped.
            Shop.main.onBackPressed();
            Host.on(Shop.main, OrderParentNewFragment.class);
        }
        assertEquals("{江南零食屋=放门口, 西湖鲜果铺=少放冰}", remarks.toString());
    }

    /**
     * Picks the second reason (row 1) and confirms; callers first tap the cancel button that opens
     * the reason list.
     */
    private static void cancelWithReason() throws InterruptedException {
        RecyclerView reasons = view(R.id.rv_cancel_reason);
        Host.tapRow(reasons, 1, 0);
        tap(view(R.id.cancel_next));
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndCancellingItMovesNoMoney() throws Exception {
        NewRetailMainFragment retail = Shop.open(OrderFlow.BUYER);
        checkout(retail);
        // Read after checkout and before settlement, so any later difference comes only from this
        // order.
        double before = OrderFlow.balance();
        tap(view(R.id.tv_settlement));
        // Alipay is the preselected way; the payment answers unpaid, so the order waits in "to pay".
        tap(view(R.id.tv_confirm));
        Host.on(Shop.main, OrderParentNewFragment.class);
        RecyclerView toPay = OrderFlow.list("0");
        // The first row's status button offers 去支付, so the order is still unpaid.
        assertEquals("去支付", ((TextView) toPay.getChildAt(0).findViewById(R.id.tv_status_btn)).getText().toString());

        Host.tapRow(toPay, 0, 0);
        Host.on(Shop.main, OrderDetailsNewFragment.class);
        Shop.waitForText(R.id.tv_order_state_progress, "待支付");
        assertEquals("去支付", text(R.id.tv_button_tight_one));
        // On this detail screen the second bottom button is the one that opens the cancel reasons.
        tap(view(R.id.tv_button_tight_two));
        cancelWithReason();
        Shop.waitForText(R.id.tv_order_state_progress, "已取消");
        // Once cancelled, the bottom bar is hidden, so the order offers no further action.
        assertFalse(Host.top(Shop.main).getView().findViewById(R.id.ll_bottom_bar).isShown());
        assertEquals(before, OrderFlow.balance(), 0.001);
    }

    @Test
    public void selfPickOrderShowsItsPickupCodeAndCancellingItRefundsTheWallet() throws Exception {
        NewRetailMainFragment retail = Shop.open(OrderFlow.BUYER);
        checkout(retail);
        double before = OrderFlow.balance();
        // Picked up at the store: no delivery fee, the account's phone to be reached at.
        tap(view(R.id.tv_express_state));
        // Waiting on the total shows the switch to self-pick took effect before the phone number
        // is read.
        Shop.waitForText(R.id.tv_sum_price, "25.60");
        assertEquals(OrderFlow.BUYER, text(R.id.tv_mobile_value));
        // The pickup time also fills in later; settlement waits for it, as checkout waits for the
        // delivery slot.
        Host.runUntil(() -> !((TextView) Host.top(Shop.main).getView().findViewById(R.id.tv_time_value)).getText().toString().isEmpty());
        tap(view(R.id.tv_settlement));
        tap(view(R.id.tv_confirm)); // the notice that a self-pick order is the buyer's to fetch
        // Paying from the wallet balance is what lets the test see the money leave and then come
        // back.
        tap(view(R.id.tv_pay_balance));
        tap(view(R.id.tv_confirm));

        // Paid, it waits to be picked up, in the self-pick orders' "to pick up" tab.
        Host.on(Shop.main, SelfPickFragment.class);
        RecyclerView toPick = OrderFlow.list("6");
        assertEquals("待取货", ((TextView) toPick.getChildAt(0).findViewById(R.id.tv_order_state)).getText().toString());
        // The balance drops by exactly the order total; for example, 100.00 before leaves 74.40.
        assertEquals(before - 25.60, OrderFlow.balance(), 0.001);

        Host.tapRow(toPick, 0, 0);
        Host.on(Shop.main, RetailOrderDetailFragment.class);
        Shop.waitForText(R.id.tv_order_state_progress, "待取货");
        // The code is shown as 提货码： followed by exactly six digits.
        assertTrue(text(R.id.tv_qr).matches("提货码：\\d{6}"));
        assertEquals("到店自提", text(R.id.tv_distribution_value));
        // The cancel button is bound by its pinned number (public.xml).
        tap(view(R.id.tv_button_one));
        cancelWithReason();
        Shop.waitForText(R.id.tv_order_state_progress, "已取消");
        // Cancelling marks the pickup code 已失效.
        assertEquals("已失效", text(R.id.tv_qr_status));
        // The refund returns the full 25.60, so the balance is back to its value before payment.
        assertEquals(before, OrderFlow.balance(), 0.001);
    }
}
