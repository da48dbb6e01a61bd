/*
 * Shows a store's comments as a paged list, filtered by one of four tabs. initEventAndData sets up
 * the list and the refresh layout, then selects the "all" tab, which makes the first request
 * through the presenter. Pull-to-refresh, load-more and tab clicks all share the page and type
 * fields. The presenter reports back through requestStoreCommentListSuccess or showErrorMsg, and
 * the value of page decides whether rows replace or extend the list. refreshStar is public and
 * fills the score header from store info passed to it.
 */
package com.belrivia.ui.newretail.store;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.CommentContract;
import com.belrivia.model.bean.NewCommentBean;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.presenter.CommentPresenter;
import com.belrivia.ui.newretail.goods.event.DisplayShopCarEvent;
import com.belrivia.ui.newretail.store.adapter.StoreCommentAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.belrivia.widget.StarLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreChildCommentFragment extends BaseFragment<CommentPresenter> implements
        CommentContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.re_comment)
    RecyclerView reComment;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.tv_empty_comment)
    TextView tvEmptyComment;
    @BindView(R.id.tv_store_fraction)
    TextView storeScore;
    @BindView(R.id.tv_store_high)
    TextView storeHigh;
    @BindView(R.id.ll_fraction)
    StarLinearLayout llFraction;
    @BindView(R.id.tv_comment_all)
    TextView tvAll;
    @BindView(R.id.tv_comment_new)
    TextView tvNew;
    @BindView(R.id.tv_comment_good)
    TextView tvGood;
    @BindView(R.id.tv_comment_negative)
    TextView tvNegative;
    /**
     * The adapter is built on this list while it is still null; rows arrive only through
     * setNewData and addData.
     */
    private List<NewCommentBean.ItemBean> list = null;
    private StoreCommentAdapter storeCommentAdapter = null;
    private String id = "";
    /**
     * Filter code sent with every request, one of "0" to "3", and kept across refreshes and
     * load-more so they stay on the current tab.
     */
    private String type = "0";
    /**
     * Page is 1-based. It is 1 for a fresh load and grows by one with each load-more.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold that decides whether load-more stays
     * enabled.
     */
    private int limit = 10;


    /**
     * Keeps the store id in the fragment arguments, where initEventAndData reads it back.
     */
    public static StoreChildCommentFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreChildCommentFragment fragment = new StoreChildCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_store_comment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // This assumes the fragment was created through newInstance; with no arguments set,
        // getArguments returns null and this line throws.
        id = getArguments().getString("id");
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a response shows a full page.
        sr.setEnableLoadMore(false);
        storeCommentAdapter = new StoreCommentAdapter(list);
        reComment.setLayoutManager(new LinearLayoutManager(mActivity));
        reComment.addItemDecoration(new RecycleViewDivider(mActivity,
                LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), Color.parseColor("#FFFFFF")));
        reComment.setAdapter(storeCommentAdapter);
        // While the list moves, this posts DisplayShopCarEvent(false) and posts true once
        // scrolling settles to idle.
        reComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new DisplayShopCarEvent(true));
                } else {
                    EventBus.getDefault().post(new DisplayShopCarEvent(false));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // This marks the default tab and also issues the first request, so it must run after the
        // adapter and the refresh layout are set up.
        selectCommentType(tvAll);
    }

    /**
     * Clears all four tab selections, then selects the clicked one and maps it to its type code.
     * An unmatched id keeps the previous type but still requests.
     */
    private void selectCommentType(TextView textView) {
        tvAll.setSelected(false);
        tvNew.setSelected(false);
        tvGood.setSelected(false);
        tvNegative.setSelected(false);
        switch (textView.getId()) {
            case R.id.tv_comment_all:
                type = "0";
                tvAll.setSelected(true);
                break;
            case R.id.tv_comment_new:
                type = "1";
                tvNew.setSelected(true);
                break;
            case R.id.tv_comment_good:
                type = "2";
                tvGood.setSelected(true);
                break;
            case R.id.tv_comment_negative:
                type = "3";
                tvNegative.setSelected(true);
                break;
        }
        // Resetting to page 1 makes the response replace the list rather than append to it.
        page = 1;
        mPresenter.requestStoreCommentList(id, String.valueOf(page), type, String.valueOf(limit));
    }


    @Override
    public void initImmersionBar() {
    }

    /**
     * Each of the four tabs routes to selectCommentType with its matching view, so the id-to-type
     * mapping lives in one place.
     */
    @OnClick({R.id.tv_comment_all, R.id.tv_comment_new, R.id.tv_comment_good, R.id.tv_comment_negative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_all:
                selectCommentType(tvAll);
                break;
            case R.id.tv_comment_new:
                selectCommentType(tvNew);
                break;
            case R.id.tv_comment_good:
                selectCommentType(tvGood);
                break;
            case R.id.tv_comment_negative:
                selectCommentType(tvNegative);
                break;
        }
    }


    @Override
    public void requestStoreCommentListSuccess(NewCommentBean newCommentBean) {
        // A short page means no more data. With limit 10, 7 items disable load-more. Exactly 10
        // items keep it on, so the next request may return 0 items and then disable it.
        if (newCommentBean.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 comes from the first load, a tab change or a refresh, so it replaces the data and
        // ends the header. Later pages append and end the footer.
        if (page == 1) {
            storeCommentAdapter.setNewData(newCommentBean.getList());
            sr.finishRefresh();
        } else {
            storeCommentAdapter.addData(newCommentBean.getList());
            sr.finishLoadMore();
        }
        // The empty label shows only when the first page is empty. An empty later page keeps the
        // rows already shown.
        if (page == 1 && newCommentBean.getList().size() == 0) {
            tvEmptyComment.setVisibility(View.VISIBLE);
        } else {
            tvEmptyComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. showErrorMsg takes it back if this load fails.
        page++;
        mPresenter.requestStoreCommentList(id, String.valueOf(page), type, String.valueOf(limit));
    }

    @Override
    public void showErrorMsg(String msg) {
        // Failures during a refresh or a tab load leave page at 1, so only the Loading state needs
        // rolling back.
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sr.getState() == RefreshState.Loading) {
            page--;
            sr.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1 but keeps the current tab's type.
        page = 1;
        mPresenter.requestStoreCommentList(id, String.valueOf(page), type, String.valueOf(limit));
    }

    public void refreshStar(NewStoreInfoBean newStoreInfoBean) {
        storeScore.setText(newStoreInfoBean.getStore().getStar());
        // The star string is parsed and rounded to whole stars, so "4.6" draws 5. A non-numeric
        // value throws NumberFormatException.
        llFraction.drawStar(Math.round(Float.parseFloat(newStoreInfoBean.getStore().getStar())));
        storeHigh.setText("高于附近" + newStoreInfoBean.getStore().getPercent() + "%的商家");
    }
}
