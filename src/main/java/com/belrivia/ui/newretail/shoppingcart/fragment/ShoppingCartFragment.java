/*
 * Shows the shopping cart as a grouped two-column list of stores and their goods, with a bottom
 * bar for total price, selected count and select-all, and a switch between city delivery and
 * express delivery. Adapter callbacks, bottom-bar clicks and EventBus events are forwarded to the
 * presenter along with the current delivery code. Each success callback follows the same steps:
 * replace cartList with the returned store list, append the recommended-goods group through
 * setRecommendData, refresh the adapter, then update the bottom bar through setBottomData. Loading
 * and refreshing fetch the recommendations first, and both the success and failure callbacks of
 * that fetch go on to fetch the cart. Navigation goes through the parent NewRetailMainFragment
 * when this fragment is hosted inside it, and otherwise through this fragment's own stack.
 */
package com.belrivia.ui.newretail.shoppingcart.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.ShoppingCartContract;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.ShopGoodsBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.bean.StoreListBean;
import com.belrivia.presenter.shopcart.ShoppingCartPresenter;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.goods.KillGoodsDetailsFragment;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.belrivia.ui.newretail.shoppingcart.adapter.ShopAdapter;
import com.belrivia.ui.newretail.shoppingcart.dialog.DelConfirmDialog;
import com.belrivia.ui.newretail.shoppingcart.dialog.SkuDialog;
import com.belrivia.ui.newretail.shoppingcart.event.CartEditEvent;
import com.belrivia.ui.newretail.shoppingcart.event.EnterShopCartEvent;
import com.belrivia.ui.newretail.shoppingcart.event.SkuChangeEvent;
import com.belrivia.ui.newretail.shoppingcart.event.TagChangeEvent;
import com.belrivia.ui.newretail.store.StoreFragment;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the presenter's response callbacks and the pull-to-refresh callback of the
 * SmartRefreshLayout.
 */
