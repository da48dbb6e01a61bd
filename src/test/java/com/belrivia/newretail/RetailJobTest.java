package com.belrivia.newretail;

import static com.belrivia.Host.tap;
import static com.belrivia.newretail.Shop.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.belrivia.widget.flowlayout.TagFlowLayout;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shopping: from the retail home a goods is opened, a spec picked, the goods put into the cart and its spec changed there. */
@RunWith(RobolectricTestRunner.class)
public class RetailJobTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        Shop.forget();
    }

    @Test
    public void aGoodsOpenedFromTheRetailHomeGoesIntoTheCartWithThePickedSpecAndItsPrice() throws Exception {
        // What leaves an observer: every alive cart gets the spec detail, shown or not.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        NewRetailMainFragment retail = Shop.open();
        // The second goods that the home guesses the user likes is the grape, sold in 1斤装 and 2斤装.
        Host.tapRow(Shop.main.findViewById(R.id.rv_like), 1, 0);
        GoodsDetailsFragment details = Host.on(Shop.main, GoodsDetailsFragment.class);
        Shop.waitForText(R.id.tv_title, "阳光玫瑰葡萄");
        tap(details.getView().findViewById(R.id.tv_add_goods_car));

        TagFlowLayout specs = view(R.id.fl_sku);
        tap(specs.getChildAt(1));
        Shop.waitForText(R.id.sku_price, "¥45.00");
        tap(view(R.id.tv_confirm));
        Shop.waitForText(R.id.tv_shop_car, "1");

        // The details screen drops a tap that comes within half a second of the one before.
        Host.tapLater(details.getView().findViewById(R.id.re_shop_car));
        Host.on(Shop.main, ShoppingCartFragment.class);
        RecyclerView cart = view(R.id.rv_shopping_cart);
        View line = Shop.row(cart, R.id.goods_name, "阳光玫瑰葡萄");
        assertEquals("2斤装", Host.text(line, R.id.shop_sku));
        assertEquals("¥45.00", Host.text(line, R.id.tv_price));
        assertEquals("1", Host.text(line, R.id.tv_num));
        assertEquals("合计：￥45.00", Shop.text(R.id.all_count_price));

        // The spec changed in this cart: the retail tab's cart behind it sends the same change, in either order.
        tap(line.findViewById(R.id.shop_sku));
        tap(((TagFlowLayout) view(R.id.fl_sku)).getChildAt(0));
        Shop.waitForText(R.id.sku_price, "¥25.00");
        tap(view(R.id.sku_confirm));
        Shop.waitForText(R.id.all_count_price, "合计：￥25.00");
        line = Shop.row(cart, R.id.goods_name, "阳光玫瑰葡萄");
        assertEquals("1斤装", Host.text(line, R.id.shop_sku));
        assertEquals("¥25.00", Host.text(line, R.id.tv_price));
        TextView behind = retail.mFragments[2].getView().findViewById(R.id.all_count_price);
        Host.runUntil(() -> "合计：￥25.00".equals(behind.getText().toString()));
        assertNotEquals("购物车商品不存在", Host.lastToast());
        for (Throwable error : errors) {
            assertTrue(String.valueOf(error), !(error instanceof NullPointerException || error.getCause() instanceof NullPointerException));
        }
    }
}
