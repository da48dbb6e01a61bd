/*
 * Checks the rules behind an express order against the server run by Host, with each test signing
 * in afresh through ExpressFlow: how the create form prices a quote from company, weight and
 * receiver province; how the address form turns pasted text into fields and fails on voice and
 * picture input; and how a picked-up order is paid and then traced. The third test speeds up the
 * server's courier clock with ExpressFlow.courierStep, restores the old step in a finally block,
 * and waits on real elapsed time for each courier step. pickCompany is the shared way to choose a
 * quote.
 */
package com.belrivia.express;

import static com.belrivia.Host.lastToast;
import static com.belrivia.Host.on;
import static com.belrivia.Host.open;
import static com.belrivia.Host.row;
import static com.belrivia.Host.tapLater;
import static com.belrivia.Host.tapRow;
import static com.belrivia.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.express.fragment.ExpressAddAddressFragment;
import com.belrivia.ui.express.fragment.ExpressAddressBookFragment;
import com.belrivia.ui.express.fragment.ExpressCreateOrderFragment;
import com.belrivia.ui.express.fragment.ExpressOrderDetailFragment;
import com.belrivia.ui.express.fragment.ExpressOrderLogisticsFragment;
import com.belrivia.ui.express.fragment.ExpressOrderParentFragment;
import com.belrivia.ui.express.fragment.ExpressOrderPayFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.HomeFragment;
import com.belrivia.ui.main.fragment.MainFragment;
import com.belrivia.ui.order.fragment.OrderManageFragment;
import com.belrivia.widget.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The rules an express order rests on: its price, the address form's recognition, paying and the trace. */
@RunWith(RobolectricTestRunner.class)
public class ExpressOrderRulesTest {

    /**
     * The quote needs a company; it follows the weight (first kilo, then each started kilo) and the
     * receiver's region (in-province or cross-province rate); a receiver picked anew drops company
     * and quote until a company is picked again.
     */
    @Test
    public void priceFollowsCompanyWeightAndReceiverRegion() throws Exception {
        MainActivity main = Start.launch();
        ExpressFlow.login();
        String sender = ExpressFlow.saveAddress(0, "张三", "13812345678", "浙江省", "杭州市", "西湖区", "文三路100号");
        String shanghai = ExpressFlow.saveAddress(1, "李四", "13987654321", "上海市", "上海市", "浦东新区", "世纪大道1号");
        // This second receiver, saved last, is the one in the sender's province; the book lists it
        // first.
        ExpressFlow.saveAddress(1, "王五", "13700001111", "浙江省", "宁波市", "海曙区", "中山西路2号");
        View form = open(main, ExpressCreateOrderFragment.newInstance(true, "", sender, shanghai)).getView();
        // A new form starts with the smallest parcel, 1 kg of documents.
        assertEquals("文件/1kg", text(form, R.id.delivery_tv_product_info));

        pickCompany(main, form, 1);
        Host.runUntil(() -> text(form, R.id.express_price).equals("¥10.00"));

        tapLater(form.findViewById(R.id.cl_express_product_info));
        Host.runUntil(() -> main.findViewById(R.id.tv_product_sure) != null);
        tapLater(main.findViewById(R.id.product_weight_3kg));
        tapLater(main.findViewById(R.id.tv_product_sure));
        // Cross-province at 3 kg: a first kilo of 10 plus two more started kilos at 4 each gives
        // 18.
        Host.runUntil(() -> text(form, R.id.express_price).equals("¥18.00"));
        assertEquals("文件/3kg", text(form, R.id.delivery_tv_product_info));

        // Another receiver from the book, in the sender's province.
        tapLater(form.findViewById(R.id.delivery_iv_address_receive));
        View book = on(main, ExpressAddressBookFragment.class).getView();
        assertEquals("快递收件地址", text(book, R.id.tv_address_book_title));
        RecyclerView rows = book.findViewById(R.id.view_main);
        // The test waits for more than one row, and for the newest receiver on top, before tapping
        // row 0.
        Host.runUntil(() -> rows.getAdapter().getItemCount() > 1 && text(row(rows, 0), R.id.tv_address_name).equals("王五"));
        tapLater(row(rows, 0).findViewById(R.id.address_book_content));
        // Picking a row closes the book and returns to the create form, which is already on screen
        // as form.
        on(main, ExpressCreateOrderFragment.class);
        assertEquals("浙江省宁波市海曙区中山西路2号", text(form, R.id.delivery_tv_receive_address));
        assertEquals("", text(form, R.id.express_company));
        // A new receiver clears the company and resets the price, shown with a full-width yuan
        // sign, until a company is picked again.
        assertEquals("￥0.00", text(form, R.id.express_price));

        pickCompany(main, form, 1);
        // The same company quotes 8 here, since the receiver is now in the sender's province.
        Host.runUntil(() -> text(form, R.id.express_price).equals("¥8.00"));
    }

