/*
 * Signs in through Host, drives the Me screens of MainActivity and checks them against what the
 * data layer reports. Each test first sets up state directly (an order paid from the wallet
 * through DataManager, a fresh account's red packets, system properties for the position, a
 * picture in the cache directory), then opens a screen through the user centre's grid and waits
 * with Host.runUntil for it to show the server's answer. WeChat's reply is simulated through
 * Host.fromWeChat and the gallery's through Robolectric's receiveResult. The two helpers at the
 * end read the red-packet tabs once the main looper has idled.
 */
package com.belrivia.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.model.DataManager;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.mine.fragment.BigCustomerSubmitFragment;
import com.belrivia.ui.mine.fragment.BigCustomerUnderReview;
import com.belrivia.ui.mine.fragment.FlowingWaterParentFragment;
import com.belrivia.ui.mine.fragment.RealNameDistinguishFragment;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.ui.mine.fragment.RedEnvelopesParentFragment;
import com.belrivia.ui.mine.fragment.UpdateUserInfoFragment;
import com.belrivia.ui.mine.fragment.WalletFragment;
import com.belrivia.wxapi.WXPayEntryActivity;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportFragment;

/** The rules that the Me screens rest on: wallet and water, red packets, real name, big customer, avatar. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    @Test
    public void walletShowsWhatAPaymentLeftAndItsWaterWhileAnUnpaidRechargeAddsNothing() throws Exception {
        MainActivity main = Start.launch();
        // A fixed number instead of Host.newAccount, so the balance may carry over between runs;
        // the checks therefore compare against the balance read before paying, never a constant.
        Host.signIn("13800000006");
        DataManager dm = Host.data();
        // Parsed as a double so the amount paid can be derived without knowing the order's price.
        double before = Double.parseDouble(dm.fetchPersonalConfigInfo().blockingFirst().getData().getBalance());
        // An errand order of about one kilometre, paid from the wallet.
        String order = dm.fetchOrderErrandNew("1kg", "1", "", "0", "0", "", "", "文三路9号", "甲", "13900000001", "120.1300", "30.2680",
                "文三路1号", "乙", "13900000002", "120.1300", "30.2590", "").blockingFirst().getData().getId();
        // 200 is the success code of the pay call; anything else fails here before the screens are
        // checked.
        assertEquals(200, dm.fetchPayOrder("0", "errand", order, "balance").blockingFirst().getCode());
        String left = dm.fetchPersonalConfigInfo().blockingFirst().getData().getBalance();
        // The amount paid is before minus left, formatted to two decimals with Locale.ROOT so the
        // separator is a dot; e.g. 100.00 before and 93.50 left gives "6.50".
        String paid = String.format(Locale.ROOT, "%.2f", before - Double.parseDouble(left));

        SupportFragment mine = Me.userCentre(main);
        assertEquals(left, Host.text(mine.getView(), R.id.tv_balance));
        // Grid position 1 opens the wallet, which the assignment to WalletFragment checks.
        Me.tapGrid(mine, 1);
        WalletFragment wallet = Host.top(main);
        // The wallet loads its own balance, so the test waits until it shows the same string the
        // server returned.
        Host.runUntil(() -> Host.text(wallet.getView(), R.id.tv_price_value).equals(left));

        // The spending tab of the flowing water lists the payment first.
        Host.tap(wallet.getView().findViewById(R.id.tv_flowing_water));
        FlowingWaterParentFragment water = Host.top(main);
        ViewPager pages = water.getView().findViewById(R.id.viewpager);
        // The pager's pages are created on the main looper, so it is idled before the first page's
        // view is read.
        Host.idle();
        RecyclerView spent = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.view_main);
        Host.runUntil(() -> spent.getChildCount() > 0);
        // The newest spending row ends with the order id, and its price is the paid amount with a
        // minus sign and a unit suffix.
        assertTrue(Host.text(spent.getChildAt(0), R.id.tv_fw_number_value).endsWith(order));
        assertEquals("-" + paid + "/元", Host.text(spent.getChildAt(0), R.id.tv_fw_price));

        // Recharge: WeChat is not installed and Alipay answers unpaid; the recharge page stays.
        main.onBackPressed();
        // Idled again after back so the wallet is on top before its recharge button is tapped.
        Host.idle();
        Host.tap(wallet.getView().findViewById(R.id.tv_recharge));
        RechargeFragment recharge = Host.top(main);
        ((EditText) recharge.getView().findViewById(R.id.edt_recharge_amount)).setText("50");
        // (Wait for the toast's text: a screen of an earlier test may toast in between.)
        Host.tap(recharge.getView().findViewById(R.id.tv_recharge));
        Host.runUntil(() -> "请先安装微信".equals(Host.lastToast()));
        // WeChat's answer that the user cancelled paying reaches the recharge page, which says so.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The reply goes through WXPayEntryActivity as WeChat's would, and the recharge page turns
        // the cancel code into its failure toast.
        Host.fromWeChat(WXPayEntryActivity.class, cancelled);
        assertEquals("微信充值失败", Host.lastToast());
        Host.tap(recharge.getView().findViewById(R.id.tv_pay_ali));
        Host.tap(recharge.getView().findViewById(R.id.tv_recharge));
        // Switched to Alipay, the payment answers unpaid and the page stays on top.
        Host.runUntil(() -> "支付失败".equals(Host.lastToast()));
        assertTrue(Host.top(main) == recharge);
        main.onBackPressed();
        assertTrue(Host.top(main) == wallet);
        // Neither attempt changed the server's balance.
        assertEquals(left, dm.fetchPersonalConfigInfo().blockingFirst().getData().getBalance());
    }

    @Test
    public void redPacketsSplitUsableFromSpentAndAnOrderSeesThoseOfItsKind() throws Exception {
        MainActivity main = Start.launch();
        // A new account, so the two new-user packets are the only ones it owns.
        Host.signIn(Host.newAccount());
        SupportFragment mine = Me.userCentre(main);
        Me.tapGrid(mine, 2);
        RedEnvelopesParentFragment mineList = Host.top(main);
        // The two new-user packets are unused; nothing is spent yet.
        assertArrayEquals(new String[]{"满10减3", "无门槛2元"}, titles(page(mineList, 0)));
        View spent = page(mineList, 1);
        // The empty view is looked up on each poll because it may not exist until the spent list
        // answers.
        Host.runUntil(() -> spent.findViewById(R.id.view_empty) != null && spent.findViewById(R.id.view_empty).isShown());
        assertEquals("暂无红包", Host.text(spent, R.id.view_empty_text));
        main.onBackPressed();

        // Picked for an errand order (kind 2) of 12 yuan, as the order screen opens it: both fit.
        mine.startForResult(RedEnvelopesParentFragment.newInstance(1, "2", "", "12", "", ""), 1);
        RedEnvelopesParentFragment chooser = Host.top(main);
        View usable = page(chooser, 0);
        // The chooser lists the same two packets, in the same order, as the user's own list.
        assertArrayEquals(new String[]{"满10减3", "无门槛2元"}, titles(usable));
        // Picking one hands it back and closes the chooser.
        Host.tapRow(usable.findViewById(R.id.view_main), 0, 0);
        // Host.top returning the user centre shows the chooser closed itself after the pick.
        assertTrue(Host.top(main) == mine);
    }

    @Test
    public void realNameCheckRefusesABadIdNumberAndTakesAValidOneOnce() throws Exception {
        MainActivity main = Start.launch();
        String phone = Host.newAccount();
        Host.signIn(phone);
        SupportFragment mine = Me.userCentre(main);
        Me.tapGrid(mine, 0);
        RealNameDistinguishFragment check = Host.top(main);
        View form = check.getView();
        // The form fills the mobile field with the signed-in phone.
        assertEquals(phone, Host.text(form, R.id.edt_mobile_value));
        ((EditText) form.findViewById(R.id.edt_real_name_value)).setText("张三");

        // 17 characters: refused before anything is sent.
        ((EditText) form.findViewById(R.id.edt_id_no_value)).setText("11010119900307123");
        Host.tap(form.findViewById(R.id.tv_attestation));
        // The length check is local: the toast is set at once and the loading popup never shows,
        // so no request went out.
        assertEquals("请输入正确的身份证号码!", Host.lastToast());
        assertFalse(check.loadingPopup.isShow());
        // 18 characters with a wrong check character: the server refuses, the spinner goes away.
        ((EditText) form.findViewById(R.id.edt_id_no_value)).setText("110101199003071234");
        Host.tap(form.findViewById(R.id.tv_attestation));
        // The server's refusal arrives asynchronously, so the test waits for its toast; the
        // spinner must be gone and the form still on top.
        Host.runUntil(() -> "身份证号码有误".equals(Host.lastToast()));
        assertFalse(check.loadingPopup.isShow());
        assertTrue(Host.top(main) == check);
        // A valid number is accepted; the check then says it is done instead of opening again.
        ((EditText) form.findViewById(R.id.edt_id_no_value)).setText("110101199003071233");
        Host.tap(form.findViewById(R.id.tv_attestation));
        Host.runUntil(() -> Host.top(main) == mine);
        // Acceptance stores authStatus "1" in SPUtils, and from then on the same grid entry only
        // toasts that the check is done.
        assertEquals("1", SPUtils.getInstance().getString("authStatus"));
        Me.tapGrid(mine, 0);
        assertEquals("已认证!", Host.lastToast());
        assertTrue(Host.top(main) == mine);
    }

    @Test
    public void bigCustomerApplicationNeedsAServiceStationAndThenWaitsForReview() throws Exception {
        // The position is set through these properties; finally clears them so later tests in the
        // same JVM do not inherit it.
        System.setProperty("amap.latitude", "30.2800");
        System.setProperty("amap.longitude", "120.1300");
        try {
            MainActivity main = Start.launch();
            Host.signIn(Host.newAccount());
            SupportFragment mine = Me.userCentre(main);
            // Grid position 6 is the big-customer entry; its screen comes up asynchronously, so
            // the test waits for it.
            Me.tapGrid(mine, 6);
            Host.runUntil(() -> Host.top(main) instanceof BigCustomerSubmitFragment);
            BigCustomerSubmitFragment apply = Host.top(main);
            RecyclerView stations = apply.getView().findViewById(R.id.re_operators);
            // The stations near the phone's position, nearest first, every one of them shown.
            Host.runUntil(() -> stations.getChildCount() == 3);
            assertEquals("西湖区服务站", Host.text(stations.getChildAt(0), R.id.tv_operators_name));
            assertEquals("2.34km", Host.text(stations.getChildAt(0), R.id.tv_operators_distance));

            ((EditText) apply.getView().findViewById(R.id.edt_name_value)).setText("赵六");
            Host.tap(apply.getView().findViewById(R.id.submit));
            // A name alone is refused locally until a station is picked.
            assertEquals("请选择运营商", Host.lastToast());
            Host.tapRow(stations, 0, 0);
            Host.tap(apply.getView().findViewById(R.id.submit));
            // The accepted submit pops back to the user centre.
            Host.runUntil(() -> Host.top(main) == mine);
            assertEquals("提交成功", Host.lastToast());
            // Applied: the same button now opens the under-review page.
            Me.tapGrid(mine, 6);
            // After applying, the same grid entry opens the review page instead of the form.
            Host.runUntil(() -> Host.top(main) instanceof BigCustomerUnderReview);
            ArrayList<View> notice = new ArrayList<>();
            ((BigCustomerUnderReview) Host.top(main)).getView().findViewsWithText(notice, "大客户资料审核中", View.FIND_VIEWS_WITH_TEXT);
            // isShown also requires every ancestor to be visible, so the notice is really on
            // screen.
            assertTrue(notice.get(0).isShown());
        } finally {
            System.clearProperty("amap.latitude");
            System.clearProperty("amap.longitude");
        }
    }

    @Test
    public void aPickedAvatarIsUploadedAndServedBackFromTheServer() throws Exception {
        MainActivity main = Start.launch();
        Host.signIn(Host.newAccount());
        SupportFragment mine = Me.userCentre(main);
        Host.tap(mine.getView().findViewById(R.id.img_avatar));
        UpdateUserInfoFragment profile = Host.top(main);
        Host.tap(profile.getView().findViewById(R.id.re_update_avatar));
        // The avatar row starts ACTION_PICK for a result; the recorded intent is kept so it can be
        // answered.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The gallery hands back a small picture.
        File picture = new File(main.getCacheDir(), "picked.png");
        // A 40 by 40 solid-colour bitmap saved as lossless PNG, so the bytes on disk are exactly
        // what must come back.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult answers the pick with the file's Uri as the gallery would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The stored avatar turns into the server's address once the upload answers; its path
        // contains "/files/".
        Host.runUntil(() -> SPUtils.getInstance().getString("avatar").contains("/files/"));
        assertFalse(profile.loadingPopup.isShow());

        // The address the server gave serves the picture that was picked.
        try (InputStream in = new URL(SPUtils.getInstance().getString("avatar")).openStream()) {
            // The server must return the uploaded bytes unchanged, compared byte for byte.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    /** The view of the red-packet tab at the index, once its list has answered. */
    private static View page(RedEnvelopesParentFragment parent, int index) {
        ViewPager pages = parent.getView().findViewById(R.id.viewpager);
        // Idling lets the pager create its pages before the tab's view is read.
        Host.idle();
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView();
    }

    /**
     * Waits for at least one row, then reads the title of each child the RecyclerView has
     * attached, in display order.
     */
    private static String[] titles(View page) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.view_main);
        Host.runUntil(() -> list.getChildCount() > 0);
        String[] titles = new String[list.getChildCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = Host.text(list.getChildAt(i), R.id.tv_title);
        return titles;
    }
}
