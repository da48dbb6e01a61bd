/*
 * Shows a titled image from the app's assets in a zoomable subsampling view. newInstance stores
 * the title and asset path in arguments under "title" and "path", and initEventAndData reads them
 * back. The fragment must be created through newInstance: without arguments, getArguments()
 * returns null and initEventAndData throws. The back view pops the fragment.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;

/**
 * @description: 长图
 */
public class LongImageFragment extends SimpleFragment {

    @BindView(R.id.long_image) SubsamplingScaleImageView longImage;
    @BindView(R.id.view) View view;
    @BindView(R.id.tv_title) TextView tvTitle;

    public static LongImageFragment newInstance(String title, String path) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("path", path);
        LongImageFragment fragment = new LongImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        String title = getArguments().getString("title");
        String path = getArguments().getString("path");
        tvTitle.setText(title);
        // ImageSource.asset resolves path inside the app's assets, so path must name an asset, not
        // a file path or URL.
        longImage.setImage(ImageSource.asset(path));
    }

    @OnClick({R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_image;
    }
}
