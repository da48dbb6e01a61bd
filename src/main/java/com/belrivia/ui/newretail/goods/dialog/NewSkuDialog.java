/*
 * Bottom sheet for choosing a goods specification and a quantity, then buying now or adding to the
 * cart. It calls no service itself. Selecting a spec tag posts SkuChangeUpdateGoodsInfoEvent with
 * the new joined spec ID, and the action buttons post GoodsAddCartEvent or GoodsBuyNowEvent
 * carrying store, goods, spec ID and count. A new price and image can be pushed back through
 * setData, or everything through setAllData. Both rely on the views found in onCreate, so they
 * must run after the popup is created.
 */
package com.belrivia.ui.newretail.goods.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.bean.SkuGoodsInfoBean;
import com.belrivia.ui.newretail.goods.event.GoodsAddCartEvent;
import com.belrivia.ui.newretail.goods.event.GoodsBuyNowEvent;
import com.belrivia.ui.newretail.goods.event.SkuChangeUpdateGoodsInfoEvent;
import com.belrivia.ui.newretail.shoppingcart.adapter.SkuAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewSkuDialog extends BottomPopupView implements View.OnClickListener {

    private Context context;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvCount;
    private TextView tvReduce;
    private TextView tvAdd;
    private TextView tv_confirm, tv_add_cart;
    private ImageView ivGoods;
    private RecyclerView rv;
    /**
     * Decides the buttons and which event confirm posts. With 0, both add-to-cart and buy-now
     * show; with 1 or 2, only a confirm button shows. Confirm adds to the cart for 1 and buys now
     * for 0 and 2.
     */
    private int source; //0 立即购买，1加入购物车
    /**
     * Selected quantity, never below 1. setAllData does not reset it.
     */
    private int defaultCount = 1;
    /**
     * Any value below 1, including the -1 used when no limit is given, means there is no upper
     * bound.
     */
    private int limit = -1; //限购多少件
    private List<SkuDataBean.SpecDataBean.SpecAttrBean> list;
    private SkuGoodsInfoBean skuGoodsInfoBean = null;
    /**
     * Holds one ID per spec dimension, in the same order as the adapter rows. If no spec list was
     * ever given it stays null, and formatSkuId then yields "".
     */
    private List<String> skuList;
    private SkuAdapter skuAdapter;

    public NewSkuDialog(@NonNull Context context, int source, List<SkuDataBean.SpecDataBean.SpecAttrBean> list, SkuGoodsInfoBean skuGoodsInfoBean) {
        super(context);
        this.context = context;
        this.source = source;
        this.list = list;
        this.skuGoodsInfoBean = skuGoodsInfoBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_add_cart = findViewById(R.id.tv_add_cart);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_add_cart.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tvAdd = findViewById(R.id.tv_add);
        tvCount = findViewById(R.id.tv_count_value);
        tvReduce = findViewById(R.id.tv_reduce);
        tvAdd.setOnClickListener(this);
        tvCount.setOnClickListener(this);
        tvReduce.setOnClickListener(this);

        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);

        ivGoods = findViewById(R.id.iv_sku);
        tvName = findViewById(R.id.sku_tv_name);
        tvPrice = findViewById(R.id.sku_price);
        rv = findViewById(R.id.rv_sku);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15), ContextCompat.getColor(context, R.color.white)));
        // The values stored by the constructor are applied only now, once the views exist.
        setAllData(source, list, skuGoodsInfoBean);
    }

    public void setAllData(int source, List<SkuDataBean.SpecDataBean.SpecAttrBean> list, SkuGoodsInfoBean skuGoodsInfoBean) {
        this.skuGoodsInfoBean = skuGoodsInfoBean;
        // Source values outside 0 to 2 leave both buttons as the layout defines them.
        switch (source) {
            case 0: //立即购买和加入购物车,需要显示两个按钮
                tv_add_cart.setVisibility(View.VISIBLE);
                tv_add_cart.setText("加入购物车");
                tv_confirm.setVisibility(View.VISIBLE);
                tv_confirm.setText("立即购买");
                break;
            case 1: //加入购物车时只弹出确定
            case 2:
                tv_add_cart.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.VISIBLE);
                tv_confirm.setText("确认");
                break;
        }
        if (list != null && list.size() > 0) {
            //这里要把商品规格替换
            skuList = Arrays.asList(skuGoodsInfoBean.getGoodsSkuId().split("_"));
            skuAdapter = new SkuAdapter(R.layout.item_sku, list, skuList);
            skuAdapter.setOnTagSelectListener((pos, id) -> {
                // pos is the row's dimension index. For example, with ["12","34"], setting pos 1
                // to "56" makes the event carry "12_56".
                skuList.set(pos, id);
                EventBus.getDefault().post(new SkuChangeUpdateGoodsInfoEvent(skuGoodsInfoBean.getGoodsId(), formatSkuId(skuList)));
            });
            rv.setAdapter(skuAdapter);
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.GONE);
        }
        // An empty limit becomes -1, meaning no upper bound. A non-numeric limit makes parseInt
        // throw.
        limit = TextUtils.isEmpty(skuGoodsInfoBean.getPurchaseLimit()) ? -1 : Integer.parseInt(skuGoodsInfoBean.getPurchaseLimit());
        tvName.setText(skuGoodsInfoBean.getGoodsTitle());//商品名称
        tvPrice.setText("¥" + skuGoodsInfoBean.getGoodsPrice()); //商品价格
        ImageLoader.loadImg(context, skuGoodsInfoBean.getGoodsImage(), ivGoods); //商品图片
    }

    /**
     * Joins the IDs with "_" and leaves no trailing separator. For example, ["12","34"] gives
     * "12_34", ["7"] gives "7", and an empty list gives "".
     */
    private String formatSkuId(List<String> skuList) {
        if (skuList == null) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.size() - 1 == i) {
                stringBuilder.append(skuList.get(i));
            } else {
                stringBuilder.append(skuList.get(i)).append("_");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Refreshes only the price and the image; name, selection and count stay as they are.
     */
    public void setData(SkuDetailBean bean) {
        tvPrice.setText("¥" + bean.getGoods_price());
        ImageLoader.loadImg(context, bean.getSpec_image(), ivGoods);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_new_sku;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reduce:
                // Reduce stops at 1.
                if (defaultCount > 1) {
                    defaultCount--;
                    tvCount.setText(String.valueOf(defaultCount));
                }
                break;
            case R.id.tv_add:
                // Example with limit 3: taps take the count from 1 to 2 to 3, and the next tap
                // shows the limit toast instead of reaching 4.
                if (limit < 1) {
                    defaultCount++;
                    tvCount.setText(String.valueOf(defaultCount));
                } else {
                    if (defaultCount < limit) {
                        defaultCount++;
                        tvCount.setText(String.valueOf(defaultCount));
                    } else {
                        ToastUtils.showShort("限购" + limit + "件");
                    }
                }
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_add_cart:
                // Reachable only when source is 0, the one case in which this button is shown.
                EventBus.getDefault().post(new GoodsAddCartEvent(skuGoodsInfoBean.getStoreId(), skuGoodsInfoBean.getGoodsId(), formatSkuId(skuList), defaultCount));
                dismiss();
                break;
            case R.id.tv_confirm: //立即购买，或确认
                // The event is posted before dismiss, carrying the count as it stands at the
                // moment of the tap.
                if (source == 1) {
                    EventBus.getDefault().post(new GoodsAddCartEvent(skuGoodsInfoBean.getStoreId(), skuGoodsInfoBean.getGoodsId(), formatSkuId(skuList), defaultCount));
                } else if (source == 2 || source == 0) {
                    EventBus.getDefault().post(new GoodsBuyNowEvent(skuGoodsInfoBean.getStoreId(), skuGoodsInfoBean.getGoodsId(), formatSkuId(skuList), defaultCount,skuGoodsInfoBean.getDistributionType()));
                }
                dismiss();
                break;
        }
    }
}
