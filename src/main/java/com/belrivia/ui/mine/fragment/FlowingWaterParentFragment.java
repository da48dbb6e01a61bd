/*
 * Hosts two FlowingWaterChildFragment pages in a ViewPager under a TabLayout, one per entry in
 * titles, with a back button that pops this fragment.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.mine.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

public class FlowingWaterParentFragment extends SimpleFragment {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Tab labels; their order fixes each child's type, since the index is passed to newInstance.
     */
    private String[] titles={"支出","历史"};
    private ArrayList<Fragment> fragments=null;

    public static FlowingWaterParentFragment newInstance(){
        Bundle bundle=new Bundle();
        FlowingWaterParentFragment fragment = new FlowingWaterParentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flowing_water_parent;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
                pop();
                break;
            default:
                    break;
        }
    }

    @Override
    protected void initEventAndData() {
        fragments=new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The loop index becomes the child's type, so the first tab fetches with type 0 and
            // the second with type 1.
            fragments.add(FlowingWaterChildFragment.newInstance(i));
            tab.addTab(tab.newTab());
        }
        // Passing false keeps the tab layout from rebuilding its tabs when the adapter's data set
        // changes.
        tab.setupWithViewPager(viewPager,false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(),fragments));

        // Labels are set last because linking to the pager rebuilds the tabs from the adapter once
        // it is set, replacing the tabs added in the first loop.
        for (int i = 0; i < titles.length; i++) {
            tab.getTabAt(i).setText(titles[i]);
        }
    }
}
