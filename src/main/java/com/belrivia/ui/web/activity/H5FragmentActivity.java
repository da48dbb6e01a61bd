/*
 * Hosts an H5Fragment in fl_content, built from the Intent's "title" and "url" string extras, and
 * finishes the activity when iv_back is tapped.
 */
package com.belrivia.ui.web.activity;

import android.content.Intent;
import android.view.View;

import com.belrivia.R;
import com.belrivia.base.SimpleActivity;
import com.belrivia.ui.web.fragment.H5Fragment;

public class H5FragmentActivity extends SimpleActivity {

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        loadRootFragment(R.id.fl_content, H5Fragment.newInstance(
                intent.getStringExtra("title"), intent.getStringExtra("url")));
        // The layout must contain an iv_back view; the tap closes the activity rather than
        // stepping back inside the fragment.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5_fragment;
    }
}
