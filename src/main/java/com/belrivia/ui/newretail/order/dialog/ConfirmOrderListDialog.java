/*
 * Bottom sheet that lists the goods handed to its constructor, with a count header and a close
 * button. onCreate looks up the views, fills the header from the list size, and attaches a
 * vertical list with a 1dp divider; close only dismisses.
 */
package com.belrivia.ui.newretail.order.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.ui.newretail.order.adapter.ConfirmOrderGoodsDialogAdapter;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;

import java.util.List;

public class ConfirmOrderListDialog extends BottomPopupView {

    /**
     * Must be non-null by the time onCreate runs, since its size() and contents are used there.
     */
    private List<ConfirmOrderBean.GoodsBean> listGoods = null;
    private TextView tvCount;
    private ImageView close;
    private RecyclerView reGoodsMore;
    private ConfirmOrderGoodsDialogAdapter goodsDialogAdapter = null;
    /**
     * Kept for building the layout manager, the divider and its colour in onCreate.
     */
    private Context context = null;

    public ConfirmOrderListDialog(@NonNull Context context, List<ConfirmOrderBean.GoodsBean> listGoods) {
        super(context);
        this.listGoods = listGoods;
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvCount = findViewById(R.id.tv_count);
        close = findViewById(R.id.close);
        reGoodsMore = findViewById(R.id.re_goods_more);

        close.setOnClickListener(v -> dismiss());
        // Counts entries in the list, not summed quantities: three GoodsBean entries give "共3件".
        tvCount.setText("共" + listGoods.size() + "件");
        goodsDialogAdapter = new ConfirmOrderGoodsDialogAdapter(listGoods);
        // LinearLayoutManager defaults to vertical, so goods stack top to bottom.
        reGoodsMore.setLayoutManager(new LinearLayoutManager(context));
        // Divider is 1dp thick and coloured color_f4.
        reGoodsMore.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(1),
                ContextCompat.getColor(context, R.color.color_f4)));
        reGoodsMore.setAdapter(goodsDialogAdapter);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_confirm_goods;
    }
}
