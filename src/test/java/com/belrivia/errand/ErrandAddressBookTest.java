/*
 * Follows one address through the errand address book as a signed-in new account: the empty book
 * opens the add form, clipboard text is pasted and split into fields, the voice input is tried,
 * the address is saved, edited with a place picked from the POI search, and deleted until the
 * empty message returns. Each screen is reached by tapping and found with Host.on or top(), and
 * every server-driven change is awaited with Host.runUntil on list counts, field texts or the
 * fragment on top.
 */
package com.belrivia.errand;

import static com.belrivia.Host.row;
import static com.belrivia.Host.tap;
import static com.belrivia.Host.tapRow;
import static com.belrivia.Host.text;
import static com.belrivia.Host.top;
import static com.belrivia.errand.ErrandFlow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.Start;
import com.belrivia.ui.errand.dialog.VoicePopup;
import com.belrivia.ui.errand.fragment.ErrandAddressAddFragment;
import com.belrivia.ui.errand.fragment.ErrandAddressBookFragment;
import com.belrivia.ui.errand.fragment.SelectPoiFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.fragment.HomeFragment;
import com.belrivia.ui.main.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The errand address book, opened from the home page's errand tab: add, recognise, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class ErrandAddressBookTest {

    @Test
    public void anAddressIsRecognisedFromPastedTextEditedWithAPickedPlaceAndDeleted() throws Exception {
        MainActivity main = Start.launch();
        // A fresh account, so the book starts empty.
        Host.signIn(Host.newAccount());
        // The home page is a child fragment of MainFragment, so the errand entries are looked up
        // in its view rather than the activity's.
        View home = main.findFragment(MainFragment.class).findChildFragment(HomeFragment.class).getView();
        tap(home.findViewById(R.id.tv_errand));
        // tv_errand switches the home page to the errand tab before the pick-up address entry in
        // the same view is tapped.
        tap(home.findViewById(R.id.tv_take_address_select));
        View book = Host.on(main, ErrandAddressBookFragment.class).getView();
        // Kept across the form visits: it is read again once the book is back on top.
        RecyclerView list = book.findViewById(R.id.view_main);
        // A new account's book is empty; its button opens the form.
        Host.runUntil(() -> ErrandFlow.shows(book, "您还未添加地址哦～"));
        tap(book.findViewById(R.id.tv_empty_address_list));
        View form = Host.on(main, ErrandAddressAddFragment.class).getView();
        assertEquals("新增地址", text(form, R.id.tv_title));

        // Pasted text is split by the server into name, mobile, area and street.
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("address", "王五，13933334444，浙江省杭州市西湖区文三路100号"));
        // Paste only fills the recognition field; submit sends it, and the split fields come back
        // asynchronously.
        tap(form.findViewById(R.id.tv_paste));
        tap(form.findViewById(R.id.tv_submit));
        // Waiting on the name alone is enough; the other three fields are asserted right after, so
        // they must be filled by the same reply.
        Host.runUntil(() -> text(form, R.id.edt_name_value).equals("王五"));
        assertEquals("13933334444", text(form, R.id.edt_mobile_value));
        assertEquals("浙江省杭州市西湖区", text(form, R.id.edt_address_value));
        assertEquals("文三路100号", text(form, R.id.edt_address_details_value));

        // Speaking: this device has no recogniser, which the form reports without listening.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is granted just before, so the tap gets past the permission check to the
        // recogniser itself.
        tap(form.findViewById(R.id.tv_voice));
        Host.runUntil(() -> String.valueOf(Host.lastToast()).startsWith("听写失败,错误码"));
        // No VoicePopup is left shown, and the recognition field still holds the pasted text.
        assertNull(find(main, VoicePopup.class));
        assertEquals("王五，13933334444，浙江省杭州市西湖区文三路100号", text(form, R.id.edt_intelligence));

        tap(form.findViewById(R.id.address_save));
        // Saving returns to the book; waiting for exactly one row also waits for the list to
        // reload.
        Host.runUntil(() -> top(main) instanceof ErrandAddressBookFragment && list.getAdapter().getItemCount() == 1);
        assertEquals("浙江省杭州市西湖区文三路100号", text(row(list, 0), R.id.tv_address_address));

        // Edit: another name, and the place picked from the POI search.
        tapRow(list, 0, R.id.iv_address_edit);
        View edit = Host.on(main, ErrandAddressAddFragment.class).getView();
        // The same form class, opened for editing this time, shows a different title.
        assertEquals("修改地址", text(edit, R.id.tv_title));
        ((EditText) edit.findViewById(R.id.edt_name_value)).setText("王小五");
        // Tapping the area field opens the POI search instead of editing the text.
        tap(edit.findViewById(R.id.edt_address_value));
        View poi = Host.on(main, SelectPoiFragment.class).getView();
        ((EditText) poi.findViewById(R.id.edt_address_str)).setText("武林广场");
        RecyclerView places = poi.findViewById(R.id.view_main);
        // The search runs as the text changes; this query must match exactly one place.
        Host.runUntil(() -> places.getAdapter().getItemCount() == 1);
        tapRow(places, 0, 0);
        Host.runUntil(() -> top(main) instanceof ErrandAddressAddFragment);
        // The picked place replaces only the area; the street field keeps 文三路100号, so the saved
        // row joins them: 拱墅区体育场路武林广场 followed by 文三路100号.
        assertEquals("拱墅区体育场路武林广场", text(edit, R.id.edt_address_value));
        tap(edit.findViewById(R.id.address_save));
        Host.runUntil(() -> top(main) instanceof ErrandAddressBookFragment
                && "王小五".equals(text(row(list, 0), R.id.tv_address_name)));
        // Still one row: editing updates the address instead of adding another.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("拱墅区体育场路武林广场文三路100号", text(row(list, 0), R.id.tv_address_address));

        tapRow(list, 0, R.id.address_delete);
        // Deleting the only row brings back the empty message, with no confirmation step in
        // between.
        Host.runUntil(() -> ErrandFlow.shows(book, "您还未添加地址哦～"));
    }
}
