/*
 * Shows a paged, sortable two-column grid of goods for one category and opens a goods detail
 * screen when an item is tapped. newInstance stores the category id and title as arguments, and
 * initEventAndData reads them back, wires the refresh layout, adapter and grid, then makes the
 * first request. Every request goes through loadData to the presenter, which answers through
 * requestNewCategoryGoodsSuccess, showErrorMsg or stopRefresh. The page and sort fields are shared
 * state: refresh and sort taps reset page to 1, load-more raises it before the request, and an
 * error rolls it back.
 */
package com.belrivia.ui.newretail.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.app.App;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.CategoryGoodsContract;
import com.belrivia.model.bean.NewCategoryGoods;
import com.belrivia.presenter.CategoryGoodsPresenter;
import com.belrivia.ui.newretail.home.adapter.GoodsAdapter;
import com.belrivia.util.LoadingUtils;
import com.belrivia.widget.GridItemDecoration;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CategoryGoodsFragment extends RootFragment<CategoryGoodsPresenter>
        implements CategoryGoodsContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_sales)
    TextView tvSales;

    /**
     * Stays null; the adapter starts empty and only gets rows through setNewData and addData.
     */
    private List<NewCategoryGoods.ItemBean> goodsList = null;

    private GoodsAdapter goodsAdapter = null;

    /**
     * One-based number of the page being requested, not of the last page loaded, because
     * onLoadMore raises it before calling loadData.
     */
    private int page = 1;//当前页数
    private String id = "";//分类栏目id
    /**
     * Page size sent with every request, and also the threshold for whether more pages may exist.
     */
    private int limit = 20;
    /**
     * Only "recommend" and "sales" are ever assigned here, matching the two sort tabs.
     */
    private String sort = "recommend";//recommend:推荐排序sales:销量排序
    private String categoryTitle = "";

    /**
     * The fragment must be created here, because without these arguments getArguments() returns
     * null and initEventAndData fails on its first read.
     */
    public static CategoryGoodsFragment newInstance(String id, String categoryTitle) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("categoryTitle", categoryTitle);
        CategoryGoodsFragment fragment = new CategoryGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_godos;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        id = getArguments().getString("id");
        categoryTitle = getArguments().getString("categoryTitle");
        titleBar.setTitle(categoryTitle);
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                pop();
            }

            @Override
            public void rightClick() {

            }
        });
        //商品列表
        goodsAdapter = new GoodsAdapter(goodsList);
        // The clicked row is cast to ItemBean, and its goods and store ids open the detail
        // fragment on top of this one.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewCategoryGoods.ItemBean goodsBean = (NewCategoryGoods.ItemBean) adapter.getItem(position);
            start(GoodsDetailsFragment.newInstance(goodsBean.getGoods_id(), goodsBean.getStore_id()));
        });
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration build = new GridItemDecoration.Builder(mContext).setHorizontalSpan(R.dimen.dp_size_10).setVerticalSpan(R.dimen.dp_size_10).setColorResource(R.color.color_F5F7FA).setShowLastLine(true).build();
        rv.addItemDecoration(build);
        rv.setAdapter(goodsAdapter);
        // Highlights the recommend tab so the UI matches the default sort before the first load.
        sortTextColor(tvRecommend);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
        // Page above 1 means a load-more failed, so page steps back. For example, a failed request
        // for page 3 leaves page at 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page = page - 1;
            sl.finishLoadMore();
        }
    }

    /**
     * @Description:加载数据
     */
    private void loadData() {
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // Page and limit are sent as strings, with an empty fourth argument and the longitude and
        // latitude taken from App's location info.
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), id, "", sort, App.getInstance().getLocationInfoBean().getLng(), App.getInstance().getLocationInfoBean().getLat());
    }

    @OnClick({R.id.tv_recommend, R.id.tv_sales})
    public void onClickBtn(View view) {
        // Both tabs reset page to 1, so the reply replaces the list instead of being appended to
        // it.
        switch (view.getId()) {
            case R.id.tv_recommend:
                sortTextColor(tvRecommend);
                sort = "recommend";
                page = 1;
                loadData();
                break;
            case R.id.tv_sales:
                sortTextColor(tvSales);
                sort = "sales";
                page = 1;
                loadData();
                break;
        }
    }

    /**
     * @Description:排序颜色变化
     */
    private void sortTextColor(TextView sortTextView) {
        tvRecommend.setSelected(false);
        tvSales.setSelected(false);
        sortTextView.setSelected(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();

    }

    @Override
    public void requestNewCategoryGoodsSuccess(NewCategoryGoods goods) {
        LoadingUtils.getInstance().closeLoadingDelay();
        sl.setEnableRefresh(true);
        stateMain();
        // With limit 20, a reply of 13 items disables load-more. A full reply of 20 keeps it on,
        // even if the next page turns out empty.
        if (goods.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter data and ends a refresh; later pages append and end a
        // load-more.
        if (page == 1) {
            goodsAdapter.setNewData(goods.getList());
            sl.finishRefresh();
        } else {
            goodsAdapter.addData(goods.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Turns off both gestures until the next successful reply turns them back on, then ends
        // the refresh after 500 ms.
        sl.setEnableRefresh(false);
        sl.setEnableLoadMore(false);
        sl.finishRefresh(500);
    }
}
