// Stand-in for the XPopup library's PartShadowPopupView: a full-width popup attached to the Builder's
// atView, opening above it when the view is in the lower half of the window, else below it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        if (atView == null) {
            lp.gravity = Gravity.CENTER;
            return;
        }
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        int windowHeight = atView.getRootView().getHeight();
        if (at[1] + atView.getHeight() / 2 > windowHeight / 2) {
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = windowHeight - at[1];
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = at[1] + atView.getHeight();
        }
    }
}
