/*
 * Manages the owner's retail addresses through their screens and checks the list after each
 * change: two adds, an edit that moves the default, picking an address for an order, and a delete.
 * The account's existing addresses are first deleted through the data API, so the expected lists
 * hold only what the test adds. assertRows renders the adapter's data as one line, names in list
 * order with the default marked, and waits for that line to match.
 */
package com.belrivia.newretail.retailmine;

import static com.belrivia.Host.tap;
import static com.belrivia.newretail.Shop.text;
import static com.belrivia.newretail.Shop.view;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.model.bean.RetailAddressListBean;
import com.belrivia.newretail.Shop;
import com.belrivia.newretail.order.OrderFlow;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.address.AddressManagerFragment;
import com.belrivia.ui.newretail.address.AddressUpdateFragment;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The retail addresses: added, edited and deleted on their own screens, and picked for an order. */
@RunWith(RobolectricTestRunner.class)
public class RetailAddressTest {

    @After
    public void forget() {
        Shop.forget();
    }

    /** Waits until the address list shows these names, the default one marked, newest first. */
    private static void assertRows(String expected) throws InterruptedException {
        RecyclerView list = Host.on(Shop.main, AddressManagerFragment.class).getView().findViewById(R.id.view_main);
        // If the wait gives up with an AssertionError, assertEquals fails again with the expected
        // and actual rows, so the failure shows what the list really held.
        try {
            Host.runUntil(() -> expected.equals(rows(list)));
        } catch (AssertionError e) {
            assertEquals(expected, rows(list));
        }
    }

    private static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            RetailAddressListBean.ListBean a = (RetailAddressListBean.ListBean) o;
            // The separator goes only between names, and a getDefaultX() of 1 adds the mark; two
            // rows give, for example, 赵六, 王五 (默认).
            sb.append(sb.length() == 0 ? "" : ", ").append(a.getName()).append(a.getDefaultX() == 1 ? " (默认)" : "");
        }
        return sb.toString();
    }

    /**
     * Opens the form from the list's add button, fills it, picks the place, sets the fixed detail
     * 3号楼 and saves back to the list.
     */
    private static void add(String name, String mobile, String place) throws Exception {
        tap(view(R.id.ll_address_add));
        View form = Host.on(Shop.main, AddressUpdateFragment.class).getView();
        ((TextView) form.findViewById(R.id.tv_name_value)).setText(name);
        ((TextView) form.findViewById(R.id.tv_mobile_value)).setText(mobile);
        tap(form.findViewById(R.id.tv_address_value));
        OrderFlow.pickPlace(place);
        // Waits until the place picker has returned to the form before the detail field is filled.
        Host.on(Shop.main, AddressUpdateFragment.class);
        ((TextView) form.findViewById(R.id.edt_address_details_value)).setText("3号楼");
        tap(form.findViewById(R.id.tv_save));
    }

    @Test
    public void addressesAreAddedEditedPickedForAnOrderAndDeleted() throws Exception {
        OrderFlow.locate();
        NewRetailMainFragment retail = Shop.open(OrderFlow.OWNER);
        // Deleting whatever addresses the account already has makes a rerun start from an empty
        // list.
        for (Object o : Host.data().fetchRetailAddressList("1", "50").blockingFirst().getData().getList())
            Host.data().fetchRetailDelAddress(((RetailAddressListBean.ListBean) o).getId()).blockingFirst();
        tap(Shop.tab(retail, 3).findViewById(R.id.retail_address));
        add("王五", "13911112222", "武林");
        // The first address of the account becomes its default.
        assertRows("王五 (默认)");
        add("赵六", "13933334444", "西湖");
        assertRows("赵六, 王五 (默认)");

        // Edited: renamed and made the default, which the other one gives up.
        RecyclerView list = view(R.id.view_main);
        // Row 0 is the newest address, 赵六; its update icon opens the edit form.
        Host.tapRow(list, 0, R.id.img_update);
        View form = Host.on(Shop.main, AddressUpdateFragment.class).getView();
        assertEquals("赵六", ((TextView) form.findViewById(R.id.tv_name_value)).getText().toString());
        ((TextView) form.findViewById(R.id.tv_name_value)).setText("赵六六");
        tap(form.findViewById(R.id.tv_default));
        tap(form.findViewById(R.id.tv_save));
        // The default mark has moved, and the list keeps its order.
        assertRows("赵六六 (默认), 王五");
        ((AddressManagerFragment) Host.top(Shop.main)).pop();

        // The order takes the default address; another one picked in the list replaces it.
        OrderFlow.addToCart("1", "101", 1, "0");
        tap(Shop.tab(retail, 2).findViewById(R.id.all_selected_goods_count));
        Host.on(Shop.main, ConfirmOrderFragment.class);
        // The confirm screen shows the default address's name and phone.
        assertEquals("赵六六 13933334444", text(R.id.tv_errand_user_info));
        tap(view(R.id.tv_errand_address));
        assertRows("赵六六 (默认), 王五");
        // Row 1 is 王五, the address that is not the default.
        Host.tapRow(view(R.id.view_main), 1, 0);
        Host.on(Shop.main, ConfirmOrderFragment.class);
        // The confirm screen updates after the list closes, so the test waits for the new name.
        Shop.waitForText(R.id.tv_errand_user_info, "王五 13911112222");

        // Deleted from the same list.
        tap(view(R.id.tv_errand_address));
        // Picking 王五 for the order left the default where it was.
        assertRows("赵六六 (默认), 王五");
        // 王五's update icon opens the form that holds the delete button.
        Host.tapRow(view(R.id.view_main), 1, R.id.img_update);
        tap(Host.on(Shop.main, AddressUpdateFragment.class).getView().findViewById(R.id.tv_delete));
        assertRows("赵六六 (默认)");
    }
}
