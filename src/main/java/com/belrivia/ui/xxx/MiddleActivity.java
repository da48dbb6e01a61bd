/*
 * Screen whose only job is to host H5FreeBuyFragment as the root in fl_content, building it from
 * the Intent that launched this activity.
 */
package com.belrivia.ui.xxx;

import com.belrivia.R;
import com.belrivia.base.SimpleActivity;
import com.belrivia.ui.web.fragment.H5FreeBuyFragment;

public class MiddleActivity extends SimpleActivity {

    @Override
    protected void initEventAndData() {
        loadRootFragment(R.id.fl_content, H5FreeBuyFragment.newInstance(getIntent()));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_middle;
    }
}
