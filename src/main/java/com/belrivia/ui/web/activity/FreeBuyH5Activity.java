/*
 * Hosts one H5FreeBuyFragment in the fl_content container of activity_free_buy_h5 and hands it the
 * launching Intent, so the fragment reads the extras itself.
 */
package com.belrivia.ui.web.activity;

import com.belrivia.R;
import com.belrivia.base.SimpleActivity;
import com.belrivia.ui.web.fragment.H5FreeBuyFragment;

public class FreeBuyH5Activity extends SimpleActivity {

    /**
     * Public page-type strings; this class passes the whole Intent on rather than reading any of
     * them.
     */
    public static final String PAGE_TYPE_FREE_BUY_HOME = "page_type_free_buy_home";

    public static final String PAGE_TYPE_FREE_BUY_DETAIL = "page_type_free_buy_detail";

    public static final String PAGE_TYPE_FREE_BUY_AGAIN = "page_type_free_buy_again";

    @Override
    protected void initEventAndData() {
        loadRootFragment(R.id.fl_content, H5FreeBuyFragment.newInstance(getIntent()));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_free_buy_h5;
    }
}
