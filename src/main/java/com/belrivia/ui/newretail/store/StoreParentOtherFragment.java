/*
 * Shows a store's single-item, group-buy and comment pages in a ViewPager under a TabLayout.
 * newInstance puts the store id into the arguments, and initEventAndData reads it back, builds the
 * three child fragments with it and attaches them through MyFragmentPagerAdapter. refreshData
 * passes a loaded NewStoreInfoBean on to the item and comment children. It needs initEventAndData
 * to have run first, because before that those two fields are still null.
 */
package com.belrivia.ui.newretail.store;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.ui.mine.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

public class StoreParentOtherFragment extends SimpleFragment {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    NotConflictViewPager vp;

    private StoreChildSingleItemFragment storeChildSingleItemFragment = null;
    private StoreChildCommentFragment storeChildCommentFragment;
    /**
     * Index i of titles labels page i, so this order must match the order in which fragments are
     * added below.
     */
    private String[] titles = {"单品", "团购", "评价"};
    private ArrayList<Fragment> fragments = null;

    private String id = "";

    public static StoreParentOtherFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreParentOtherFragment fragment = new StoreParentOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_store_other;
    }

    @Override
    protected void initEventAndData() {
        // Relies on creation through newInstance; without those arguments getArguments returns
        // null.
        id = getArguments().getString("id");
        fragments = new ArrayList<>();
        storeChildSingleItemFragment = StoreChildSingleItemFragment.newInstance(id);
        storeChildCommentFragment = StoreChildCommentFragment.newInstance(id);
        fragments.add(storeChildSingleItemFragment);
        fragments.add(StoreChildGroupBuyFragment.newInstance(id));
        fragments.add(storeChildCommentFragment);

        for (int i = 0; i < titles.length; i++) {
            tab.addTab(tab.newTab());
        }

        tab.setupWithViewPager(vp, false);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are
        // both within two steps.
        vp.setOffscreenPageLimit(2);
        // Labels are applied after the adapter is set, by index, so titles and fragments must have
        // the same length.
        for (int i = 0; i < titles.length; i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
    }

    public void refreshData(NewStoreInfoBean newStoreInfoBean) {
        storeChildSingleItemFragment.refreshData(newStoreInfoBean.getGoods());
        storeChildCommentFragment.refreshStar(newStoreInfoBean);
    }
}
