/*
 * Shows one row per spec attribute group, each with its name and a flow of tag choices. The tag
 * whose item id matches that row's entry in skuList is marked selected. skuList is read by row
 * position, so it needs one entry per group in the same order. Tag taps go to OnTagSelectListener
 * with the row position and the tapped item id.
 */
package com.belrivia.ui.newretail.shoppingcart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.widget.flowlayout.FlowLayout;
import com.belrivia.widget.flowlayout.TagAdapter;
import com.belrivia.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class SkuAdapter extends BaseQuickAdapter<SkuDataBean.SpecDataBean.SpecAttrBean, BaseViewHolder> {
    /**
     * Holds the same list that is handed to the superclass.
     */
    List<SkuDataBean.SpecDataBean.SpecAttrBean> list;
    private TagFlowLayout fl;
    private TagAdapter<SkuDataBean.SpecDataBean.SpecAttrBean.SpecItemsBean> adapter;
    private OnTagSelectListener listener;
    /**
     * Selected item ids, one per group row, read by layout position while tags are built.
     */
    private List<String> skuList;

    public SkuAdapter(int layoutResId, @Nullable List<SkuDataBean.SpecDataBean.SpecAttrBean> data, List<String> skuList) {
        super(layoutResId, data);
        this.list = data;
        this.skuList = skuList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuDataBean.SpecDataBean.SpecAttrBean item) {
        helper.setText(R.id.tv_sku_key, item.getGroup_name());
        // fl and adapter are fields reassigned on every convert call, so they hold the most
        // recently bound row's views.
        fl = helper.getView(R.id.fl_sku);
        adapter = new TagAdapter<SkuDataBean.SpecDataBean.SpecAttrBean.SpecItemsBean>(item.getSpec_items()) {

            @Override
            public View getView(FlowLayout parent, int position, SkuDataBean.SpecDataBean.SpecAttrBean.SpecItemsBean skuBean) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.sku_tag, fl, false);
                tv.setText(skuBean.getSpec_value());
                // When this tag's item id equals the row's entry in skuList, its index is marked
                // selected in the tag adapter.
                if (skuBean.getItem_id().equals(skuList.get(helper.getLayoutPosition()))){
                    adapter.setSelectedList(position);
                }
                return tv;
            }
        };
        fl.setAdapter(adapter);
        fl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reports the row position and the tapped item's id. The listener is called
                // without a null check, so it must be set before tags can be tapped.
                listener.onTagSelect(helper.getLayoutPosition(), item.getSpec_items().get(position).getItem_id());
                return false;
            }
        });
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTagSelectListener {
        void onTagSelect(int position, String spec_item_id);
    }
}
