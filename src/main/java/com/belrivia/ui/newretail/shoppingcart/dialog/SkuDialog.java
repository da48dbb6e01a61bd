/*
 * Bottom popup for picking a product's spec combination. onCreate binds the views and calls
 * setAllData, which splits the goods' spec_sku_id on underscores into one entry per spec row and
 * hands that list to SkuAdapter. Each tag tap replaces the entry for its row and posts a
 * TagChangeEvent with the rejoined id, so a subscriber can look up details and push the price and
 * image back through setData. Confirm posts a SkuChangeEvent with the current id, goods and store
 * id, then dismisses.
 */
package com.belrivia.ui.newretail.shoppingcart.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.ShopGoodsBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.ui.newretail.shoppingcart.adapter.SkuAdapter;
import com.belrivia.ui.newretail.shoppingcart.event.SkuChangeEvent;
import com.belrivia.ui.newretail.shoppingcart.event.TagChangeEvent;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选取规格显示dialog
 */
public class SkuDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * Spec rows for the adapter; held from the constructor until onCreate builds the views.
     */
    private List<SkuDataBean.SpecDataBean.SpecAttrBean> list;
    private ShopGoodsBean goodsBean;
    private Context context;
    private RecyclerView rv;
    private SkuAdapter skuAdapter;
    private ImageView ivGoods;
    private TextView tvName, tvPrice;
    /**
     * Current selection, one id per spec row in order, changed in place by tag taps.
     */
    private List<String> skuList;
    private String storeId;

    public SkuDialog(@NonNull Context context, List<SkuDataBean.SpecDataBean.SpecAttrBean> list,
                     ShopGoodsBean shopGoodsBean, String storeId) {
        super(context);
        this.context = context;
        this.list = list;
        goodsBean = shopGoodsBean;
        this.storeId = storeId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.sku_confirm).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        ivGoods = findViewById(R.id.iv_sku);
        tvName = findViewById(R.id.sku_tv_name);
        tvPrice = findViewById(R.id.sku_price);
        rv = findViewById(R.id.rv_sku);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,
                SystemUtil.dp2px(15f), ContextCompat.getColor(context, R.color.white)));
        setAllData(list, goodsBean, storeId);
    }

    /**
     * Needs onCreate to have run first, because it uses rv and the text views it finds.
     */
    public void setAllData(List<SkuDataBean.SpecDataBean.SpecAttrBean> list, ShopGoodsBean shopGoodsBean, String storeId) {
        // Arrays.asList gives a fixed-size list backed by the split array, so set works but add or
        // remove would throw; for example "12_34" becomes ["12","34"].
        skuList = Arrays.asList(shopGoodsBean.getSpec_sku_id().split("_"));
        goodsBean = shopGoodsBean;
        skuAdapter = new SkuAdapter(R.layout.item_sku, list, skuList);
        skuAdapter.setOnTagSelectListener(new SkuAdapter.OnTagSelectListener() {
            @Override
            public void onTagSelect(int pos, String key) {
                // pos must index this split list, so a row position beyond the number of id parts
                // would throw.
                skuList.set(pos, key);
                EventBus.getDefault().post(new TagChangeEvent(formatSkuId(skuList), shopGoodsBean));
            }
        });
        rv.setAdapter(skuAdapter);

        tvName.setText(shopGoodsBean.getGoods_name());
        tvPrice.setText("¥" + shopGoodsBean.getGoods_price());
        ImageLoader.loadImg(context, shopGoodsBean.getGoods_image(), ivGoods);
    }

    /**
     * Joins with underscores and no trailing separator: ["12","34"] becomes "12_34".
     */
    private String formatSkuId(List<String> skuList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.size() - 1 == i) {
                sb.append(skuList.get(i));
            } else {
                sb.append(skuList.get(i)).append("_");
            }
        }
        return sb.toString();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_shopcart_sku;
    }

    /**
     * Updates only the price and image from the looked-up spec; the name set by setAllData stays.
     */
    public void setData(SkuDetailBean skuDetailBean) {
        tvPrice.setText("¥" + skuDetailBean.getGoods_price());
        ImageLoader.loadImg(context, skuDetailBean.getSpec_image(), ivGoods);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.sku_confirm:
                // Uses the goodsBean field, which setAllData keeps in step with the goods shown.
                EventBus.getDefault().post(new SkuChangeEvent(formatSkuId(skuList), goodsBean, storeId));
                dismiss();
                break;
            default:
                break;
        }
    }
}
