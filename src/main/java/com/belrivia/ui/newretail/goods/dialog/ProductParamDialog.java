/*
 * Bottom sheet that lists a goods item's parameters as key and value rows through
 * GoodsParamAdapter and closes on the complete button.
 */
package com.belrivia.ui.newretail.goods.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.NewGoodsDetailsBean;
import com.belrivia.ui.newretail.goods.adapter.GoodsParamAdapter;

import java.util.List;

public class ProductParamDialog extends BottomPopupView {

    private RecyclerView rv;
    private Context context;
    /**
     * Passed to the adapter as given; a null or empty list shows no rows.
     */
    private List<NewGoodsDetailsBean.GoodsParam> data;

    public ProductParamDialog(@NonNull Context context, List<NewGoodsDetailsBean.GoodsParam> data) {
        super(context);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The row layout must contain tv_param_key and tv_param_value, which the adapter fills.
        GoodsParamAdapter adapter=new GoodsParamAdapter(R.layout.item_goods_param,data);
        rv.setAdapter(adapter);
        // Completing only closes the popup; nothing is reported back to the caller.
        findViewById(R.id.tv_complete).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_param;
    }
}
