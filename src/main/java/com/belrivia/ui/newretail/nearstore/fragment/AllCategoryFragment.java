/*
 * Shows a two-pane category browser. The left list holds the first-level category names read from
 * the bundled sort.json, and a SortDetailFragment on the right gets the whole parsed tree as JSON.
 * The panes keep each other in step through CheckListener. A tap on the left calls setChecked with
 * true and tells the detail pane which flat row to jump to. The detail pane calls check back with
 * false as it scrolls, so the left selection follows it. The isMoved flag lets the first callback
 * after a tap pass without overriding the tapped selection.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.model.bean.AllCategoryBean;
import com.belrivia.ui.newretail.nearstore.CheckListener;
import com.belrivia.ui.newretail.nearstore.adapter.AllCategoryTitleAdapter;
import com.belrivia.util.GetJsonDataUtil;
import com.belrivia.widget.ItemHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类
 */
public class AllCategoryFragment extends SimpleFragment implements CheckListener {

    AllCategoryTitleAdapter mSortAdapter;

    /**
     * Parsed tree from sort.json; setChecked reads its second-level list sizes to turn a left-hand
     * index into a detail-pane row.
     */
    private AllCategoryBean mSortBean;

    private SortDetailFragment mSortDetailFragment;

    @BindView(R.id.rv_category_title)
    RecyclerView rvSort;
    @BindView(R.id.view)
    View view;

    // 记录目标项位置
    private int targetPosition;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 是否是点击状态切换
     */
    private boolean isMoved;

    public static AllCategoryFragment newInstance() {
        Bundle args = new Bundle();
        AllCategoryFragment fragment = new AllCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_category;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String fileName = "sort.json";
        String sortJson = getJsonDataUtil.getJson(mActivity, fileName);//读取sort.json数据
        mSortBean = GsonUtils.fromJson(sortJson, AllCategoryBean.class);

        // An empty first-level array gives an empty title column and nothing to tap.
        List<AllCategoryBean.CategoryOneArrayBean> categoriesBeanList = mSortBean.getCategoryOneArray();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < categoriesBeanList.size(); i++) {
            titleList.add(categoriesBeanList.get(i).getName());
        }


        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mSortAdapter = new AllCategoryTitleAdapter(R.layout.item_all_category_title, titleList);
        rvSort.setLayoutManager(mLinearLayoutManager);
        mSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that arrive before createFragment has run are ignored, since there is no
                // detail pane to scroll yet. isMoved marks that the detail pane's next scroll
                // report comes from this tap.
                if (mSortDetailFragment != null) {
                    isMoved = true;
                    targetPosition = position;
                    setChecked(targetPosition, true);
                }
            }
        });

        rvSort.setAdapter(mSortAdapter);

        createFragment();
    }


    public void createFragment() {
        // The detail pane gets the whole tree serialized back to JSON, and gets this fragment as
        // its CheckListener, so its scroll reports come back through check.
        mSortDetailFragment = SortDetailFragment.newInstance(GsonUtils.toJson(mSortBean));
        mSortDetailFragment.setListener(this);
        loadRootFragment(R.id.fl_category_detail, mSortDetailFragment);
    }

    private void setChecked(int position, boolean isChecked) {
        Log.d("p-------->", String.valueOf(position));
        if (isChecked) {
            mSortAdapter.setCheckedPosition(position);
            int curr = 0;
            // The flat row is the number of children in all earlier groups plus one row per
            // earlier group. For example, with groups of 3 and 5 children, tapping position 2
            // gives 3 + 5 + 2 = 10.
            for (int i = 0; i < position; i++) {
                curr += mSortBean.getCategoryOneArray().get(i).getCategoryTwoArray().size();
            }
            curr += position;
            mSortDetailFragment.setData(curr);
            // Uses targetPosition, which the tap path has just set equal to position.
            ItemHeaderDecoration.setCurrentTag(String.valueOf(targetPosition));
        } else {
            // The first scroll report after a tap only clears isMoved, so the tapped item keeps
            // its selection while the detail pane is still moving toward it.
            if (isMoved) {
                isMoved = false;
            } else {
                mSortAdapter.setCheckedPosition(position);
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(position));
        }

        moveToCenter(position);
    }


    private void moveToCenter(int position) {
        //将点击的position转换为当前屏幕上可见的item的位置以便于计算距离顶部的高度，从而进行滚动
        View childAt = rvSort.getChildAt(position - mLinearLayoutManager.findFirstVisibleItemPosition());
        if (childAt != null) {
            // Scrolling by the item's top minus half the list height puts that top at the middle.
            // For example, top 800 in a list 1000 tall scrolls by 300.
            int y = (childAt.getTop() - rvSort.getHeight() / 2);
            //最后都是调用recyclerView的scrollBy来滚动到指定位置
            rvSort.smoothScrollBy(0, y);
        }
    }

    @Override
    public void check(int position, boolean isChecked) {
        setChecked(position, isChecked);
    }
}
