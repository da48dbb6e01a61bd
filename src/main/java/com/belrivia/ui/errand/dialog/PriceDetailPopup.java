/*
 * Partial-shadow popup that lists price detail rows from a PriceDetailBean in a vertical
 * RecyclerView through PriceDetailAdapter. The bean passed to the constructor fills the first
 * display, and setData later swaps in another bean's rows.
 */
package com.belrivia.ui.errand.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.PriceDetailBean;
import com.belrivia.ui.errand.adapter.PriceDetailAdapter;

public class PriceDetailPopup extends PartShadowPopupView {

    PriceDetailBean bean;
    Context context;
    RecyclerView rv;
    private PriceDetailAdapter adapter;

    public PriceDetailPopup(@NonNull Context context,PriceDetailBean bean) {
        super(context);

        this.bean = bean;
    }

    /**
     * Relies on the adapter created in onCreate, so it works only after the popup has been
     * created; the new bean is not stored in the bean field.
     */
    public void setData(PriceDetailBean bean){
        adapter.setNewData(bean.getList());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The adapter is built here rather than in the constructor, so setData has nothing to
        // update before the first show.
        adapter = new PriceDetailAdapter(R.layout.item_price_detail,bean.getList());
        rv = findViewById(R.id.rv_price_detail);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_price_detail;
    }

}
