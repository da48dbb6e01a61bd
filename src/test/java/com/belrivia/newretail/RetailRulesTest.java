package com.belrivia.newretail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.model.DataManager;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.goods.KillGoodsDetailsFragment;
import com.belrivia.ui.newretail.goods.KillGoodsFragment;
import com.belrivia.ui.newretail.search.SearchGoodsFragment;
import com.belrivia.ui.newretail.search.SearchGoodsListFragment;
import com.belrivia.ui.newretail.search.SearchStoreFragment;
import com.belrivia.ui.newretail.search.SearchStoreListFragment;
import com.belrivia.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.belrivia.ui.newretail.specialty.SpecialtyFragment;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeFailDialog;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeSuccessDialog;
import com.belrivia.ui.newretail.specialty.dialog.FreeOrderDialog;
import com.belrivia.widget.bottombar.BottomBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the shopping job rests on: the cart's sums, the searches, the seckill limits and the free goods. */
@RunWith(RobolectricTestRunner.class)
public class RetailRulesTest {

    @After
    public void tearDown() {
        Shop.close();
    }

    @Test
    public void theCartSumAndCountFollowEachQuantitySelectionAndDeletion() throws Exception {
        NewRetailMainFragment retail = Shop.open();
        Shop.emptyCart();
        DataManager data = App.getAppComponent().getDataManager();
        // store, goods, source, add, spec, count, cart type, seckill: one grape 2斤装 (45.00), two melon boxes (12.80)
        data.fetchCartAddOrSub("1", "102", "0", "1", "2", "1", "0", "0").blockingFirst();
        data.fetchCartAddOrSub("1", "103", "0", "1", "", "2", "0", "0").blockingFirst();
        ((BottomBar) retail.getView().findViewById(R.id.bottom_bar)).setCurrentItem(NewRetailMainFragment.THIRD);
        RecyclerView cart = Shop.waitForView(R.id.rv_shopping_cart);
        Shop.row(cart, R.id.goods_name, "鲜切西瓜盒");
        expectTotal("合计：￥70.60", "去结算(3)");

        Shop.row(cart, R.id.goods_name, "阳光玫瑰葡萄").findViewById(R.id.tv_add).performClick();
        expectTotal("合计：￥115.60", "去结算(4)");
        Shop.row(cart, R.id.goods_name, "鲜切西瓜盒").findViewById(R.id.tv_reduce).performClick();
        expectTotal("合计：￥102.80", "去结算(3)");

        // An unselected line counts for nothing, and the cart is then not all selected.
        Shop.row(cart, R.id.goods_name, "鲜切西瓜盒").findViewById(R.id.goods_cb).performClick();
        expectTotal("合计：￥90.00", "去结算(2)");
        assertFalse(((CheckBox) Shop.waitForView(R.id.all_cb)).isChecked());

        Shop.row(cart, R.id.goods_name, "阳光玫瑰葡萄").findViewById(R.id.item_delete).performClick();
        expectTotal("合计：￥0.00", "去结算(0)");
        Shop.waitForView(R.id.all_cb).performClick();
        expectTotal("合计：￥12.80", "去结算(1)");
        assertEquals("1", ((TextView) Shop.row(cart, R.id.goods_name, "鲜切西瓜盒").findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void searchesFindGoodsByNameAndStoresByTheirGoodsAndAreKeptAsHistory() throws Exception {
        NewRetailMainFragment retail = Shop.open();
        Shop.waitForView(R.id.ll_search).performClick();
        Shop.waitFor(SearchGoodsFragment.class);
        search("坚果");
        Shop.waitFor(SearchGoodsListFragment.class);
        RecyclerView goods = Shop.waitForView(R.id.view_main);
        Shop.row(goods, R.id.tv_title, "每日坚果 30包");
        assertEquals(1, goods.getAdapter().getItemCount());

        // Opened again, the search screen offers the last search, and clearing the history removes it.
        Shop.main.onBackPressed();
        Shop.waitFor(SearchGoodsFragment.class).getView().findViewById(R.id.tv_cancel).performClick();
        Shop.waitFor(NewRetailMainFragment.class);
        Shop.waitForView(R.id.ll_search).performClick();
        SearchGoodsFragment again = Shop.waitFor(SearchGoodsFragment.class);
        android.view.ViewGroup history = again.getView().findViewById(R.id.flow_layout);
        Host.runUntil(() -> history.getChildCount() == 1 && "坚果".equals(((TextView) history.getChildAt(0)).getText().toString()));
        again.getView().findViewById(R.id.img_delete_history).performClick();
        Host.runUntil(() -> history.getChildCount() == 0);
        again.getView().findViewById(R.id.tv_cancel).performClick();
        // A store is found by the goods it sells; the nearest stores that sell none are left out.
        Shop.waitFor(NewRetailMainFragment.class);
        ((BottomBar) retail.getView().findViewById(R.id.bottom_bar)).setCurrentItem(NewRetailMainFragment.SECOND);
        Shop.waitForView(R.id.near_search).performClick();
        Shop.waitFor(SearchStoreFragment.class);
        search("核桃");
        Shop.waitFor(SearchStoreListFragment.class);
        RecyclerView stores = Shop.waitForView(R.id.view_main);
        Shop.row(stores, R.id.tv_store_name, "临安特产馆");
        assertEquals(1, stores.getAdapter().getItemCount());
    }

    @Test
    public void seckillGoodsAreListedWithTheirLimitAndGoIntoTheCartAtTheSeckillPriceUpToTheLimit() throws Exception {
        Shop.open();
        Shop.emptyCart();
        Shop.waitForView(R.id.tv_see_more_kill).performClick();
        Shop.waitFor(KillGoodsFragment.class);
        RecyclerView list = Shop.waitForView(R.id.view_main);
        View orange = Shop.row(list, R.id.tv_title, "赣南脐橙 5斤装");
        assertEquals("19.90", ((TextView) orange.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("限购2件", ((TextView) orange.findViewById(R.id.tv_purchase_limit)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        Shop.tap(list, 0);
        KillGoodsDetailsFragment details = Shop.waitFor(KillGoodsDetailsFragment.class);
        Shop.waitForText(R.id.tv_purchase_limit, "限购2件");
        details.getView().findViewById(R.id.tv_add_goods_car).performClick();
        // The spec popup counts up to the limit and no further.
        View add = Shop.waitForView(R.id.tv_add);
        for (int i = 0; i < 3; i++) add.performClick();
        Shop.waitForText(R.id.tv_count_value, "2");
        Shop.waitForView(R.id.tv_confirm).performClick();
        Shop.waitForText(R.id.tv_shop_car, "2");

        // One more is refused by the server: the limit holds for what is in the cart already.
        // (The details screen drops a tap that comes within half a second of the one before.)
        Thread.sleep(500);
        details.getView().findViewById(R.id.tv_add_goods_car).performClick();
        Shop.waitForView(R.id.tv_confirm).performClick();
        Host.runUntil(() -> "秒杀商品每人限购2件".equals(Shop.lastToast()));
        Thread.sleep(500);
        details.getView().findViewById(R.id.re_shop_car).performClick();
        Shop.waitFor(ShoppingCartFragment.class);
        View line = Shop.row(Shop.waitForView(R.id.rv_shopping_cart), R.id.goods_name, "赣南脐橙 5斤装");
        assertEquals("¥19.90", ((TextView) line.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("2", ((TextView) line.findViewById(R.id.tv_num)).getText().toString());
        expectTotal("合计：￥39.80", "去结算(2)");
    }

    @Test
    public void anExchangeCodeWinsTheFreeGoodsWhoseOrderThenAsksForAnAddress() throws Exception {
        Shop.open();
        // The left plate of the retail home is the free-goods activity.
        Shop.waitForView(R.id.img_plate_left).performClick();
        Shop.waitFor(SpecialtyFragment.class);
        RecyclerView items = Shop.waitForView(R.id.rv_specialty);
        Shop.row(items, R.id.tv_title, "西湖龙井 明前 100g");

        Shop.tapChild(items, 0, R.id.tv_btn_exchange_code);
        ((EditText) Shop.waitForView(R.id.edt_exchange_code)).setText("LONGJIN");
        Shop.waitForView(R.id.tv_confirm).performClick();
        Host.runUntil(() -> "兑换码无效".equals(Shop.lastToast()));
        Shop.waitForPopup(ExchangeFailDialog.class).findViewById(R.id.tv_confirm).performClick();

        Shop.tapChild(items, 0, R.id.tv_btn_exchange_code);
        ((EditText) Shop.waitForView(R.id.edt_exchange_code)).setText("LONGJING");
        Shop.waitForView(R.id.tv_confirm).performClick();
        Shop.waitForPopup(ExchangeSuccessDialog.class).findViewById(R.id.tv_confirm).performClick();
        // Only the freight is to pay; with no address yet the order is refused until one is chosen.
        FreeOrderDialog order = Shop.waitForPopup(FreeOrderDialog.class);
        Shop.waitForText(R.id.tv_goods_express_fee, "运费：¥8.00元");
        assertFalse(order.findViewById(R.id.cl_location).isShown());
        order.findViewById(R.id.tv_free_pay).performClick();
        Host.runUntil(() -> "请选择收货地址".equals(Shop.lastToast()));
    }

    private static void search(String text) {
        EditText box = Shop.top().getView().findViewById(R.id.edt_search_store);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void expectTotal(String sum, String count) throws InterruptedException {
        Shop.waitForText(R.id.all_count_price, sum);
        Shop.waitForText(R.id.all_selected_goods_count, count);
    }
}
