// Stand-in for the XPopup library's XPopup entry point: Builder collects the options a caller sets and
// hands them to the popup it builds (custom, loading, confirm, image viewer).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true, dismissOnBackPressed = true, hasShadowBg = true, autoOpenSoftInput;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder hasShadowBg(boolean value) {
            hasShadowBg = value;
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            autoOpenSoftInput = value;
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /** No animations here: popups appear at once. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        /** Popups here are not moved by the keyboard. */
        public Builder moveUpToKeyboard(boolean value) {
            return this;
        }

        /** Popups here are not dragged. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.hasShadowBg = hasShadowBg;
            popup.autoOpenSoftInput = autoOpenSoftInput;
            // atView is only stored here, and no popup in these files places itself by it; the
            // library's attached popups sit beside that view.
            popup.atView = atView;
            return popup;
        }

        public LoadingPopupView asLoading(String title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, title));
        }

        public ConfirmPopupView asConfirm(String title, String content, OnConfirmListener confirmListener) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, confirmListener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            // srcView is ignored, so the viewer just appears; the library uses it to animate the
            // picture growing out of that view and shrinking back into it.
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, url, loader));
        }
    }
}
