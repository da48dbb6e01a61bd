package com.belrivia.ui.web.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.web.js.JsInterface;
import com.belrivia.widget.TitlebarView;
import com.belrivia.widget.X5WebView;

/**
 * Shows one web page under a title bar with the title the caller gives. Back steps through the
 * page history first and leaves the page when there is none.
 */
public class H5Fragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.x5)
    X5WebView x5WebView;

    public static H5Fragment newInstance(String title, String url) {
        H5Fragment fragment = new H5Fragment();
        fragment.setArguments(args(title, url));
        return fragment;
    }

    static Bundle args(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        titleBarView.setTitle(bundle.getString("title"));
        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                // Same path as the back key: web history first, then this page, and the host
                // activity closes when this is its root.
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {
            }
        });
        x5WebView.addJavascriptInterface(new JsInterface(mActivity, null), "android");
        x5WebView.loadUrl(bundle.getString("url"));
    }

    @Override
    public boolean onBackPressedSupport() {
        if (x5WebView != null && x5WebView.canGoBack()) {
            x5WebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (x5WebView != null) {
            x5WebView.stopLoading();
            x5WebView.removeAllViews();
            x5WebView.destroy();
        }
        super.onDestroyView();
    }
}
