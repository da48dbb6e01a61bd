/*
 * Wraps the X5 WebView with settings fixed at construction: JavaScript, script-opened windows, DOM
 * storage and wide-viewport overview layout are all enabled.
 */
package com.belrivia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 腾讯 X5 内核的 WebView：开启 JS 与 DOM 存储，页面内跳转留在本 WebView
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient makes followed links load in this view instead of being handed off
        // to another app.
        setWebViewClient(new WebViewClient());
    }

    /**
     * 页面标题显示到 titleView
     */
    public void showTitleView(TextView titleView) {
        // Each call installs a new WebChromeClient, replacing any set before. The anonymous client
        // keeps the given text view and updates it whenever a page title arrives.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });
    }
}
