/*
 * Lists map search results of PoiItem type, showing each one's title, its snippet and a distance
 * formatted by size.
 */
package com.belrivia.ui.errand.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.util.AccurateCalculation;

import java.util.List;

public class SelectPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public SelectPoiAdapter(int layoutResId, @Nullable List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_address, item.getTitle());
        if (item.getProvinceName().equals("上海市") || item.getProvinceName().equals("北京市") || item.getProvinceName().equals("重庆市") || item.getProvinceName().equals("天津市")) {
            helper.setText(R.id.tv_address_info, item.getSnippet());
        } else {
            helper.setText(R.id.tv_address_info, item.getSnippet());
        }
        // A distance of -1 leaves the label empty instead of showing "-1m".
        if (item.getDistance() == -1) {
            helper.setText(R.id.tv_distance, "");
        } else {
            // Up to 999 m the label prints whole metres, so 850 gives "850m". From 1000 m it
            // switches to km, dividing by 1000.0 through AccurateCalculation.div with a scale
            // argument of 2, so 1530 takes the km branch.
            if (item.getDistance() > 999) {
                helper.setText(R.id.tv_distance, AccurateCalculation.div(item.getDistance(), 1000.0, 2) + "km");
            } else {
                helper.setText(R.id.tv_distance, item.getDistance() + "m");
            }
        }
    }
}
