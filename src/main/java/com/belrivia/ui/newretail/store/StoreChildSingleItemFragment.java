/*
 * Shows one store's goods page: a horizontal strip of recommended goods, a category list, and a
 * paged goods list for the selected category inside a pull-to-refresh layout. Loading starts in
 * initEventAndData, which asks the presenter for categories. The category callback selects the
 * first category and requests page 1; later refreshes, load-mores and category taps reuse the
 * shared page, categoryId and limit fields. Tapping an add button fetches SKU data and opens or
 * reuses one NewSkuDialog. That dialog's add-to-cart and buy-now EventBus events are acted on only
 * while this fragment is visible, and a buy-now result opens a confirm-order page on the
 * grandparent StoreFragment.
 */
package com.belrivia.ui.newretail.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.SingleItemContract;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.NewGoodsBean;
import com.belrivia.model.bean.NewGoodsCategoryBean;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.bean.SkuGoodsInfoBean;
import com.belrivia.presenter.SingleItemPresenter;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.goods.dialog.NewSkuDialog;
import com.belrivia.ui.newretail.goods.event.DisplayShopCarEvent;
import com.belrivia.ui.newretail.goods.event.GoodsAddCartEvent;
import com.belrivia.ui.newretail.goods.event.GoodsBuyNowEvent;
import com.belrivia.ui.newretail.goods.event.RefreshCarCount;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.belrivia.ui.newretail.store.adapter.CategoryTitleAdapter;
import com.belrivia.ui.newretail.store.adapter.StoreGoodsAdapter;
import com.belrivia.ui.newretail.store.adapter.StoreRecommendGoodsAdapter;
import com.belrivia.util.AccurateCalculation;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.ScreenSizeUtil;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.CustomToast;
import com.belrivia.widget.GridItemDecoration;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 单店
 */

public class StoreChildSingleItemFragment extends RootFragment<SingleItemPresenter> implements SingleItemContract.ResponseView, OnRefreshLoadMoreListener {
    //数据源
    private List<NewStoreInfoBean.GoodsItem> listRecommend = null;//推荐产品
    private StoreRecommendGoodsAdapter storeRecommendGoodsAdapter = null;
    private List<NewGoodsCategoryBean.ItemBean> listCategory = null;//分类
    private CategoryTitleAdapter categoryTitleAdapter = null;
    private List<NewGoodsBean.GoodsItemBean> listGoods = null;//商品
    private StoreGoodsAdapter storeGoodsAdapter = null;
    //View
    @BindView(R.id.re_top_recommend)//推荐产品
            RecyclerView reTopRecommend;
    @BindView(R.id.rv_category)//分类
            RecyclerView rvCategory;
    @BindView(R.id.view_main)//商品
            RecyclerView rvCategoryGoods;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    //变量
    private String storeId = "";
    /**
     * Page size sent with every goods request; a response shorter than this turns load-more off in
     * requestStoreGoodsListSuccess.
     */
    private int limit = 10;
    /**
     * Set to the first category when categories arrive and replaced on each category tap; every
     * later refresh and load-more requests this category.
     */
    private String categoryId = "";
    /**
     * One-based page number: refresh and category taps reset it to 1, onLoadMore raises it before
     * requesting, and showErrorMsg lowers it again when a load-more fails.
     */
    private int page = 1;
    //sku弹窗
    private NewSkuDialog skuDialog;
    /**
     * Saved by the buy-now handler and read when the settlement result arrives: "0" opens the
     * confirm page with type 3, any other value with 2.
     */
    private String distributionType;

