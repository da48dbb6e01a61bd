/*
 * Shows goods matching a search keyword in a two-column grid with pull-to-refresh and paged
 * load-more. The keyword arrives through the newInstance arguments. Setup shows a loading dialog
 * and requests page 1, and every request sends page, limit, keyword and the location from
 * TokenUtil. requestNewCategoryGoodsSuccess replaces or appends rows depending on page, while
 * showErrorMsg and stopRefresh end the pending indicators.
 */
package com.belrivia.ui.newretail.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.SearchGoodsListContract;
import com.belrivia.model.bean.NewCategoryGoods;
import com.belrivia.presenter.SearchGoodsListPresenter;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.home.adapter.GoodsAdapter;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.GridItemDecoration;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 搜索商品列表
 */
public class SearchGoodsListFragment extends RootFragment<SearchGoodsListPresenter> implements SearchGoodsListContract.ResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;

    private String searchKey = "";
    /**
     * page is 1-based: onRefresh resets it, onLoadMore advances it before requesting, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Sent as the page size on every request, and also the threshold for deciding whether another
     * page exists.
     */
    private int limit = 10;
    private List<NewCategoryGoods.ItemBean> listLikeGoods = null;
    private GoodsAdapter goodsAdapter = null;

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    public static SearchGoodsListFragment newInstance(String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        SearchGoodsListFragment fragment = new SearchGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_goods_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        searchKey = getArguments().getString("searchKey");
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a reply shows that a full page came back.
        sl.setEnableLoadMore(false);
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });
        goodsAdapter = new GoodsAdapter(listLikeGoods);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_10)
                .setVerticalSpan(R.dimen.dp_size_10)
                .setColorResource(R.color.color_F5F7FA)
                .setShowLastLine(true)
                .build();
        rv.addItemDecoration(decoration);
        rv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            NewCategoryGoods.ItemBean bean = (NewCategoryGoods.ItemBean) adapter.getItem(i);
            start(GoodsDetailsFragment.newInstance(bean.getGoods_id(), bean.getStore_id()));
        });

        // This dialog is closed by the success, error or stopRefresh path of the request that
        // follows.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        //请求商品列表
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), searchKey, "", TokenUtil.getLng(), TokenUtil.getLat());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String content) {
        super.showErrorMsg(content);
        LoadingUtils.getInstance().closeLoading();
        // A failed load-more gives back its page and ends the footer.
        if (sl.getState() == RefreshState.Loading) {
            page--;
            sl.finishLoadMore();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestNewCategoryGoodsSuccess(NewCategoryGoods bean) {
        LoadingUtils.getInstance().closeLoadingDelay();

        // With limit 10, a reply of 10 items enables load-more; a reply of 9 disables it, so no
        // further page is requested.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // page 1 comes from setup or onRefresh and replaces the grid; any higher page comes from
        // load-more and appends.
        if (page == 1) {
            goodsAdapter.setNewData(bean.getList());
            sl.finishRefresh();
        } else {
            goodsAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends both indicators and turns load-more off, so a stopped request leaves no spinner and
        // no pending next page.
        LoadingUtils.getInstance().closeLoadingDelay();
        sl.finishRefresh();
        sl.finishLoadMore();
        sl.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request so the call asks for the next page.
        page++;
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), searchKey, "", TokenUtil.getLng(), TokenUtil.getLat());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the success path replace the rows instead of appending.
        page = 1;
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), searchKey, "", TokenUtil.getLng(), TokenUtil.getLat());
    }
}
