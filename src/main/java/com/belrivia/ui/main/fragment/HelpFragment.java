/*
 * Presents a swipeable guide of eight pages. Each page is inflated from its own layout in pics
 * order and handed to a ViewPager through GuideViewPagerAdapter. Only the last page's tv_skip view
 * gets this fragment as its click listener, and onClick closes the guide with pop. The adapter's
 * changeItem callback moves forward one page at a time and calls pop once it reaches index 7.
 */
package com.belrivia.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.ui.main.adapter.GuideViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends SimpleFragment implements View.OnClickListener {
    @BindView(R.id.vp_guide)
    ViewPager vp;
    private List<View> views;
    private GuideViewPagerAdapter adapter;
    /**
     * The order of this array is the page order. The fixed 7 in changeItem is the last index of
     * these eight entries, so that number and the array length must stay in step.
     */
    private static final int pics[] = { R.layout.item_pic_one,
            R.layout.item_pic_two, R.layout.item_pic_three,
            R.layout.item_pic_four, R.layout.item_pic_five,
            R.layout.item_pic_six, R.layout.item_pic_seven,
            R.layout.item_pic_eight   };

    public static HelpFragment newInstance() {
        Bundle bundle = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onClick(View v){
        pop();
    }
    @Override
    protected void initEventAndData() {
        // The list is rebuilt from scratch each time initEventAndData runs.
        views = new ArrayList<>();
        // 初始化引导图片列表
        for (int i = 0; i < pics.length; i++) {
            View view = LayoutInflater.from(mActivity).inflate(pics[i], null);
            // Only the final page is searched for tv_skip, so the layouts for the earlier pages do
            // not need to contain that view.
            if (i == pics.length - 1) {
                ((TextView) view.findViewById(R.id.tv_skip)).setOnClickListener( this);
            }
            views.add(view);
        }

        adapter = new GuideViewPagerAdapter(views, new GuideViewPagerAdapter.OnItemChangeListener() {
            @Override
            public void changeItem(int position) {
                // Worked example: at position 3 the pager moves to page 4. At position 7, the last
                // page, pop is called instead of moving on.
                if (position < 7) {
                    vp.setCurrentItem(position + 1);
                } else {
                    pop();
                }
            }
        });
        vp.setAdapter(adapter);
        //设置监听
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }
    @Override
    public void initImmersionBar(){

    }
}
