package com.belrivia.errand;

import static com.belrivia.Host.row;
import static com.belrivia.Host.tap;
import static com.belrivia.Host.tapRow;
import static com.belrivia.Host.text;
import static com.belrivia.Host.top;
import static com.belrivia.errand.ErrandFlow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.errand.dialog.CustomOrderCancelDialog;
import com.belrivia.ui.errand.dialog.CustomOrderPayDialog;
import com.belrivia.ui.errand.dialog.ErrandProductInfoPopup;
import com.belrivia.ui.errand.dialog.PriceDetailPopup;
import com.belrivia.ui.errand.fragment.ErrandCreateOrderFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderChildFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderDetailsFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderParentFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderSearchFragment;
import com.belrivia.ui.express.dialog.DeliveryTimePopup;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.widget.bottombar.BottomBar;
import com.belrivia.widget.indicatorseekbar.IndicatorSeekBar;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules an errand order rests on: its price, its payment and its cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ErrandOrderRulesTest {

    private static final String FROM = ErrandFlow.address("张三", "13911112222", "黄浦区人民大道人民广场", ErrandFlow.PEOPLES_SQUARE);

    /**
     * The stand-in's rule (data.json): 8 yuan within 3 km, 2 yuan for each further started km, 1 yuan
     * for each kg over 5, 3 yuan at night. People's Square to Xujiahui is 5.5 km. The goods type set as
     * default is the one the next order form starts with.
     */
    @Test
    public void thePriceDetailFollowsTheChosenWeightTimeAndDistanceAndTheDefaultGoodsComeFirst() throws Exception {
        MainActivity main = Start.launch();
        Host.signIn(Host.newAccount());
        String to = ErrandFlow.address("李四", "13922223333", "徐汇区肇嘉浜路徐家汇", ErrandFlow.XUJIAHUI);
        ErrandCreateOrderFragment form = ErrandFlow.openOrderForm(main, FROM, to);
        View f = form.getView();
        Host.runUntil(() -> text(f, R.id.express_price).matches("¥[1-9].*"));

        // Tomorrow's first slot, by day.
        tap(f.findViewById(R.id.cl_express_time));
        Host.runUntil(() -> find(main, DeliveryTimePopup.class) != null);
        DeliveryTimePopup time = find(main, DeliveryTimePopup.class);
        tapRow(time.findViewById(R.id.rv_delivery_day), 1, 0);
        tap(time.findViewById(R.id.tv_sure_time));
        Host.runUntil(() -> text(f, R.id.delivery_tv_time).equals("明天08:00-09:00"));

        // Fresh food, the slider pulled to its end: the most this type may weigh, 20 kg.
        tap(f.findViewById(R.id.cl_express_product_info));
        Host.runUntil(() -> find(main, ErrandProductInfoPopup.class) != null);
        ErrandProductInfoPopup goods = find(main, ErrandProductInfoPopup.class);
        tapRow(goods.findViewById(R.id.rv_product_type), 2, 0);
        IndicatorSeekBar weight = goods.findViewById(R.id.percent_indicator);
        Host.runUntil(() -> weight.getWidth() > 0);
        drag(weight, weight.getWidth());
        assertEquals("20kg", text(goods, R.id.tv_seek_bar_value));
        // Fresh food becomes the default type as well.
        tap(goods.findViewById(R.id.tv_set_default));
        tap(goods.findViewById(R.id.tv_product_sure));
        assertEquals("生鲜/20kg", text(f, R.id.delivery_tv_product_info));

        Host.runUntil(() -> text(f, R.id.express_price).equals("¥29.00"));
        tap(f.findViewById(R.id.errand_price_detail));
        RecyclerView lines = find(main, PriceDetailPopup.class).findViewById(R.id.rv_price_detail);
        Host.runUntil(() -> lines.getAdapter().getItemCount() == 3);
        assertEquals("起步价（3公里内）¥8.00", line(lines, 0));
        assertEquals("里程费（超出3公里）¥6.00", line(lines, 1));
        assertEquals("重量费（超出15公斤）¥15.00", line(lines, 2));

        // The next order form starts with the default type, at 1 kg.
        View next = ErrandFlow.openOrderForm(main, FROM, to).getView();
        Host.runUntil(() -> text(next, R.id.express_price).matches("¥[1-9].*"));
        assertEquals("生鲜/1kg", text(next, R.id.delivery_tv_product_info));
    }

    /**
     * A paid order cancelled from the list gives the money back to the wallet; search finds it as
     * cancelled, and its details order it again with the same addresses, goods and price.
     */
    @Test
    public void aPaidOrderCancelledFromTheListIsRefundedFoundAndOrderedAgain() throws Exception {
        MainActivity main = Start.launch();
        Host.signIn(ErrandFlow.SEEDED);
        ErrandCreateOrderFragment form = ErrandFlow.openOrderForm(main, FROM,
                ErrandFlow.address("李四", "13922223333", "浦东新区陆家嘴环路陆家嘴", ErrandFlow.LUJIAZUI));
        View f = form.getView();
        Host.runUntil(() -> text(f, R.id.express_price).matches("¥[1-9].*"));
        String price = text(f, R.id.express_price);
        tap(f.findViewById(R.id.tv_order_now));
        Host.runUntil(() -> find(main, CustomOrderPayDialog.class) != null);
        String balance = text(find(main, CustomOrderPayDialog.class), R.id.tv_pay_balance);
        tap(find(main, CustomOrderPayDialog.class).findViewById(R.id.tv_confirm));
        Host.runUntil(() -> top(main) instanceof OrderManageFragment);
        OrderManageFragment orders = (OrderManageFragment) top(main);
        ErrandOrderChildFragment waiting = ErrandOrderJobTest.child(orders.findChildFragment(ErrandOrderParentFragment.class), "2");
        RecyclerView list = waiting.getView().findViewById(R.id.view_main);
        Host.runUntil(() -> list.getAdapter().getItemCount() > 0);
        String number = text(row(list, 0), R.id.tv_hs_order_number_value);
        assertEquals("取消订单", text(row(list, 0), R.id.tv_hs_button_right));

        tapRow(list, 0, R.id.tv_hs_button_right);
        tap(find(main, CustomOrderCancelDialog.class).findViewById(R.id.tv_confirm));
        // The list is loaded again without it (other orders of the account may stay).
        Host.runUntil(() -> ErrandFlow.shows(waiting.getView(), "暂无订单哦")
                || !number.equals(text(row(list, 0), R.id.tv_hs_order_number_value)));

        tap(orders.getView().findViewById(R.id.img_more));
        View search = Host.on(main, ErrandOrderSearchFragment.class).getView();
        EditText key = search.findViewById(R.id.edt_search);
        key.setText(number);
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.view_main);
        Host.runUntil(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("已取消", text(row(found, 0), R.id.tv_hs_order_state));

        tapRow(found, 0, 0);
        View details = Host.on(main, ErrandOrderDetailsFragment.class).getView();
        Host.runUntil(() -> text(details, R.id.tv_hsd_order_state_info).equals(main.getString(R.string.errand_order_info_cancel)));
        assertEquals(main.getString(R.string.errand_order_btn_again), text(details, R.id.tv_hs_button_left));

        tap(details.findViewById(R.id.tv_hs_button_left));
        View again = Host.on(main, ErrandCreateOrderFragment.class).getView();
        Host.runUntil(() -> text(again, R.id.express_price).equals(price));
        assertEquals("黄浦区人民大道人民广场", text(again, R.id.delivery_tv_post_address));
        assertEquals("浦东新区陆家嘴环路陆家嘴", text(again, R.id.delivery_tv_receive_address));
        assertEquals("文件/1kg", text(again, R.id.delivery_tv_product_info));
        // The refund is back in the wallet that the next payment offers.
        tap(again.findViewById(R.id.tv_order_now));
        Host.runUntil(() -> find(main, CustomOrderPayDialog.class) != null);
        assertEquals(balance, text(find(main, CustomOrderPayDialog.class), R.id.tv_pay_balance));
    }

    /**
     * A new account has nothing in its wallet: the server refuses the wallet payment and the form
     * sends the user to recharge. Paying with Alipay from the order list gets no payment either: the
     * order stays unpaid on the home screen's order tab, where it is cancelled.
     */
    @Test
    public void paymentsThatDoNotGoThroughLeaveTheOrderUnpaid() throws Exception {
        MainActivity main = Start.launch();
        Host.signIn(Host.newAccount());
        ErrandCreateOrderFragment form = ErrandFlow.openOrderForm(main, FROM,
                ErrandFlow.address("李四", "13922223333", "浦东新区陆家嘴环路陆家嘴", ErrandFlow.LUJIAZUI));
        View f = form.getView();
        Host.runUntil(() -> text(f, R.id.express_price).matches("¥[1-9].*"));
        tap(f.findViewById(R.id.tv_order_now));
        Host.runUntil(() -> find(main, CustomOrderPayDialog.class) != null);
        CustomOrderPayDialog pay = find(main, CustomOrderPayDialog.class);
        assertEquals("余额支付(¥0.00)", text(pay, R.id.tv_pay_balance));
        tap(pay.findViewById(R.id.tv_confirm));
        Host.runUntil(() -> top(main) instanceof RechargeFragment);

        // Back from recharging, the errand orders to pay; paying there with Alipay gets no payment.
        main.onBackPressed();
        Host.runUntil(() -> top(main) instanceof OrderManageFragment);
        RecyclerView list = ErrandOrderJobTest.child(top(main).findChildFragment(ErrandOrderParentFragment.class), "1")
                .getView().findViewById(R.id.view_main);
        Host.runUntil(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0, R.id.tv_hs_button_right);
        Host.runUntil(() -> find(main, CustomOrderPayDialog.class) != null);
        pay = find(main, CustomOrderPayDialog.class);
        tap(pay.findViewById(R.id.tv_pay_ali));
        tap(pay.findViewById(R.id.tv_confirm));
        Host.runUntil(() -> "支付失败".equals(Host.lastToast()));
        // Its details count down the time left to pay; WeChat is not installed here, which the
        // details say, paying nothing.
        tapRow(list, 0, 0);
        View details = Host.on(main, ErrandOrderDetailsFragment.class).getView();
        Host.runUntil(() -> text(details, R.id.tv_hsd_order_state_info).startsWith("剩余支付时间14:"));
        assertEquals(main.getString(R.string.errand_order_btn_pay), text(details, R.id.tv_hs_button_middle));
        tap(details.findViewById(R.id.tv_hs_button_middle));
        Host.runUntil(() -> find(main, CustomOrderPayDialog.class) != null);
        pay = find(main, CustomOrderPayDialog.class);
        tap(pay.findViewById(R.id.tv_pay_wx));
        tap(pay.findViewById(R.id.tv_confirm));
        Host.runUntil(() -> "请先安装微信".equals(Host.lastToast()));
        main.onBackPressed();
        Host.runUntil(() -> top(main) instanceof OrderManageFragment);

        // Back past the emptied order form to the home screen's order tab, errand orders, "to pay":
        // the server still has the order unpaid.
        main.onBackPressed();
        Host.runUntil(() -> top(main) instanceof ErrandCreateOrderFragment);
        main.onBackPressed();
        Host.runUntil(() -> top(main) instanceof MainFragment);
        ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
        OrderManageFragment orders = top(main).findChildFragment(OrderManageFragment.class);
        tap(orders.getView().findViewById(R.id.tv_errand));
        ErrandOrderParentFragment tabs = orders.findChildFragment(ErrandOrderParentFragment.class);
        TabLayout states = tabs.getView().findViewById(R.id.tab);
        states.getTabAt(1).select();
        ErrandOrderChildFragment toPay = ErrandOrderJobTest.child(tabs, "1");
        RecyclerView unpaid = toPay.getView().findViewById(R.id.view_main);
        Host.runUntil(() -> unpaid.getAdapter().getItemCount() == 1);
        assertEquals("待支付", text(row(unpaid, 0), R.id.tv_hs_order_state));
        // The tabs count the account's orders by state.
        assertEquals("待支付(1)", states.getTabAt(1).getText().toString());
        assertEquals("已取消(0)", states.getTabAt(7).getText().toString());
        tapRow(unpaid, 0, R.id.tv_hs_button_middle);
        tap(find(main, CustomOrderCancelDialog.class).findViewById(R.id.tv_confirm));
        Host.runUntil(() -> ErrandFlow.shows(toPay.getView(), "暂无订单哦"));
        assertEquals("已取消(1)", states.getTabAt(7).getText().toString());
        // The "all" tab, loaded before, still offers to cancel it: the server refuses, and the
        // list stays shown.
        states.getTabAt(0).select();
        RecyclerView all = ErrandOrderJobTest.child(tabs, "0").getView().findViewById(R.id.view_main);
        assertEquals("待支付", text(row(all, 0), R.id.tv_hs_order_state));
        tapRow(all, 0, R.id.tv_hs_button_middle);
        tap(find(main, CustomOrderCancelDialog.class).findViewById(R.id.tv_confirm));
        Host.runUntil(() -> "订单已取消".equals(Host.lastToast()));
        assertTrue(all.isShown());
    }

    private static String line(RecyclerView lines, int i) {
        View row = row(lines, i);
        return text(row, R.id.tv_price_key) + text(row, R.id.tv_price_value);
    }

    /** A finger put down at the bar's start and lifted at x. */
    private static void drag(View bar, float x) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }
}
