/*
 * Checks the rules the retail flow depends on: cart sums and counts, goods and store searches with
 * their history, sorting of nearby stores, store comments, seckill limits, and free goods won by
 * exchange code or by friends' help. Each test opens the retail part through Shop as a located
 * account, drives the screens with Host taps and waits, and reads what shows. Sums are checked by
 * waiting for the exact text rather than reading it once, since the screens fill in from
 * asynchronous loads. The private helpers at the end wrap the waits and steps that several tests
 * repeat.
 */
package com.belrivia.newretail;

import static com.belrivia.Host.tap;
import static com.belrivia.newretail.Shop.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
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
import com.belrivia.ui.newretail.specialty.dialog.ExchangeConfirmSelectGoodsDialog;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeFailDialog;
import com.belrivia.ui.newretail.specialty.dialog.ExchangeSuccessDialog;
import com.belrivia.ui.newretail.specialty.dialog.FreeOrderDialog;
import com.belrivia.ui.newretail.store.StoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the shopping job rests on: the cart's sums, the searches, the seckill limits and the free goods. */
@RunWith(RobolectricTestRunner.class)
public class RetailRulesTest {

    @After
    public void tearDown() {
        // Clears the location properties that Shop.openLocated set, so later test classes locate
        // as before.
        Shop.forget();
    }

    @Test
    public void theCartSumAndCountFollowEachQuantitySelectionAndDeletion() throws Exception {
        NewRetailMainFragment retail = Shop.open();
        // The DataManager fills the cart on the server before the cart tab is shown, so the tab
        // loads these lines when it opens.
        DataManager data = Host.data();
        // store, goods, source, add, spec, count, cart type, seckill: one grape 2斤装 (45.00), two melon boxes (12.80)
        data.fetchCartAddOrSub("1", "102", "0", "1", "2", "1", "0", "0").blockingFirst();
        // The melon box has no spec, so the spec argument is empty; two boxes at 12.80 make 25.60,
        // and with the grape's 45.00 the total is 70.60 over three pieces.
        data.fetchCartAddOrSub("1", "103", "0", "1", "", "2", "0", "0").blockingFirst();
        Shop.tab(retail, NewRetailMainFragment.THIRD);
        RecyclerView cart = view(R.id.rv_shopping_cart);
        // Waits until the melon line is in the list before the sums are read.
        Shop.row(cart, R.id.goods_name, "鲜切西瓜盒");
        expectTotal("合计：￥70.60", "去结算(3)");

        // One more grape: 2 × 45.00 + 2 × 12.80 = 115.60 over four pieces.
        tap(Shop.row(cart, R.id.goods_name, "阳光玫瑰葡萄").findViewById(R.id.tv_add));
        expectTotal("合计：￥115.60", "去结算(4)");
        // One melon box fewer: 90.00 + 12.80 = 102.80 over three pieces.
        tap(Shop.row(cart, R.id.goods_name, "鲜切西瓜盒").findViewById(R.id.tv_reduce));
        expectTotal("合计：￥102.80", "去结算(3)");

        // An unselected line counts for nothing, and the cart is then not all selected.
        tap(Shop.row(cart, R.id.goods_name, "鲜切西瓜盒").findViewById(R.id.goods_cb));
        // With the melon unselected, only the two grapes count: 90.00 over two pieces.
        expectTotal("合计：￥90.00", "去结算(2)");
        assertFalse(((CheckBox) view(R.id.all_cb)).isChecked());

        // Deleting the grape leaves only the unselected melon, so nothing counts and the sum is
        // 0.00.
        tap(Shop.row(cart, R.id.goods_name, "阳光玫瑰葡萄").findViewById(R.id.item_delete));
        expectTotal("合计：￥0.00", "去结算(0)");
        // The all-select box selects the single remaining line, one melon box at 12.80.
        tap(view(R.id.all_cb));
        expectTotal("合计：￥12.80", "去结算(1)");
        // The melon's quantity stayed at 1 through unselection, deletion and reselection.
        assertEquals("1", Host.text(Shop.row(cart, R.id.goods_name, "鲜切西瓜盒"), R.id.tv_num));
    }

