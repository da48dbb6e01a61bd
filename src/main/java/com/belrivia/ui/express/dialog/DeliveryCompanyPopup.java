/*
 * Bottom sheet listing delivery companies in a vertical list with dividers. Tapping a row posts an
 * ExpressInfoEvent of type EXPRESS_COMPANY on the default EventBus, carrying that company's id,
 * name and admin id, and then closes the sheet. The choice therefore reaches subscribers rather
 * than coming back as a return value. refreshData swaps the adapter's data and the list used to
 * resolve taps in the same call.
 */
package com.belrivia.ui.express.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.ExpressBean;
import com.belrivia.ui.express.adapter.DeliveryCompanyAdapter;
import com.belrivia.ui.express.event.ExpressInfoEvent;
import com.belrivia.util.SystemUtil;
import com.belrivia.widget.RecycleViewDivider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 快递弹出窗
 */
public class DeliveryCompanyPopup extends BottomPopupView {
    /**
     * The click handler reads this list by position, so it must hold the same list the adapter
     * shows.
     */
    private List<ExpressBean.ListBean> expressBeans;
    private Context context;
    private DeliveryCompanyAdapter adapter;

    public DeliveryCompanyPopup(@NonNull Context context, List<ExpressBean.ListBean> data) {
        super(context);
        this.context = context;
        this.expressBeans = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv_delivery_company);
        // The adapter is built in onCreate, so refreshData needs onCreate to have run first, or
        // adapter is still null.
        adapter = new DeliveryCompanyAdapter(R.layout.item_delivery_company, expressBeans, context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Adds a 1dp divider in color_f4 between rows.
        rv.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(1.0f),
                ContextCompat.getColor(context, R.color.color_f4)));

        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped company in expressBeans rather than in the adapter's data,
                // which is why refreshData updates both.
                EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_COMPANY,
                        expressBeans.get(position).getId(),
                        expressBeans.get(position).getExpress_name(),
                        expressBeans.get(position).getAdmin_id()));
                dismiss();
            }
        });

    }

    public void refreshData(List<ExpressBean.ListBean> list) {
        // The adapter and expressBeans change together, keeping tap positions aligned with what is
        // drawn.
        adapter.setNewData(list);
        this.expressBeans = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_delivery_company;
    }
}
