/*
 * Keeps one loading popup at a time in a single shared instance. Showing a new popup closes the
 * old one, and each close clears the field so that later closes do nothing.
 */
package com.belrivia.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 全局唯一的加载弹框：同一时间只显示一个
 */
public class LoadingUtils {

    private static final LoadingUtils INSTANCE = new LoadingUtils();

    private LoadingPopupView loadingPopup;

    private LoadingUtils() {
    }

    public static LoadingUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 显示加载框，已有的先关闭
     */
    public void showLoading(Context context, String msg) {
        closeLoading();
        loadingPopup = new XPopup.Builder(context).asLoading(msg);
        loadingPopup.show();
    }

    public void closeLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    /**
     * 关闭当前加载框，并把 msg 显示片刻后关闭
     */
    public void closeLoading(String msg) {
        if (loadingPopup == null) {
            return;
        }
        // The replacement popup reuses the old popup's context, so it is shown in the same place.
        Context context = loadingPopup.getContext();
        loadingPopup.dismiss();
        loadingPopup = new XPopup.Builder(context).asLoading(msg);
        loadingPopup.show();
        closeLoadingDelay();
    }

    /**
     * 500ms 后关闭
     */
    public void closeLoadingDelay() {
        if (loadingPopup != null) {
            loadingPopup.delayDismiss(500);
            // The field is cleared at once while the popup closes itself 500 ms later, so a
            // showLoading in the meantime does not close the new popup.
            loadingPopup = null;
        }
    }
}
