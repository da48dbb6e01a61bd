package com.belrivia.ui.newretail.nearstore.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.model.bean.AllCategoryBean;
import com.belrivia.model.bean.RightBean;
import com.belrivia.ui.newretail.nearstore.CheckListener;
import com.belrivia.ui.newretail.nearstore.adapter.AllCategoryDetailAdapter;
import com.belrivia.widget.ItemHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Right side of the all-categories screen: every group as a title row followed by its categories,
 * three to a row, under a sticky title of the group on top. Scrolling into another group reports
 * that group's index to the listener.
 */
public class SortDetailFragment extends SimpleFragment {

    private static final int SPAN_COUNT = 3;

    @BindView(R.id.rv)
    RecyclerView mRv;

    private List<RightBean> mDatas = new ArrayList<>();
    private GridLayoutManager mManager;
    private CheckListener checkListener;

    /**
     * data is the whole category tree as JSON (AllCategoryBean).
     */
    public static SortDetailFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        SortDetailFragment fragment = new SortDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CheckListener listener) {
        this.checkListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        AllCategoryBean bean = GsonUtils.fromJson(getArguments().getString("data"), AllCategoryBean.class);
        // One title row per group, then its categories; the caller counts flat positions the
        // same way.
        for (int i = 0; i < bean.getCategoryOneArray().size(); i++) {
            AllCategoryBean.CategoryOneArrayBean group = bean.getCategoryOneArray().get(i);
            RightBean title = new RightBean();
            title.setItemType(AllCategoryDetailAdapter.ITEM_TYPE_TITLE);
            title.setTitleName(group.getName());
            title.setTag(String.valueOf(i));
            mDatas.add(title);
            for (AllCategoryBean.CategoryTwoArrayBean item : group.getCategoryTwoArray()) {
                RightBean detail = new RightBean();
                detail.setItemType(AllCategoryDetailAdapter.ITEM_TYPE_DETAILS);
                detail.setName(item.getName());
                detail.setTag(String.valueOf(i));
                mDatas.add(detail);
            }
        }

        mManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mDatas.get(position).getItemType() == AllCategoryDetailAdapter.ITEM_TYPE_TITLE ? SPAN_COUNT : 1;
            }
        });
        mRv.setLayoutManager(mManager);
        mRv.setAdapter(new AllCategoryDetailAdapter(mDatas));
        // Draws the sticky group title and reports each new top group to the listener.
        mRv.addItemDecoration(new ItemHeaderDecoration(mContext, mDatas).setCheckListener(checkListener));
    }

    /**
     * Puts the row at flat position n at the top and reports its group, which ends the caller's
     * click-driven move.
     */
    public void setData(int n) {
        mManager.scrollToPositionWithOffset(n, 0);
        checkListener.check(Integer.parseInt(mDatas.get(n).getTag()), false);
    }
}
