package com.belrivia.newretail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.R;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.belrivia.widget.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7, shopping: from the retail home a goods is opened, a spec picked and the goods put into the cart. */
@RunWith(RobolectricTestRunner.class)
public class RetailJobTest {

    @After
    public void tearDown() {
        Shop.close();
    }

    @Test
    public void aGoodsOpenedFromTheRetailHomeGoesIntoTheCartWithThePickedSpecAndItsPrice() throws Exception {
        Shop.open();
        Shop.emptyCart();
        // The second goods that the home guesses the user likes is the grape, sold in 1斤装 and 2斤装.
        Shop.tap(Shop.main.findViewById(R.id.rv_like), 1);
        GoodsDetailsFragment details = Shop.waitFor(GoodsDetailsFragment.class);
        Shop.waitForText(R.id.tv_title, "阳光玫瑰葡萄");
        details.getView().findViewById(R.id.tv_add_goods_car).performClick();

        TagFlowLayout specs = Shop.waitForView(R.id.fl_sku);
        specs.getChildAt(1).performClick();
        Shop.waitForText(R.id.sku_price, "¥45.00");
        Shop.waitForView(R.id.tv_confirm).performClick();
        Shop.waitForText(R.id.tv_shop_car, "1");

        // The details screen drops a tap that comes within half a second of the one before.
        Thread.sleep(500);
        details.getView().findViewById(R.id.re_shop_car).performClick();
        Shop.waitFor(ShoppingCartFragment.class);
        RecyclerView cart = Shop.waitForView(R.id.rv_shopping_cart);
        View line = Shop.row(cart, R.id.goods_name, "阳光玫瑰葡萄");
        assertEquals("2斤装", ((TextView) line.findViewById(R.id.shop_sku)).getText().toString());
        assertEquals("¥45.00", ((TextView) line.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("1", ((TextView) line.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("合计：￥45.00", ((TextView) Shop.waitForView(R.id.all_count_price)).getText().toString());
    }
}
