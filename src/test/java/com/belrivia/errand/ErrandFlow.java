package com.belrivia.errand;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivia.Host;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.ui.errand.fragment.ErrandCreateOrderFragment;
import com.belrivia.ui.main.activity.MainActivity;
import com.blankj.utilcode.util.GsonUtils;

/** What the errand tests share: the places of the POI stand-in, its own seeded account, its addresses, its order form. */
final class ErrandFlow {
    /** Places of the POI stand-in's data file (latitude, longitude). */
    static final double[] PEOPLES_SQUARE = {31.232780, 121.475160}, LUJIAZUI = {31.239690, 121.499720},
            XUJIAHUI = {31.195300, 121.437300};
    /** A seeded account of its own (data.json), so that other tests do not spend its wallet. */
    static final String SEEDED = "13800000004";

    private ErrandFlow() {
    }

    /** An address as the address book hands it on (ErrandAddressBookBean.ListBean JSON). */
    static String address(String name, String mobile, String place, double[] latLng) {
        return GsonUtils.toJson(new ErrandAddressBookBean.ListBean("", name, mobile, place, "",
                String.valueOf(latLng[1]), String.valueOf(latLng[0]), 0));
    }

    /** Opens the order form with both addresses filled, as the home page does once both are picked. */
    static ErrandCreateOrderFragment openOrderForm(MainActivity main, String deliver, String receiver) throws Exception {
        return Host.open(main, ErrandCreateOrderFragment.newInstance(true, "", deliver, receiver));
    }

    /** The first shown view of the given type in the activity's window (popups sit on the decor view). */
    static <T extends View> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a shown text view under root says exactly this. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
