package com.belrivia.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivia.Host;
import com.belrivia.R;
import com.belrivia.ui.main.activity.MainActivity;
import com.lxj.xpopup.core.BasePopupView;

import me.yokeyword.fragmentation.SupportFragment;

/** What the Me tests share: the user centre, the taps on its grid, the popups over it. */
final class Me {

    private Me() {
    }

    /** Opens the user centre from the drawer and waits until it shows the server's figures. */
    static SupportFragment userCentre(MainActivity main) throws InterruptedException {
        Host.tap(main.findViewById(R.id.tv_user_center));
        SupportFragment mine = Host.top(main);
        Host.runUntil(() -> ((TextView) mine.getView().findViewById(R.id.tv_balance)).length() > 0);
        return mine;
    }

    /** Taps a button of the user centre's grid, which drops a tap within 500 ms of the one before. */
    static void tapGrid(SupportFragment mine, int position) throws InterruptedException {
        Host.tapLater(Host.row(mine.getView().findViewById(R.id.rv_more_btn), position));
    }

    /** The popup shown last: XPopup puts it over the window as a child of the decor view. */
    static View popup(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }
}
