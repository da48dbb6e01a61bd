/*
 * Walks a whole shop application as the owner account: the ApplyShopFragment form, the real-name
 * step, the licence step, and then back to the retail part, where the same entry now opens
 * ApplyResultFragment. Each step fills its fields directly, drives its pickers and waits for the
 * next fragment with Host.on before reading it. Shop.forget runs after each test.
 */
package com.belrivia.newretail.retailmine;

import static com.belrivia.Host.tap;
import static com.belrivia.newretail.Shop.text;
import static com.belrivia.newretail.Shop.view;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.newretail.Shop;
import com.belrivia.newretail.order.OrderFlow;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.retailmine.fragment.ApplyLicenseFragment;
import com.belrivia.ui.newretail.retailmine.fragment.ApplyRealNameFragment;
import com.belrivia.ui.newretail.retailmine.fragment.ApplyResultFragment;
import com.belrivia.ui.newretail.retailmine.fragment.ApplyShopFragment;
import com.belrivia.ui.newretail.retailmine.fragment.SelectAgentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Applying for a shop: with no application the entry opens the form; once sent it shows the application's status. */
@RunWith(RobolectricTestRunner.class)
public class ApplyShopTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void forget() {
        Shop.forget();
    }

    @Test
    public void shopApplicationGoesFromTheFormThroughRealNameAndLicenceToSubmitted() throws Exception {
        // Called before Shop.open, as the address test also does before it opens as the owner.
        OrderFlow.locate();
        NewRetailMainFragment retail = Shop.open(OrderFlow.OWNER);
        // The identity card is read as the identity that the account proved in the real-name check.
        Host.data().fetchPersonalRealAuth("张三", "11010519491231002X", OrderFlow.OWNER).blockingFirst();
        View mine = Shop.tab(retail, 3);
        tap(mine.findViewById(R.id.retail_apply_shop));

        // The form view is looked up once and used again after each picker returns, which works
        // because each picker returns to this same ApplyShopFragment.
        View form = Host.on(Shop.main, ApplyShopFragment.class).getView();
        assertEquals("申请店铺", text(R.id.tv_title));
        ((TextView) form.findViewById(R.id.name_value)).setText("张三鲜果");
        ((TextView) form.findViewById(R.id.mobile_value)).setText(OrderFlow.OWNER);
        tap(form.findViewById(R.id.shop_address_value));
        // The shop address is chosen by searching for 武林 in the place picker.
        OrderFlow.pickPlace("武林");
        Host.on(Shop.main, ApplyShopFragment.class);
        tap(form.findViewById(R.id.shop_type_value));
        // Takes the first product type; the assertion below shows it reads 生鲜果蔬.
        Host.tapRow(view(R.id.rv_product_type), 0, 0);
        tap(view(R.id.tv_product_sure));
        tap(form.findViewById(R.id.shop_agent_value));
        View agents = Host.on(Shop.main, SelectAgentFragment.class).getView();
        // Takes the first agent in the list; the form later shows it as 西湖区服务站.
        Host.tapRow(agents.findViewById(R.id.view_main), 0, 0);
        tap(agents.findViewById(R.id.agent_next));
        Host.on(Shop.main, ApplyShopFragment.class);
        assertEquals("生鲜果蔬", text(R.id.shop_type_value));
        assertEquals("西湖区服务站", text(R.id.shop_agent_value));
        tap(form.findViewById(R.id.other_source));
        // A code is requested first, so Host.smsCode has one for the owner's number on the next
        // line.
        tap(form.findViewById(R.id.apply_get_code));
        ((TextView) form.findViewById(R.id.shop_code_value)).setText(Host.smsCode(OrderFlow.OWNER));
        // Next leads to the real-name step.
        tap(form.findViewById(R.id.apply_next));

        // Goods of its own: the real name, then the licence.
        View realName = Host.on(Shop.main, ApplyRealNameFragment.class).getView();
        // Each photo slot is tapped to open its picker, and then OrderFlow.pickPhoto supplies an
        // image for that same view.
        tap(realName.findViewById(R.id.id_front));
        OrderFlow.pickPhoto(realName.findViewById(R.id.id_front));
        // The identity number and name come back filled in from the front photo, matching the
        // real-name record saved before the test began.
        Shop.waitForText(R.id.real_id_value, "11010519491231002X");
        assertEquals("张三", text(R.id.real_name_value));
        tap(realName.findViewById(R.id.id_back));
        OrderFlow.pickPhoto(realName.findViewById(R.id.id_back));
        tap(realName.findViewById(R.id.apply_next));

        View licence = Host.on(Shop.main, ApplyLicenseFragment.class).getView();
        tap(licence.findViewById(R.id.iv_license));
        OrderFlow.pickPhoto(licence.findViewById(R.id.iv_license));
        ((TextView) licence.findViewById(R.id.et_id)).setText("91330106MA2B3C4D5E");
        // Choosing the long-term option shows the licence term as 长期有效 instead of a date.
        tap(licence.findViewById(R.id.cl_long));
        assertEquals("长期有效", text(R.id.license_time));
        // This sends the whole application.
        tap(licence.findViewById(R.id.apply_complete));

        // Sent, the app is back at the retail part, whose entry now shows the application waiting.
        Host.on(Shop.main, NewRetailMainFragment.class);
        // The tab view from before is used again, because the retail main fragment stays in place
        // under the screens pushed on top of it.
        tap(mine.findViewById(R.id.retail_apply_shop));
        Host.on(Shop.main, ApplyResultFragment.class);
        // The status loads after the screen opens, so the test waits for 已提交.
        Shop.waitForText(R.id.tv_apply, "已提交");
    }
}
