/*
 * Bridge object for page script. Only showToast does anything here; it shows a fixed short toast
 * whenever the page calls it.
 */
package com.belrivia.ui.web.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.model.bean.ShareBean;

public class JsInterface {

    private Context context;
    private ShareBean bean;

    public JsInterface(Context context, ShareBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @JavascriptInterface
    public void showToast() {
        ToastUtils.showShort("123");
    }

    @JavascriptInterface
    public void shareMessage(int s) {
    }
}