    @Test
    public void searchesFindGoodsByNameAndStoresByTheirGoodsAndAreKeptAsHistoryAndNearStoresFollowTheSortPicked() throws Exception {
        NewRetailMainFragment retail = Shop.open();
        tap(view(R.id.ll_search));
        Host.on(Shop.main, SearchGoodsFragment.class);
        search("坚果");
        Host.on(Shop.main, SearchGoodsListFragment.class);
        RecyclerView goods = view(R.id.view_main);
        Shop.row(goods, R.id.tv_title, "每日坚果 30包");
        // Exactly one goods matches the name, so the list holds a single item.
        assertEquals(1, goods.getAdapter().getItemCount());

        // Opened again, the search screen offers the last search, and clearing the history removes it.
        Shop.main.onBackPressed();
        // Back returns from the result list to the search screen, and its cancel button leads back
        // to the retail home.
        tap(Host.on(Shop.main, SearchGoodsFragment.class).getView().findViewById(R.id.tv_cancel));
        Host.on(Shop.main, NewRetailMainFragment.class);
        tap(view(R.id.ll_search));
        SearchGoodsFragment again = Host.on(Shop.main, SearchGoodsFragment.class);
        android.view.ViewGroup history = again.getView().findViewById(R.id.flow_layout);
        // The history keeps the one search made, shown as a single tag.
        Host.runUntil(() -> history.getChildCount() == 1 && "坚果".equals(((TextView) history.getChildAt(0)).getText().toString()));
        tap(again.getView().findViewById(R.id.img_delete_history));
        Host.runUntil(() -> history.getChildCount() == 0);
        tap(again.getView().findViewById(R.id.tv_cancel));
        // A store is found by the goods it sells; the nearest stores that sell none are left out.
        Host.on(Shop.main, NewRetailMainFragment.class);
        // The near tab of the retail part.
        View near = Shop.tab(retail, NewRetailMainFragment.SECOND);
        // The near stores follow the sort picked: best rated, nearest or most sold in the month first.
        RecyclerView nearStores = near.findViewById(R.id.view_main);
        // The default sort puts the best-rated stores first; only the first two rows are compared.
        expectNearStores(nearStores, "临安特产馆", "西湖鲜果铺");
        tap(near.findViewById(R.id.near_distance));
        expectNearStores(nearStores, "西湖鲜果铺", "江南零食屋");
        tap(near.findViewById(R.id.near_sale));
        expectNearStores(nearStores, "临安特产馆", "江南零食屋");
        tap(view(R.id.near_search));
        Host.on(Shop.main, SearchStoreFragment.class);
        // The store search matches a store by the goods it sells.
        search("核桃");
        Host.on(Shop.main, SearchStoreListFragment.class);
        RecyclerView stores = view(R.id.view_main);
        Shop.row(stores, R.id.tv_store_name, "临安特产馆");
        assertEquals(1, stores.getAdapter().getItemCount());
    }

    @Test
    public void aStoresCommentsShowTheirWritersNamesButNotOfThoseLeftAnonymously() throws Exception {
        NewRetailMainFragment retail = Shop.open();
        RecyclerView nearStores = Shop.tab(retail, NewRetailMainFragment.SECOND).findViewById(R.id.view_main);
        expectNearStores(nearStores, "临安特产馆", "西湖鲜果铺");
        // Opens the second near store shown, 西湖鲜果铺.
        Host.tapRow(nearStores, 1, 0);
        Host.on(Shop.main, StoreFragment.class);
        // The store's third page holds its comments.
        Host.tapTab(view(R.id.tab), view(R.id.vp), 2);
        RecyclerView comments = view(R.id.re_comment);
        assertEquals("小周", Host.text(Shop.row(comments, R.id.tv_content, "橙子很甜，送得也快"), R.id.tv_user_name));
        // A comment left anonymously shows 匿名 in place of its writer's name.
        assertEquals("匿名", Host.text(Shop.row(comments, R.id.tv_content, "葡萄不错，就是稍微贵点"), R.id.tv_user_name));
    }

