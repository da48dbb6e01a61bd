/*
 * Lists flash-sale goods in two row layouts chosen by item type: one for a sale still running,
 * with a sold count and a purchase limit, and one for a sale that has ended. Each ItemBean reports
 * its own type, which must be KILL_STATUS_START or KILL_STATUS_OVER to map to a registered layout.
 * convert then fills the fields both layouts share (progress, image, price, name, struck-through
 * original price), plus the extras that only the running layout has.
 */
package com.belrivia.ui.newretail.goods.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrivia.R;
import com.belrivia.component.ImageLoader;
import com.belrivia.model.bean.KillGoodsBean;

import java.util.List;

public class KillGoodsListAdapter extends BaseMultiItemQuickAdapter<KillGoodsBean.ItemBean, BaseViewHolder> {

    public static final int KILL_STATUS_START = 0; // 抢购
    public static final int KILL_STATUS_OVER = 1; // 结束

    public KillGoodsListAdapter(@Nullable List<KillGoodsBean.ItemBean> data) {
        super(data);
        //绑定 layout 对应 ItemType
        addItemType(KILL_STATUS_START, R.layout.item_new_kill_list_goods);
        addItemType(KILL_STATUS_OVER, R.layout.item_new_kill_list_goods_over);
    }

    @Override
    protected void convert(BaseViewHolder helper, KillGoodsBean.ItemBean item) {
        // The view type already follows the item's type, so it tells which set of views this
        // holder contains.
        int type = helper.getItemViewType();
        switch (type) {
            case KILL_STATUS_START: //抢购开始
                //进度
                ((ProgressBar) helper.getView(R.id.progressBar)).setProgress(Integer.parseInt(item.getPlan()));
                helper.setText(R.id.tv_proportion, item.getPlan() + "%");
                helper.setText(R.id.tv_sale, "已抢" + item.getGoods_sales() + "件");
                // 图片
                ImageLoader.load(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods));
                //商品价格
                helper.setText(R.id.tv_price, item.getGoods_price());
                //商品名称
                helper.setText(R.id.tv_title, item.getGoods_name());
                //限购多少件
                helper.setText(R.id.tv_purchase_limit, "限购" + item.getPurchase() + "件");
                //是否显示限购
                helper.setGone(R.id.tv_purchase_limit, item.getPurchase().equals("0"));
                //显示原价，需要划线除去
                helper.setText(R.id.tv_original_price, "¥" + item.getOriginal_price());
                TextView textView = (TextView) helper.getView(R.id.tv_original_price);
                // OR-ing keeps the paint's other flags and adds strike-through. The flag is added
                // on every bind, so a recycled view carries it either way.
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //如果为空，就不显示
                helper.setGone(R.id.tv_original_price, TextUtils.isEmpty(item.getOriginal_price()));
                break;
            case KILL_STATUS_OVER://抢购结束
                //进度
                ((ProgressBar) helper.getView(R.id.progressBar)).setProgress(Integer.parseInt(item.getPlan()));
                helper.setText(R.id.tv_proportion, item.getPlan() + "%");
                // 图片
                ImageLoader.load(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods));
                //商品价格
                helper.setText(R.id.tv_price, item.getGoods_price());
                //商品名称
                helper.setText(R.id.tv_title, item.getGoods_name());
                //显示原价，需要划线除去
                helper.setText(R.id.tv_original_price, "¥" + item.getOriginal_price());
                TextView textView1 = (TextView) helper.getView(R.id.tv_original_price);
                textView1.getPaint().setFlags(textView1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //如果为空，就不显示
                helper.setGone(R.id.tv_original_price, TextUtils.isEmpty(item.getOriginal_price()));
                break;
        }

    }
}