    /**
     * make a new instance
     *
     * @param id store id
     */
    public static StoreChildSingleItemFragment newInstance(String id) {
        // initEventAndData reads the id back under the same "storeId" key, so the fragment must be
        // built through this method.
        Bundle args = new Bundle();
        args.putString("storeId", id);
        StoreChildSingleItemFragment fragment = new StoreChildSingleItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        // A showing SKU dialog takes the back press and the press is consumed; otherwise false
        // leaves the press to other handlers.
        if (skuDialog != null && skuDialog.isShow()) {
            skuDialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_child_single_goods;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        storeId = getArguments().getString("storeId");
        // Needed for the @Subscribe handlers below; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        /**
         * 刷新头
         */
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a goods page comes back with at least limit items.
        sl.setEnableLoadMore(false);

        //1.推荐产品
        storeRecommendGoodsAdapter = new StoreRecommendGoodsAdapter(listRecommend);
        storeRecommendGoodsAdapter.addChildClickViewIds(R.id.img_add);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        reTopRecommend.setLayoutManager(layoutManager1);
        //屏幕宽度减去340dp后均分为4份作为间距
        int div = (int) AccurateCalculation.div(ScreenSizeUtil.getScreenWidth(getActivity()) - ScreenSizeUtil.Dp2Px(getActivity(), 340.0F), 4.0, 0);
        GridItemDecoration horizontal = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_0)
                .setVerticalSpan((float) div)
                .setColorResource(R.color.color_white)
                .setShowLastLine(false)
                .build();
        reTopRecommend.addItemDecoration(horizontal);
        reTopRecommend.setAdapter(storeRecommendGoodsAdapter);
        // The cast assumes this fragment sits two levels below a StoreFragment, which hosts the
        // details page.
        storeRecommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreInfoBean.GoodsItem item = (NewStoreInfoBean.GoodsItem) adapter.getItem(position);
            ((StoreFragment) getParentFragment().getParentFragment()).start(GoodsDetailsFragment.newInstance(item.getGoods_id(), storeId));
        });
        storeRecommendGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_add) {
                NewStoreInfoBean.GoodsItem item = (NewStoreInfoBean.GoodsItem) adapter.getItem(position);
                // This loading indicator is closed by fetchSkuListSuccess, or by showErrorMsg if
                // the request fails.
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                SkuGoodsInfoBean bean = new SkuGoodsInfoBean();
                bean.setDistributionType(item.getDistribution_type());
                bean.setGoodsId(item.getGoods_id());
                bean.setStoreId(storeId);
                bean.setGoodsImage(item.getMain_image());
                bean.setGoodsTitle(item.getGoods_name());
                bean.setGoodsPrice(item.getShow_price());
                bean.setGoodsSkuId(item.getSpec_sku_id());
                // The same bean comes back in fetchSkuListSuccess and is handed to the SKU dialog
                // together with the buy type.
                mPresenter.fetchSkuList(item.getGoods_id(), 0, bean, "0");//加入购物车
            }
        });

        //2.要购买的商品分类
        categoryTitleAdapter = new CategoryTitleAdapter(listCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategory.addItemDecoration(new RecycleViewDivider(
                mActivity, 0, SystemUtil.dp2px(0), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rvCategory.setAdapter(categoryTitleAdapter);
        categoryTitleAdapter.setOnItemClickListener((adapter, view, position) -> {//分类选择
            NewGoodsCategoryBean.ItemBean item = (NewGoodsCategoryBean.ItemBean) adapter.getItem(position);
            // Highlights the tapped row. Resetting page to 1 makes the result replace the goods
            // list rather than append to it.
            categoryTitleAdapter.selectPosition(position);
            categoryId = item.getId();
            //分类请求
            page = 1;
            mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
        });

        //3.商品
        storeGoodsAdapter = new StoreGoodsAdapter(listGoods);
        storeGoodsAdapter.addChildClickViewIds(R.id.img_add_cart);//加入购物车
        rvCategoryGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategoryGoods.addItemDecoration(new RecycleViewDivider(
                mActivity, 0, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_white)));
        rvCategoryGoods.setAdapter(storeGoodsAdapter);
        storeGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewGoodsBean.GoodsItemBean item = (NewGoodsBean.GoodsItemBean) adapter.getItem(position);
            ((StoreFragment) getParentFragment().getParentFragment()).start(GoodsDetailsFragment.newInstance(String.valueOf(item.getGoods_id()), String.valueOf(item.getStore_id())));
        });
        storeGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Builds the same SkuGoodsInfoBean as the recommended strip's add button, so both
            // paths end in fetchSkuListSuccess.
            NewGoodsBean.GoodsItemBean item = (NewGoodsBean.GoodsItemBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.img_add_cart://加入购物车
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    SkuGoodsInfoBean bean = new SkuGoodsInfoBean();
                    bean.setGoodsId(item.getGoods_id());
                    bean.setStoreId(storeId);
                    bean.setDistributionType(item.getDistribution_type());
                    bean.setGoodsImage(item.getMain_image());
                    bean.setGoodsTitle(item.getGoods_name());
                    bean.setGoodsPrice(item.getShow_price());
                    bean.setGoodsSkuId(item.getSpec_sku_id());
                    mPresenter.fetchSkuList(item.getGoods_id(), 0, bean, "0");//加入购物车
                    break;
            }
        });

        // Every scroll-state change posts a DisplayShopCarEvent: true once scrolling stops, false
        // while dragging or settling.
        rvCategoryGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

        // Starts the loading chain; the goods list is requested only after this category request
        // succeeds.
        mPresenter.requestStoreGoodsCategory(storeId);

    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which every request in this class goes through.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Closes any loading indicator still open when the fragment goes away.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String message) {
        // Any error closes the loading indicator, whichever request started it.
        super.showErrorMsg(message);
        LoadingUtils.getInstance().closeLoading();
        // A failed load-more gives back its page and ends the footer.
        if (sl.getState() == RefreshState.Loading) {
            page--;
            sl.finishLoadMore();
        }
    }

    public void refreshData(NewStoreInfoBean.Goods goods) {
        // The title and the strip are hidden together when the list is empty.
        if (goods.getList().size() > 0) {//有推荐产品
            reTopRecommend.setVisibility(View.VISIBLE);
            tv_recommend.setVisibility(View.VISIBLE);
        } else {
            reTopRecommend.setVisibility(View.GONE);
            tv_recommend.setVisibility(View.GONE);
        }
        storeRecommendGoodsAdapter.setNewData(goods.getList());
    }

    @Override
    public void requestStoreGoodsCategorySuccess(NewGoodsCategoryBean dataList) {
        categoryTitleAdapter.setNewData(dataList.getList());
        // With no categories no goods request is made, so the goods list stays as it was.
        if (dataList.getList().size() > 0) {
            categoryTitleAdapter.selectPosition(0);
            categoryId = dataList.getList().get(0).getId();
            // page is still at its initial value of 1 here, so the first result replaces the list.
            mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
        }
    }

    @Override
    public void requestStoreGoodsListSuccess(NewGoodsBean dataList) {
        // With limit 10, a page of 7 items turns load-more off. A full page of 10 turns it on,
        // even if nothing follows; the next, shorter page then turns it off.
        if (dataList.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 replaces the data and ends the refresh header; any later page is appended and
        // ends the footer.
        if (page == 1) {
            storeGoodsAdapter.setNewData(dataList.getList());
            sl.finishRefresh();
        } else {
            storeGoodsAdapter.addData(dataList.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void requestStoreGoodsListStopRefresh() {
        // Ends both header and footer animations and blocks further load-more until a full page
        // arrives.
        sl.finishRefresh();
        sl.finishLoadMore();
        sl.setEnableLoadMore(false);
    }

    @Override
    public void fetchCartAddOrSubSuccess(ShopBean shopBean) {
        LoadingUtils.getInstance().closeLoading();
        CustomToast.show(mActivity, "加入购物车成功");
        // Sends the new cart count to other subscribers.
        EventBus.getDefault().post(new RefreshCarCount(shopBean.getCart_count()));
    }

    @Override
    public void fetchSkuListSuccess(SkuDataBean skuDataBean, int buyType, SkuGoodsInfoBean bean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // The dialog is created once and reused. Later calls refill it through setAllData and show
        // it again. Only the variant with spec data turns off back-press dismissal, and for that
        // case onBackPressedSupport closes it.
        if (skuDialog == null) {
            if (skuDataBean.getSpecData() == null) {
                skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                        .enableDrag(true)
                        .asCustom(new NewSkuDialog(mActivity, buyType, null, bean))
                        .show();
            } else {
                skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                        .enableDrag(true)
                        .dismissOnBackPressed(false)
                        .asCustom(new NewSkuDialog(mActivity, buyType, skuDataBean.getSpecData().getSpec_attr(), bean))
                        .show();
            }
        } else {
            if (skuDataBean.getSpecData() == null) {
                skuDialog.setAllData(buyType, null, bean);
            } else {
                skuDialog.setAllData(buyType, skuDataBean.getSpecData().getSpec_attr(), bean);
            }
            skuDialog.show();
        }
    }

    //添加到购物车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsAddCartEvent(GoodsAddCartEvent event) {
        //添加购物车
        if (isSupportVisible()) {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            mPresenter.fetchCartAddOrSub(event.getStoreId(), event.getGoodsId(), "1", "1", event.getSkuId(), String.valueOf(event.getGoodsCount()), "0");
        }
    }

    //立即购买
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsBuyNowEvent(GoodsBuyNowEvent event) {
        if (isSupportVisible()) {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            // Kept for requestGoodsDetailsSettlementSuccess, which decides the order type from it.
            distributionType = event.getDistributionType();
            mPresenter.requestGoodsDetailsSettlement(event.getGoodsId(), event.getSkuId(), "", String.valueOf(event.getGoodsCount()), event.getDistributionType(), "0");
        }
    }

    @Override
    public void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean) {
        // Relies on skuDialog having already been created by fetchSkuListSuccess.
        skuDialog.setData(skuDetailBean);
    }

    @Override
    public void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean bean) {
        LoadingUtils.getInstance().closeLoading();
        // The whole settlement result is passed to the confirm page as a JSON string.
        String json = GsonUtils.toJson(bean);
        ((StoreFragment) getParentFragment().getParentFragment()).start(ConfirmOrderFragment.newInstance(0, distributionType.equals("0") ? 3 : 2, json));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the result replace the list and end the refresh header.
        page = 1;
        mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; showErrorMsg lowers it again if this load fails.
        page++;
        mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
    }
}