    @Test
    public void seckillGoodsAreListedWithTheirLimitAndGoIntoTheCartAtTheSeckillPriceUpToTheLimit() throws Exception {
        Shop.open();
        tap(view(R.id.tv_see_more_kill));
        Host.on(Shop.main, KillGoodsFragment.class);
        RecyclerView list = view(R.id.view_main);
        View orange = Shop.row(list, R.id.tv_title, "赣南脐橙 5斤装");
        assertEquals("19.90", Host.text(orange, R.id.tv_price));
        assertEquals("限购2件", Host.text(orange, R.id.tv_purchase_limit));
        // Exactly two seckill goods are listed.
        assertEquals(2, list.getAdapter().getItemCount());

        Host.tapRow(list, 0, 0);
        KillGoodsDetailsFragment details = Host.on(Shop.main, KillGoodsDetailsFragment.class);
        Shop.waitForText(R.id.tv_purchase_limit, "限购2件");
        tap(details.getView().findViewById(R.id.tv_add_goods_car));
        // The spec popup counts up to the limit and no further.
        View add = view(R.id.tv_add);
        // Three taps, but the popup's count stops at the limit of 2.
        for (int i = 0; i < 3; i++) tap(add);
        Shop.waitForText(R.id.tv_count_value, "2");
        tap(view(R.id.tv_confirm));
        // The cart badge on the details screen reads the pieces now in the cart.
        Shop.waitForText(R.id.tv_shop_car, "2");

        // One more is refused by the server: the limit holds for what is in the cart already.
        // (The details screen drops a tap that comes within half a second of the one before.)
        Host.tapLater(details.getView().findViewById(R.id.tv_add_goods_car));
        // The popup still lets a piece through; it is the server that refuses it.
        tap(view(R.id.tv_confirm));
        Host.runUntil(() -> "秒杀商品每人限购2件".equals(Host.lastToast()));
        Host.tapLater(details.getView().findViewById(R.id.re_shop_car));
        Host.on(Shop.main, ShoppingCartFragment.class);
        View line = Shop.row(view(R.id.rv_shopping_cart), R.id.goods_name, "赣南脐橙 5斤装");
        assertEquals("¥19.90", Host.text(line, R.id.tv_price));
        assertEquals("2", Host.text(line, R.id.tv_num));
        // Two oranges at the seckill price: 2 × 19.90 = 39.80.
        expectTotal("合计：￥39.80", "去结算(2)");
    }

    @Test
    public void anExchangeCodeWinsTheFreeGoodsWhoseOrderThenAsksForAnAddress() throws Exception {
        Shop.open();
        RecyclerView items = openFreeGoods();
        Shop.row(items, R.id.tv_title, "西湖龙井 明前 100g");

        // Taps the exchange-code button of the first row.
        Host.tapRow(items, 0, R.id.tv_btn_exchange_code);
        ((EditText) view(R.id.edt_exchange_code)).setText("LONGJIN");
        // A wrong code is refused with a toast and a fail popup, which is closed before the next
        // try.
        tap(view(R.id.tv_confirm));
        Host.runUntil(() -> "兑换码无效".equals(Host.lastToast()));
        tap(Shop.waitForPopup(ExchangeFailDialog.class).findViewById(R.id.tv_confirm));

        Host.tapRow(items, 0, R.id.tv_btn_exchange_code);
        ((EditText) view(R.id.edt_exchange_code)).setText("LONGJING");
        tap(view(R.id.tv_confirm));
        // Confirming the success popup leads on to the free order popup.
        tap(Shop.waitForPopup(ExchangeSuccessDialog.class).findViewById(R.id.tv_confirm));
        // Only the freight is to pay; with no address yet the order is refused until one is chosen.
        FreeOrderDialog order = Shop.waitForPopup(FreeOrderDialog.class);
        Shop.waitForText(R.id.tv_goods_express_fee, "运费：¥8.00元");
        // The address block is hidden because this account has no address yet.
        assertFalse(order.findViewById(R.id.cl_location).isShown());
        tap(order.findViewById(R.id.tv_free_pay));
        Host.runUntil(() -> "请选择收货地址".equals(Host.lastToast()));
        // Opened again, the code's row offers 立即领取 and the activity waits for that address;
        // another goods' button does nothing.
        order.dismiss();
        // Leaves the free-goods activity for the retail home, so that it loads again when
        // reopened.
        Shop.main.onBackPressed();
        Host.on(Shop.main, NewRetailMainFragment.class);
        RecyclerView again = openFreeGoods();
        Shop.row(again, R.id.tv_title, "临安手剥山核桃 500g");
        assertEquals("立即领取", Host.text(Host.row(again, 0), R.id.tv_btn));
        // Tapping another goods' button leaves the activity on top.
        Host.tapRow(again, 1, R.id.tv_btn);
        assertTrue(Host.top(Shop.main) instanceof SpecialtyFragment);
    }

