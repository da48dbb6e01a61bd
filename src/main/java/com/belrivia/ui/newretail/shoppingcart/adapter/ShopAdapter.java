/*
 * Backs the shopping-cart list as grouped rows. Each StoreListBean in mShops is a group with one
 * header and one child per ShopGoodsBean, and no group has a footer. Callers load data through
 * setNewData, setItemChange or delSingleItem, which copy the given list into mShops and trigger a
 * refresh. setNewData and delSingleItem may also put an empty-state group at index 0, and they
 * post a CartEditEvent on every call saying whether cart goods exist. The view-type methods pick
 * header and child types from group flags and goods availability, and the layout methods map those
 * types to layouts. The bind methods fill rows and forward taps to the registered listeners with
 * store, goods, SKU and seckill ids.
 */
package com.belrivia.ui.newretail.shoppingcart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ShopGoodsBean;
import com.belrivia.model.bean.StoreListBean;
import com.belrivia.ui.newretail.shoppingcart.event.CartEditEvent;
import com.belrivia.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.belrivia.widget.groupedadapter.holder.BaseViewHolder;
import com.belrivia.widget.swipemenu.EasySwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopAdapter extends GroupedRecyclerViewAdapter {
    /**
     * These are the header and child view-type codes. getHeaderViewType and getChildViewType
     * return them, and getHeaderLayout and getChildLayout map each code back to a layout.
     */
    public static final int SHOP_HEADER_GOODS = 105;//购物车商品筛选头布局
    public static final int SHOP_HEADER_RECOMMEND = 104;//购物车推荐浏览头布局
    public static final int SHOP_GOODS_INVALID = 101;//购物车商品失效
    public static final int SHOP_GOODS_VALID = 102;//购物车可用商品
    public static final int SHOP_GOODS_RECOMMEND = 103;//购物车推荐浏览
    public static final int SHOP_HEADER_EMPTY = 106;//购物车空状态
    /**
     * Receives checkbox, quantity, delete and SKU actions. Header and child binding call it
     * without a null check, so it must be set before rows can be tapped.
     */
    private OnChangeListener onChangeListener;
    /**
     * Optional; taps on the empty-state text are ignored while it is null.
     */
    private OnEmptyClickListener onEmptyClickListener;

    /**
     * Optional; used for both cart goods and recommendation taps, and ignored while null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Optional; taps on a shop name are ignored while it is null.
     */
    private OnItemShopClickListener onItemShopClickListener;


    /**
     * Holds the groups in display order. Index 0 may be a synthetic empty-view group added by
     * addEmptyView, so positions here can be one greater than in the caller's list.
     */
    protected List<StoreListBean> mShops = new ArrayList<>();

    /**
     * Passed to ImageLoader when goods images are bound.
     */
    private Context context;

    public ShopAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public List<StoreListBean> getData() {
        return mShops;
    }

    /**
     * Inserts a group with only the emptyView flag set at position 0, which shifts every existing
     * group down by one. getHeaderViewType then turns this group into the empty-state header.
     */
    public void addEmptyView() {
        StoreListBean storeListBean = new StoreListBean();
        storeListBean.setEmptyView(true);
        mShops.add(0, storeListBean);
    }

    @Override
    public int getGroupCount() {
        return mShops == null ? 0 : mShops.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's goods list, and a null list counts as zero
        // children.
        List<ShopGoodsBean> goodsBeans = mShops.get(groupPosition).getGoods();
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    /**
     * Replaces all groups and redraws the whole list. The caller's beans are added by reference,
     * but later changes to the caller's list object itself do not reach mShops.
     */
    public void setNewData(List<StoreListBean> shops) {
        mShops.clear();
        mShops.addAll(shops);
        // Because && binds tighter than ||, the empty state applies when the list is empty or
        // holds only a recommendation group. For example, [] becomes [empty] and [recommend]
        // becomes [empty, recommend], both posting false. Any other content, such as [storeA,
        // recommend], posts true.
        if (mShops.size() == 1 && mShops.get(0).isRecommend() || mShops.size() == 0) {//商城全部宝贝没有购物车
            addEmptyView();
            EventBus.getDefault().post(new CartEditEvent(false));
        } else {//商城有宝贝
            EventBus.getDefault().post(new CartEditEvent(true));
        }
        // A full refresh is used because both the group count and the group order may have
        // changed.
        notifyDataChanged();
    }

    /**
     * Replaces the data but refreshes only groupPosition. The caller must therefore pass a list
     * whose other groups, and whose group count, match what is already shown.
     */
    public void setItemChange(List<StoreListBean> shops, int groupPosition) {
        mShops.clear();
        mShops.addAll(shops);
        notifyGroupChanged(groupPosition);
    }

    /**
     * Replaces the data after one goods item is removed and refreshes only groupPosition. Unlike
     * setNewData, only a lone recommendation group triggers the empty view, so an empty list posts
     * CartEditEvent(true).
     */
    public void delSingleItem(List<StoreListBean> shops, int groupPosition, int childPosition) {
        mShops.clear();
        mShops.addAll(shops);
        if (mShops.size() == 1 && mShops.get(0).isRecommend()) {//仅有推荐宝贝
            addEmptyView();
            EventBus.getDefault().post(new CartEditEvent(false));
        } else {//商城有宝贝
            EventBus.getDefault().post(new CartEditEvent(true));
        }
        notifyGroupChanged(groupPosition);
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        // The checks run in order: a recommendation flag wins over emptyView, and a group with a
        // store id gets a shop header even if it has no goods. A group with neither a store id nor
        // goods gets type 0, which getHeaderLayout maps to layout 0.
        if (mShops.get(groupPosition).isRecommend()) {//推荐浏览商品
            return SHOP_HEADER_RECOMMEND;
        } else if (mShops.get(groupPosition).isEmptyView()) {//购物车空状态
            return SHOP_HEADER_EMPTY;
        } else if (!TextUtils.isEmpty(mShops.get(groupPosition).getStore_id())) {//有商铺id，商城头布局
            return SHOP_HEADER_GOODS;
        } else {
            if (mShops.get(groupPosition).getGoods().size() > 0) {//无商铺id但有商品
                return SHOP_HEADER_GOODS;
            } else {
                return 0;
            }
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Every child of a recommendation group uses the recommendation layout regardless of
        // availability. Other goods are split by isIs_available into valid and invalid rows.
        if (mShops.get(groupPosition).isRecommend()) {//推荐浏览商品
            return SHOP_GOODS_RECOMMEND;
        } else if (mShops.get(groupPosition).getGoods().get(childPosition).isIs_available()) {//商品可用
            return SHOP_GOODS_VALID;
        } else {//商品失效
            return SHOP_GOODS_INVALID;
        }
    }

    @Override
    public int getHeaderLayout(int viewType) {
        if (viewType == SHOP_HEADER_EMPTY) {//购物车空状态
            return R.layout.item_header_empty;
        } else if (viewType == SHOP_HEADER_RECOMMEND) {//购物车推荐浏览头布局
            return R.layout.item_header_recomand;
        } else if (viewType == SHOP_HEADER_GOODS) {//购物车商品筛选头布局
            return R.layout.item_shop;
        }
        return 0;
    }


    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    /**
     * Every group has a header, including the empty-view group, and hasFooter rules out footers. A
     * group with no goods therefore shows as a header alone.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildLayout(int viewType) {
        if (viewType == SHOP_GOODS_VALID) {
            return R.layout.item_shop_goods;
        } else if (viewType == SHOP_GOODS_INVALID) {
            return R.layout.item_shop_goods_invalid;
        } else if (viewType == SHOP_GOODS_RECOMMEND) {//购物车推荐浏览
            return R.layout.item_new_home_page_like_goods;
        }
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Switches on the holder's view type, which comes from getHeaderViewType. Type 0 and the
        // recommendation header fall to default and bind nothing.
        switch (holder.getItemViewType()) {
            //购物车头布局
            case ShopAdapter.SHOP_HEADER_GOODS:
                // The name, the up_price_group visibility from isUp_status and the store checkbox
                // from isStore_is_select are set on every bind, so a recycled holder drops the
                // previous group's state.
                holder.setText(R.id.shop_name, mShops.get(groupPosition).getStore_name());
                holder.setVisible(R.id.up_price_group, mShops.get(groupPosition).isUp_status());
                ((CheckBox) holder.get(R.id.shop_cb)).setChecked(mShops.get(groupPosition).isStore_is_select());
                //商城点击事件
                ((CheckBox) holder.get(R.id.shop_cb)).setOnClickListener(view -> {
                    // A CheckBox toggles itself before its click listener runs, so isChecked is
                    // the new state. This store-level call passes the store id with empty goods,
                    // SKU and seckill ids, unlike the goods-level call, which passes an empty
                    // store id.
                    onChangeListener.onChecked(groupPosition, mShops.get(groupPosition).getStore_id(), "", "", ((CheckBox) view).isChecked(), "");
                });

                //跳商城首页
                holder.get(R.id.shop_name).setOnClickListener(view -> {
                    // Passes only the store id of the tapped group.
                    if (onItemShopClickListener != null) {
                        onItemShopClickListener.onItemShopClick(mShops.get(groupPosition).getStore_id());
                    }
                });
                break;
            //购物车空状态
            case ShopAdapter.SHOP_HEADER_EMPTY:
                // The empty-state tap is only forwarded; the adapter does not change its data
                // here.
                holder.get(R.id.tv_cart_empty).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onEmptyClickListener != null) {
                            onEmptyClickListener.onEmptyClick();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The child type is recomputed from the current mShops with getChildViewType rather than
        // read from the holder.
        switch (getChildViewType(groupPosition, childPosition)) {
            //购物车商品 有效
            case SHOP_GOODS_VALID:
                // Each tap handler reads mShops at tap time, using the positions captured at bind
                // time. Quantity taps send the store id, goods id, spec SKU id and seckill id, and
                // the adapter never changes goods_num itself.
                holder.get(R.id.tv_reduce).setOnClickListener(view -> {
                    onChangeListener.reduce(groupPosition, mShops.get(groupPosition).getStore_id(), mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSpec_sku_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSeckill_goods_id());
                });
                holder.get(R.id.tv_add).setOnClickListener(view -> {
                    onChangeListener.add(groupPosition, mShops.get(groupPosition).getStore_id(), mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSpec_sku_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSeckill_goods_id());
                });
                // Resets the swipe layout before reporting the deletion. Both positions are passed
                // along with the goods, SKU and seckill ids.
                holder.get(R.id.item_delete).setOnClickListener(view -> {
                    ((EasySwipeMenuLayout) holder.get(R.id.item_address_content)).resetStatus();
                    onChangeListener.delGoods(groupPosition, childPosition,
                            mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSpec_sku_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSeckill_goods_id());
                });
                holder.get(R.id.view_number).setOnClickListener(view -> {

                });
                // The SKU label is visible only when the spec type equals 20, though its text is
                // set either way. A tap on it passes the whole ShopGoodsBean along with the store,
                // goods and seckill ids.
                holder.setVisible(R.id.shop_sku, mShops.get(groupPosition).getGoods().get(childPosition).getSpec_type() == 20);
                holder.setText(R.id.shop_sku, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_attr());
                holder.get(R.id.shop_sku).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChangeListener.changeSku(mShops.get(groupPosition).getStore_id(), mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(), mShops.get(groupPosition).getGoods().get(childPosition), mShops.get(groupPosition).getGoods().get(childPosition).getSeckill_goods_id());
                    }
                });

                holder.get(R.id.goods_cb).setOnClickListener(view -> {
                    // Goods-level selection passes an empty store id together with the checkbox's
                    // new checked state.
                    onChangeListener.onChecked(groupPosition, "", mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSpec_sku_id(), ((CheckBox) view).isChecked(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSeckill_goods_id());
                });
                // Loads the goods image with a corner radius of 5.
                ImageLoader.loadRoundCorner(context, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_image(), (ImageView) holder.get(R.id.draw_goods), 5);
                holder.setText(R.id.goods_name, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_name());
                holder.setText(R.id.tv_type, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_spec());
                // Valid and invalid rows prefix the price with ¥, while recommendation rows show
                // the raw price value.
                holder.setText(R.id.tv_price, "¥" + mShops.get(groupPosition).getGoods().get(childPosition).getGoods_price());
                // The quantity text and the goods checkbox, restored from isGoods_is_select, are
                // set on every bind.
                holder.setText(R.id.tv_num, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_num());
                ((CheckBox) holder.get(R.id.goods_cb)).setChecked(mShops.get(groupPosition).getGoods().get(childPosition).isGoods_is_select());
                holder.get(R.id.item).setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(),
                                mShops.get(groupPosition).getStore_id(),
                                mShops.get(groupPosition).getGoods().get(childPosition).getSeckill_goods_id());
                    }
                });
                // The checkbox is enabled explicitly on each bind, the counterpart of the disabled
                // state set for invalid rows.
                holder.get(R.id.goods_cb).setEnabled(true);
                break;
            //购物车商品 失效
            case SHOP_GOODS_INVALID:
                // Invalid rows only show a toast when tapped and still allow deletion. They get no
                // quantity, SKU or selection handlers, and their checkbox is disabled.
                holder.get(R.id.item).setOnClickListener(view -> ToastUtils.showShort("商品已失效"));
                ImageLoader.loadRoundCorner(context, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_image(), (ImageView) holder.get(R.id.draw_goods), 5);
                holder.setText(R.id.goods_name, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_name());
                holder.setText(R.id.tv_type, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_spec());
                holder.setText(R.id.tv_price, "¥" + mShops.get(groupPosition).getGoods().get(childPosition).getGoods_price());
                holder.setText(R.id.tv_num, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_num());
                holder.get(R.id.item_delete).setOnClickListener(view -> {
                    ((EasySwipeMenuLayout) holder.get(R.id.item_address_content)).resetStatus();
                    onChangeListener.delGoods(groupPosition, childPosition, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSpec_sku_id(),
                            mShops.get(groupPosition).getGoods().get(childPosition).getSeckill_goods_id());
                });
                holder.get(R.id.goods_cb).setEnabled(false);
                break;
            case SHOP_GOODS_RECOMMEND:
                // Recommendation rows read main_image, not goods_image, and add a short content
                // line and a sales count.
                ImageLoader.loadRoundCorner(context, mShops.get(groupPosition).getGoods().get(childPosition).getMain_image(), (ImageView) holder.get(R.id.img_goods_pic), 5);
                holder.setText(R.id.tv_title, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_name());
                holder.setText(R.id.tv_price, mShops.get(groupPosition).getGoods().get(childPosition).getGoods_price());
                holder.setText(R.id.tv_other, mShops.get(groupPosition).getGoods().get(childPosition).getSimple_content());
                holder.setText(R.id.tv_sales, "月销" + mShops.get(groupPosition).getGoods().get(childPosition).getSales());
                holder.get(R.id.item).setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        // Recommendation taps pass "0" as the seckill id instead of a value from
                        // the goods bean.
                        onItemClickListener.onItemClick(mShops.get(groupPosition).getGoods().get(childPosition).getGoods_id(), mShops.get(groupPosition).getStore_id(), "0");
                    }
                });
                break;
            default:
                break;
        }
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemShopClickListener(OnItemShopClickListener onItemShopClickListener) {
        this.onItemShopClickListener = onItemShopClickListener;
    }

    public void setOnEmptyClickListener(OnEmptyClickListener onEmptyClickListener) {
        this.onEmptyClickListener = onEmptyClickListener;
    }

    /**
     * Position arguments are indexes into mShops, which may include the empty-view group. A
     * store-level onChecked has an empty goods_id, and a goods-level onChecked has an empty
     * shopId.
     */
    public interface OnChangeListener {
        void onChecked(int position, String shopId, String goods_id, String specSkuId, boolean checked, String seckillId);

        void delGoods(int groupPosition, int childPosition, String goodsId, String specSkuId, String seckillId);

        void reduce(int position, String shopId, String goods_id, String specSkuId, String seckillId);

        void add(int position, String shopId, String goods_id, String specSkuId, String seckillId);

        void changeSku(String shopId, String goodsId, ShopGoodsBean shopGoodsBean, String seckill_goods_id);
    }


    public interface OnItemClickListener {
        void onItemClick(String goodsId, String shopId, String seckill_goods_id);
    }

    public interface OnItemShopClickListener {
        void onItemShopClick(String shopId);
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }
}