public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ShoppingCartContract.ResponseView, OnRefreshListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.rv_shopping_cart)
    RecyclerView rv;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.all_count_price)
    TextView allPrice;
    @BindView(R.id.all_selected_goods_count)
    TextView allCount;
    @BindView(R.id.all_cb)
    CheckBox allCb;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.city_delivery)
    TextView cityDelivery;
    @BindView(R.id.city_delivery_line)
    View cityDeliveryLine;
    @BindView(R.id.express_delivery)
    TextView expressDelivery;
    @BindView(R.id.express_delivery_line)
    View expressDeliveryLine;

    private DelConfirmDialog delConfirmDialog;
    private ShopAdapter shopAdapter;
    /**
     * Store groups handed to the adapter. Each cart response replaces this list, and
     * setRecommendData then appends one extra recommend group when likeList is not empty.
     */
    private List<StoreListBean> cartList = new ArrayList<>();
    /**
     * Recommended goods from the last guess-like fetch. They are cleared on failure so that no
     * recommend group is appended.
     */
    private List<ShopGoodsBean> likeList = new ArrayList<>();
    /**
     * Edit mode: while true, the bottom button opens the delete confirmation instead of checkout,
     * and the total price is hidden.
     */
    private boolean isEdit = false;
    /**
     * Selected-goods count from the last cart response, kept so the checkout label can be rebuilt
     * when edit mode is turned off.
     */
    private String payCount = "0";
    /**
     * Store and goods positions of a row deleted from the adapter. They are saved before the
     * request so that fetchDelGoodsSuccess can remove just that row.
     */
    private int delStorePosition;
    private int delGoodsPosition;
    /**
     * Current delivery tab. Cart requests send "0" for city delivery and "1" for express.
     */
    private boolean isCityDelivery = true;
    private boolean haveBack;
    /**
     * Created on the first SKU list response and reused for later ones.
     */
    private SkuDialog skuDialog;

    /**
     * haveBack controls whether the back arrow is shown; position 0 selects city delivery and any
     * other value selects express.
     */
    public static ShoppingCartFragment newInstance(boolean haveBack, int position) {
        Bundle args = new Bundle();
        args.putBoolean("haveBack", haveBack);
        args.putInt("position", position);
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events only in between.
        EventBus.getDefault().register(this);
        haveBack = getArguments().getBoolean("haveBack");
        int position = getArguments().getInt("position");
        ivBack.setVisibility(haveBack ? View.VISIBLE : View.GONE);
        // setDeliveryType also shows the loading indicator and fetches the cart for the chosen
        // tab.
        if (position == 0) {
            isCityDelivery = true;
            setDeliveryType(true);
        } else {
            isCityDelivery = false;
            setDeliveryType(false);
        }

        // Built once, and touching outside does not dismiss it, so the delete confirmation must be
        // answered with its own buttons.
        delConfirmDialog = (DelConfirmDialog) new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(false)
                .asCustom(new DelConfirmDialog(mActivity));
        // A bulk delete confirmed from edit mode passes the dialog's argument as the goods id, and
        // delStorePosition and delGoodsPosition are not touched here.
        delConfirmDialog.setOnDelClickListener(propArg -> {
            mPresenter.fetchDelGoods(propArg, isCityDelivery ? "0" : "1", "", "");
        });

        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more is off, so the only paging gesture is pull-to-refresh, which is handled in
        // onRefresh.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshListener(this);
        shopAdapter = new ShopAdapter(mActivity);
        shopAdapter.setOnItemClickListener((goodsId, storeId, type) -> {
            openGoodsDetail(goodsId, storeId, type);
        });
        shopAdapter.setOnItemShopClickListener(storeId -> {
            openStore(storeId);
        });
        shopAdapter.setOnEmptyClickListener(() -> {
            goNear();
        });
        // Each callback forwards to the presenter with the current delivery code. The row position
        // is passed along so the success callback can refresh just that item through
        // setItemChange.
        shopAdapter.setOnChangeListener(new ShopAdapter.OnChangeListener() {
            @Override
            public void add(int position, String goodsId, String storeId, String skuId, String specSkuId) {
                // Add and reduce share fetchCartAddOrSub; "1" means add and "0" means reduce.
                mPresenter.fetchCartAddOrSub(goodsId, storeId, "1", skuId, position, isCityDelivery ? "0" : "1", specSkuId);
            }

            @Override
            public void reduce(int position, String goodsId, String storeId, String skuId, String specSkuId) {
                mPresenter.fetchCartAddOrSub(goodsId, storeId, "0", skuId, position, isCityDelivery ? "0" : "1", specSkuId);
            }

            @Override
            public void onChecked(int position, String goodsId, String storeId, String skuId, boolean isChecked, String specSkuId) {
                // The new checked state is sent as "1" or "0", and fetchSingleCalculateSuccess
                // receives the recalculated totals.
                mPresenter.fetchSingleCalculate(goodsId, storeId, skuId, isChecked ? "1" : "0", position, isCityDelivery ? "0" : "1", specSkuId);
            }

            @Override
            public void delGoods(int storePosition, int goodsPosition, String goodsId, String storeId, String skuId) {
                // Saved before the request because fetchDelGoodsSuccess uses them to remove this
                // exact row.
                delStorePosition = storePosition;
                delGoodsPosition = goodsPosition;
                mPresenter.fetchDelGoods(goodsId, isCityDelivery ? "0" : "1", storeId, skuId);
            }

            @Override
            public void changeSku(String storeId, String goodsId, ShopGoodsBean shopGoodsBean, String specSkuId) {
                // The response opens or refills the SKU dialog in fetchSkuListSuccess.
                mPresenter.fetchSkuList(goodsId, shopGoodsBean, storeId, specSkuId);
            }
        });
        // No item animator, so setItemChange and delSingleItem redraw rows without change
        // animations.
        rv.setItemAnimator(null);
        rv.setAdapter(shopAdapter);
        GroupedGridLayoutManager gridLayoutManager = new GroupedGridLayoutManager(mActivity, 2, shopAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                // a recommended goods takes one of the two columns, everything else the full row
                if (shopAdapter.getChildViewType(groupPosition, childPosition) == ShopAdapter.SHOP_GOODS_RECOMMEND) {
                    return 1;
                } else {
                    return 2;
                }
            }
        };
        rv.setLayoutManager(gridLayoutManager);
        // Starts the first load. Both guess-like callbacks follow up with fetchCartList for the
        // current tab.
        mPresenter.fetchGuessLike("");
    }

    @Override
    public void showErrorMsg(String msg) {
        // Also closes any loading indicator opened by setDeliveryType or by checkout, so a failed
        // request does not leave it spinning.
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.all_selected_goods_count, R.id.all_cb, R.id.edit_tv, R.id.iv_back, R.id.city_delivery, R.id.express_delivery})
    public void onClick(View view) {
        switch (view.getId()) {

            // Bottom button. In edit mode it opens the delete confirmation; otherwise it shows
            // loading and requests settlement with the stored coordinates, sending "0" for city
            // and "2" for express.
            case R.id.all_selected_goods_count:
                if (isFastClick()) {
                    return;
                }
                if (isEdit) {
                    delConfirmDialog.showDialog("");
                } else {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    String lng = TokenUtil.getLng();
                    String lat = TokenUtil.getLat();
                    mPresenter.requestShopCartSettlement("", "", lng, lat, isCityDelivery ? "0" : "2");
                }
                break;
            // A CheckBox toggles before its click is delivered, so isChecked() is already the new
            // state: "1" selects all and "0" clears all. fetchAllCalculateSuccess then sets the
            // box from the server's is_all_selected.
            case R.id.all_cb:
                mPresenter.fetchAllCalculate(allCb.isChecked() ? "1" : "0", isCityDelivery ? "0" : "1");
                break;
            // Only switches the labels and the price visibility; no request is made. Example: with
            // payCount "3", leaving edit mode shows the checkout label with (3).
            case R.id.edit_tv:
                isEdit = !isEdit;
                allCount.setSelected(isEdit);
                editTv.setText(isEdit ? "完成" : "编辑");
                allCount.setText(isEdit ? "删除" : ("去结算(" + payCount + ")"));
                allPrice.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_back:
                pop();
                break;
            // Switching tabs reloads only the cart; likeList from the last guess-like fetch is
            // reused.
            case R.id.city_delivery:
                isCityDelivery = true;
                setDeliveryType(true);
                break;
            case R.id.express_delivery:
                isCityDelivery = false;
                setDeliveryType(false);
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void fetchCartListSuccess(ShopBean shopBean) {
        // Stops the refresh animation. setRecommendData must run before setNewData so the
        // recommend group is part of the list the adapter receives, as its last group.
        sr.finishRefresh();
        cartList = shopBean.getStoreList();
        setRecommendData();
        shopAdapter.setNewData(cartList);
        setBottomData(shopBean);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void cancelLoading() {
        super.cancelLoading();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void fetchCartAddOrSubSuccess(ShopBean shopBean, int position) {
        cartList = shopBean.getStoreList();
        setRecommendData();
        shopAdapter.setItemChange(cartList, position);
        setBottomData(shopBean);
    }

    @Override
    public void fetchSingleCalculateSuccess(ShopBean shopBean, int position) {
        cartList = shopBean.getStoreList();
        setRecommendData();
        shopAdapter.setItemChange(cartList, position);
        setBottomData(shopBean);
    }

    @Override
    public void fetchAllCalculateSuccess(ShopBean shopBean) {
        cartList = shopBean.getStoreList();
        setRecommendData();
        shopAdapter.setNewData(cartList);
        setBottomData(shopBean);
    }

    @Override
    public void fetchDelGoodsSuccess(ShopBean shopBean, boolean isDelOne) {
        cartList = shopBean.getStoreList();
        setRecommendData();
        isEdit = false;
        allCount.setSelected(false);
        editTv.setText("编辑");
        allPrice.setVisibility(View.VISIBLE);
        setBottomData(shopBean);
        if (isDelOne) {
            shopAdapter.delSingleItem(cartList, delStorePosition, delGoodsPosition);
        } else {
            shopAdapter.setNewData(cartList);
        }
    }

    @Override
    public void fetchGuessLikeSuccess(NewGuessLikeGoodsBean newGuessLikeGoodsBean) {
        likeList = newGuessLikeGoodsBean.getList();
        if (isCityDelivery) {
            mPresenter.fetchCartList("0");
        } else {
            mPresenter.fetchCartList("1");
        }
    }

    @Override
    public void fetchGuessLikeFailed() {
        likeList.clear();
        if (isCityDelivery) {
            mPresenter.fetchCartList("0");
        } else {
            mPresenter.fetchCartList("1");
        }
    }

    @Override
    public void fetchSkuListSuccess(SkuDataBean skuDataBean, ShopGoodsBean shopGoodsBean, String specSkuId) {
        if (skuDialog == null) {
            skuDialog = (SkuDialog) new XPopup.Builder(mActivity)
                    .enableDrag(false)
                    .asCustom(new SkuDialog(mActivity, skuDataBean.getSpecData().getSpec_attr(), shopGoodsBean, specSkuId)).show();
        } else {
            skuDialog.setAllData(skuDataBean.getSpecData().getSpec_attr(), shopGoodsBean, specSkuId);
            skuDialog.show();
        }

    }

    @Override
    public void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean) {
        // Only a cart whose fetchSkuListSuccess made skuDialog shows the detail; any other cart leaves it.
        if (skuDialog != null) skuDialog.setData(skuDetailBean);
    }

    @Override
    public void fetchEditSkuSuccess(ShopBean shopBean) {
        cartList = shopBean.getStoreList();
        setRecommendData();
        shopAdapter.setNewData(cartList);
        setBottomData(shopBean);
    }

    @Override
    public void requestShopCartSettlementSuccess(ConfirmOrderBean confirmOrderBean) {
        LoadingUtils.getInstance().closeLoading();
        if (getParentFragment() instanceof NewRetailMainFragment) {
            if (isCityDelivery) {
                ((NewRetailMainFragment) getParentFragment()).startForResult(ConfirmOrderFragment.newInstance(1, 3, GsonUtils.toJson(confirmOrderBean)), 996);
            } else {
                ((NewRetailMainFragment) getParentFragment()).startForResult(ConfirmOrderFragment.newInstance(1, 2, GsonUtils.toJson(confirmOrderBean)), 996);
            }

        } else {
            if (isCityDelivery) {
                start(ConfirmOrderFragment.newInstance(1, 3, GsonUtils.toJson(confirmOrderBean)));
            } else {
                start(ConfirmOrderFragment.newInstance(1, 2, GsonUtils.toJson(confirmOrderBean)));
            }
        }
    }

    /**
     * Called after each cart response. The label depends on isEdit, so callers that change edit
     * mode must set isEdit first, as fetchDelGoodsSuccess does.
     */
    private void setBottomData(ShopBean cartData) {
        allPrice.setText("合计：￥" + cartData.getTotal_price());
        payCount = cartData.getPay_count();
        allCb.setChecked(cartData.isIs_all_selected());
        allCount.setText(isEdit ? "删除" : ("去结算(" + payCount + ")"));
    }

    /**
     * Appends one group flagged as recommend and holding likeList to the end of cartList, so the
     * adapter can lay its goods out one column each.
     */
    private void setRecommendData() {
        if (likeList.size() != 0) {
            StoreListBean recommendStoreListBean = new StoreListBean();
            recommendStoreListBean.setRecommend(true);
            recommendStoreListBean.setGoods(likeList);
            cartList.add(recommendStoreListBean);
        }
    }

    /**
     * Type "0" opens the regular goods detail; any other type opens KillGoodsDetailsFragment with
     * that type. When this fragment starts the page itself, returning triggers onFragmentResult,
     * which reloads the cart.
     */
    private void openGoodsDetail(String goodsId, String storeId, String type) {
        if (getParentFragment() instanceof NewRetailMainFragment) {
            if (type.equals("0")) {
                ((NewRetailMainFragment) getParentFragment()).startForResult(GoodsDetailsFragment.newInstance(goodsId, storeId), 996);
            } else {
                ((NewRetailMainFragment) getParentFragment()).startForResult(KillGoodsDetailsFragment.newInstance(goodsId, storeId, type), 996);
            }
        } else {
            if (type.equals("0")) {
                startForResult(GoodsDetailsFragment.newInstance(goodsId, storeId), 996);
            } else {
                startForResult(KillGoodsDetailsFragment.newInstance(goodsId, storeId, type), 996);
            }
        }
    }

    /**
     * Same routing as openGoodsDetail: the parent starts the store page when present, otherwise
     * this fragment does, with request code 996.
     */
    private void openStore(String storeId) {
        if (getParentFragment() instanceof NewRetailMainFragment) {
            ((NewRetailMainFragment) getParentFragment()).startForResult(StoreFragment.newInstance(storeId), 996);
        } else {
            startForResult(StoreFragment.newInstance(storeId), 996);
        }
    }

    /**
     * Empty-cart action. Inside NewRetailMainFragment it only posts EnterShopCartEvent; otherwise
     * it first starts a new NewRetailMainFragment, with 2 as start's second argument, and then
     * posts the event.
     */
    private void goNear() {
        if (getParentFragment() instanceof NewRetailMainFragment) {
            EventBus.getDefault().post(new EnterShopCartEvent());
        } else {
            start(NewRetailMainFragment.newInstance(0), 2);
            EventBus.getDefault().post(new EnterShopCartEvent());
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (isCityDelivery) {
            mPresenter.fetchCartList("0");
        } else {
            mPresenter.fetchCartList("1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEditVisible(CartEditEvent cartEditEvent) {
        editTv.setVisibility(cartEditEvent.isEditVisible() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTag(TagChangeEvent tagChangeEvent) {
        mPresenter.fetchSkuDetail(tagChangeEvent.getShopGoodsBean().getGoods_id(), tagChangeEvent.getSkuId(), "0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSku(SkuChangeEvent skuChangeEvent) {
        // This local variable shadows the field and holds the delivery code string. The goods'
        // current spec_sku_id is sent alongside the newly chosen skuId.
        String isCityDelivery = this.isCityDelivery ? "0" : "1";
        ShopGoodsBean shopGoodsBean = skuChangeEvent.getShopGoodsBean();
        mPresenter.fetchEditSku(shopGoodsBean.getGoods_id(), skuChangeEvent.getStoreId(), skuChangeEvent.getSkuId(), shopGoodsBean.getSpec_sku_id(), isCityDelivery);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isCityDelivery) {
            mPresenter.fetchCartList("0");
        } else {
            mPresenter.fetchCartList("1");
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events reaching a destroyed fragment; the loading indicator is
        // closed so it does not outlive the page.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns the whole chain: recommendations first, then the cart.
        // fetchCartListSuccess ends the refresh animation.
        mPresenter.fetchGuessLike("");
    }


    /**
     * The parameter shadows the field, so callers set isCityDelivery themselves first. The loading
     * indicator shown here is closed by fetchCartListSuccess, showErrorMsg or cancelLoading.
     */
    private void setDeliveryType(boolean isCityDelivery) {
        LoadingUtils.getInstance().showLoading(mActivity, "加载中...");
        cityDelivery.setSelected(isCityDelivery);
        expressDelivery.setSelected(!isCityDelivery);
        cityDeliveryLine.setVisibility(isCityDelivery ? View.VISIBLE : View.GONE);
        expressDeliveryLine.setVisibility(isCityDelivery ? View.GONE : View.VISIBLE);
        mPresenter.fetchCartList(isCityDelivery ? "0" : "1");
    }
}