    @Test
    public void aClaimByFriendsHelpCountsDownItsHoursAndShowsTheHelpersNeeded() throws Exception {
        // A new account has no earlier claims, so the friends'-help claim starts fresh.
        Shop.openLocated(Host.newAccount());
        RecyclerView items = openFreeGoods();
        Shop.row(items, R.id.tv_title, "临安手剥山核桃 500g");
        // Picks the second goods, which is claimed through friends' help.
        Host.tapRow(items, 1, R.id.tv_btn);
        tap(Shop.waitForPopup(ExchangeConfirmSelectGoodsDialog.class).findViewById(R.id.tv_confirm));
        // After the confirmation, the row's button reads 邀请好友助力.
        View claim = Shop.row(items, R.id.tv_btn, "邀请好友助力");
        // The countdown is waited for until its hours read 23.
        Host.runUntil(() -> "23".equals(Host.text(claim, R.id.tv_hour)));
        // Two helpers are needed and none has helped yet, so both texts read 2.
        assertEquals("邀请2人助力即可免费拿", Host.text(claim, R.id.tv_txt2));
        assertEquals("还差2人", Host.text(claim, R.id.tv_sum_count));
    }

    /**
     * Taps the left plate of the retail home, the free-goods activity, and returns the activity's list.
     * The plate drops taps until the home's big categories have come, which is when it hands the
     * plates' images to Glide.
     */
    private static RecyclerView openFreeGoods() throws InterruptedException {
        View plate = view(R.id.img_plate_left);
        // The tap only takes effect once Glide has set its target tag on the plate, so that tag is
        // what the wait checks.
        Host.runUntil(() -> plate.getTag(R.id.glide_custom_view_target_tag) != null);
        tap(plate);
        Host.on(Shop.main, SpecialtyFragment.class);
        return view(R.id.rv_specialty);
    }

    private static void search(String text) {
        // The goods search screen and the store search screen use the same box id, so this works
        // on both.
        EditText box = Host.top(Shop.main).getView().findViewById(R.id.edt_search_store);
        box.setText(text);
        // Acts as the keyboard's search key, which starts the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void expectNearStores(RecyclerView list, String first, String second) throws InterruptedException {
        // Checking row 1 first makes sure both rows are laid out before their names are compared.
        Host.runUntil(() -> Host.row(list, 1) != null && first.equals(Host.text(Host.row(list, 0), R.id.tv_store_name))
                && second.equals(Host.text(Host.row(list, 1), R.id.tv_store_name)));
    }

    /**
     * Waits for both the sum and the selected count, each as exact text.
     */
    private static void expectTotal(String sum, String count) throws InterruptedException {
        Shop.waitForText(R.id.all_count_price, sum);
        Shop.waitForText(R.id.all_selected_goods_count, count);
    }
}