    /**
     * Pasted text is recognised into name, mobile, region and street; the form saves it and hands it
     * back to the home page. Empty text is not sent; voice input, with no recogniser here, and a picture,
     * which the OCR stand-in can't read, fail with a message.
     */
    @Test
    public void pastedTextFillsTheAddressFormWhoseAddressReachesTheHomePage() throws Exception {
        MainActivity main = Start.launch();
        ExpressFlow.login();
        // The home fragment's view is kept so the saved address can be checked on it after the
        // form closes.
        View home = main.findFragment(MainFragment.class).findChildFragment(HomeFragment.class).getView();
        tapLater(home.findViewById(R.id.re_send));
        View form = on(main, ExpressAddAddressFragment.class).getView();
        assertEquals("新增收件地址", text(form, R.id.tv_title));

        tapLater(form.findViewById(R.id.tv_submit));
        // Submitting with no text shows a message instead of sending a request.
        assertEquals("请输入或粘贴文本", lastToast());

        // Granting audio permission lets the voice button get past its permission check, so the
        // failure comes from recognition itself.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapLater(form.findViewById(R.id.tv_voice));
        assertEquals("听写失败,错误码", lastToast());

        // A picture from the gallery goes to the crop through the FileProvider, then to the OCR service.
        ContentValues gallery = new ContentValues();
        gallery.put(MediaStore.Images.Media.DISPLAY_NAME, "address.png");
        // A gallery entry is inserted so the picker result can point at a real content URI.
        Uri picked = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery);
        File picture;
        try (Cursor row = main.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            // The DATA column gives the file path behind the new entry, where the image bytes must
            // be written.
            picture = new File(row.getString(0));
        }
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40 by 40 PNG is enough for the file to exist and be cropped, and the OCR
            // service rejects it.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tapLater(form.findViewById(R.id.tv_pic));
        tapLater(main.findViewById(R.id.tv_local_photo));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // The gallery pick is answered with the inserted URI, which makes the form start a crop
        // request next.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.belrivia.fileprovider", crop.getData().getAuthority());
        // The crop gets a FileProvider URI with read permission granted, so another app could open
        // the picture.
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Nothing crops here, so the picture is copied to the crop output path by hand before the
        // crop result is returned.
        Files.copy(picture.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, null);
        // The cropped image goes to the OCR service, whose failure message arrives asynchronously.
        Host.runUntil(() -> "图像不受支持或图像质量差".equals(lastToast()));

        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                ClipData.newPlainText("address", "收件人：赵六，手机号码：136 0000 2222，广东省深圳市南山区科技园1号"));
        // Paste copies the clipboard text into the form's input; submit sends it for recognition.
        tapLater(form.findViewById(R.id.tv_paste));
        tapLater(form.findViewById(R.id.tv_submit));
        Host.runUntil(() -> text(form, R.id.edt_name_value).length() > 0);
        assertEquals("赵六", text(form, R.id.edt_name_value));
        // The spaced mobile number from the pasted text comes back as eleven digits without
        // spaces.
        assertEquals("13600002222", text(form, R.id.edt_mobile_value));
        // Province, city and district land together in the region field, and the rest of the text
        // becomes the street detail.
        assertEquals("广东省深圳市南山区", text(form, R.id.edt_address_value));
        assertEquals("科技园1号", text(form, R.id.edt_address_details_value));

        tapLater(form.findViewById(R.id.address_save));
        Host.runUntil(() -> main.getTopFragment() instanceof MainFragment);
        // Saving closes the form, and the home page shows the full address and the name with the
        // mobile number.
        assertEquals("广东省深圳市南山区科技园1号", text(home, R.id.tv_send_address));
        assertEquals("赵六 13600002222", text(home, R.id.tv_send_name_mobile));
    }

    /**
     * Once the courier has picked the parcel up the order waits for payment: Alipay and WeChat answer
     * unpaid and leave it so; the wallet pays it; after delivery the logistics page shows the
     * courier's trace, newest first.
     */
    @Test
    public void aPickedUpOrderIsPaidFromTheWalletNotByUnpaidAlipayOrWeChatAndThenShowsItsTrace() throws Exception {
        MainActivity main = Start.launch();
        ExpressFlow.login();
        String sender = ExpressFlow.saveAddress(0, "张三", "13812345678", "浙江省", "杭州市", "西湖区", "文三路100号");
        String receiver = ExpressFlow.saveAddress(1, "孙七", "13511112222", "北京市", "北京市", "朝阳区", "建国路9号");
        // One second per courier step keeps the test short; the old value is kept so finally can
        // put it back for other tests on the same server.
        int step = ExpressFlow.courierStep(1);
        try {
            View form = open(main, ExpressCreateOrderFragment.newInstance(true, "", sender, receiver)).getView();
            pickCompany(main, form, 2);
            // Row 2 of the company sheet quotes 9 for this cross-province 1 kg parcel.
            Host.runUntil(() -> text(form, R.id.express_price).equals("¥9.00"));
            tapLater(form.findViewById(R.id.tv_order_now));
            Host.runUntil(() -> main.findViewById(R.id.tv_confirm) != null);
            tapLater(main.findViewById(R.id.tv_confirm));
            tapLater(form.findViewById(R.id.iv_back));
            // The courier takes the order and picks the parcel up, a step each.
            long placed = System.currentTimeMillis();
            // Taking and picking up are two steps, so a little over two seconds after placing, the
            // order waits for payment.
            Host.runUntil(() -> main.getTopFragment() instanceof MainFragment && System.currentTimeMillis() - placed > 2200);

            ((BottomBar) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
            Host.idle();
            ViewPager tabs = main.findFragment(MainFragment.class).findChildFragment(OrderManageFragment.class)
                    .findChildFragment(ExpressOrderParentFragment.class).getView().findViewById(R.id.viewpager);
            RecyclerView all = tabs.getChildAt(0).findViewById(R.id.view_main);
            Host.runUntil(() -> all.getAdapter().getItemCount() > 0 && text(row(all, 0), R.id.item_order_received_name).equals("孙七"));
            assertEquals("待支付", text(row(all, 0), R.id.item_order_status));

            // Tapping the row's pay button, not the row itself, opens the payment page.
            tapRow(all, 0, R.id.tv_pay);
            View pay = on(main, ExpressOrderPayFragment.class).getView();
            Host.runUntil(() -> text(pay, R.id.tv_payment_amount).equals("还需要支付:¥9.00"));
            tapLater(pay.findViewById(R.id.tv_pay_now));
            // The method preselected on the page answers unpaid, so the page closes with a failure
            // message and the order stays unpaid.
            Host.runUntil(() -> "支付失败".equals(lastToast()) && main.getTopFragment() instanceof MainFragment);

            tapRow(all, 0, R.id.tv_pay);
            View again = on(main, ExpressOrderPayFragment.class).getView();
            Host.runUntil(() -> text(again, R.id.tv_payment_amount).equals("还需要支付:¥9.00"));
            tapLater(again.findViewById(R.id.tv_pay_wx));
            tapLater(again.findViewById(R.id.tv_pay_now));
            // Without the WeChat app installed, choosing it only shows a message and leaves the
            // page open.
            Host.runUntil(() -> "请先安装微信".equals(lastToast()));
            tapLater(again.findViewById(R.id.tv_pay_balance));
            tapLater(again.findViewById(R.id.tv_pay_now));
            // Paying from the balance closes the page, and the list row turns to paid.
            Host.runUntil(() -> main.getTopFragment() instanceof MainFragment && text(row(all, 0), R.id.item_order_status).equals("已支付"));
            assertEquals("支付成功", lastToast());

            // A step after payment the parcel is delivered.
            long paid = System.currentTimeMillis();
            // Delivery comes one step after payment, so the test waits a little over one second.
            Host.runUntil(() -> System.currentTimeMillis() - paid > 1100);
            tapRow(all, 0, 0);
            View detail = on(main, ExpressOrderDetailFragment.class).getView();
            Host.runUntil(() -> text(detail, R.id.order_status).equals("已完成"));
            // After delivery the price label reads as the actual cost rather than an estimate.
            assertEquals("实际费用：", text(detail, R.id.express_estimate));
            String number = text(detail, R.id.order_tv_logistics_num_value);

            tapLater(detail.findViewById(R.id.order_detail_bottom_right));
            View logistics = on(main, ExpressOrderLogisticsFragment.class).getView();
            RecyclerView trace = logistics.findViewById(R.id.view_main);
            Host.runUntil(() -> trace.getAdapter().getItemCount() > 0);
            assertEquals("韵达快递", text(logistics, R.id.tv_express_name));
            // The logistics page shows the same tracking number as the detail page.
            assertEquals("快递单号:" + number, text(logistics, R.id.tv_express_number));
            assertEquals(5, trace.getAdapter().getItemCount());
            assertEquals("快件已签收，签收人：孙七", text(row(trace, 0), R.id.tv1_logistics_info));
            assertEquals("订单已支付，快件等待发出", text(row(trace, 2), R.id.tv1_logistics_info));
            // Newest first, the trace runs delivered, then row 2 paid, then row 3 picked up with
            // the priced fee, out of five entries in all.
            assertEquals("快递员已揽件，实际运费9.00元，等待支付", text(row(trace, 3), R.id.tv1_logistics_info));
        } finally {
            // The step is restored even when an assertion fails, because the setting lives on the
            // shared running server.
            ExpressFlow.courierStep(step);
        }
    }

    /**
     * Opens the company sheet from the form, waits until all three quotes are listed, and taps the
     * row at position; callers then wait for the price that company quotes.
     */
    private static void pickCompany(MainActivity main, View form, int position) throws InterruptedException {
        tapLater(form.findViewById(R.id.cl_express_express_company));
        Host.runUntil(() -> main.findViewById(R.id.rv_delivery_company) != null);
        RecyclerView companies = main.findViewById(R.id.rv_delivery_company);
        Host.runUntil(() -> companies.getAdapter().getItemCount() == 3);
        tapRow(companies, position, 0);
    }
}
