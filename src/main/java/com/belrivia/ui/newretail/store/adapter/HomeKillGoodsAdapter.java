/*
 * Renders each kill-goods item with a rounded-corner image, its name and price, and an original
 * price prefixed with ¥ and struck through.
 */
package com.belrivia.ui.newretail.store.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.KillGoodsBean;

import java.util.List;

public class HomeKillGoodsAdapter extends BaseQuickAdapter<KillGoodsBean.ItemBean, BaseViewHolder>{
    public HomeKillGoodsAdapter(@Nullable List<KillGoodsBean.ItemBean> data) {
        super(R.layout.item_store_kill_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KillGoodsBean.ItemBean item) {
        ImageLoader.loadRoundCorner(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods_icon), 5.0F);
        helper.setText(R.id.tv_goods_title, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getGoods_price());
        helper.setText(R.id.tv_original_price, "¥" + item.getOriginal_price());
        TextView tv = helper.getView(R.id.tv_original_price);
        // OR-ing the strike flag keeps the paint's other flags. Rows are recycled, so the flag
        // simply stays set.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Hidden when the original price is empty; otherwise an empty value would still show a
        // lone "¥", because the prefix was added above.
        helper.setGone(R.id.tv_original_price, TextUtils.isEmpty(item.getOriginal_price()));
    }
}
