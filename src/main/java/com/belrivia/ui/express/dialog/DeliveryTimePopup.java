/*
 * Bottom sheet for picking a delivery day and a time slot from a GetDateBean. Days appear in a
 * list with the first one preselected, the wheel shows the chosen day's slots, and selectIndex
 * follows the wheel. onCreate builds the views from the constructor's bean; setData later refills
 * the title, days and wheel and shows the sheet. Confirming posts an ExpressInfoEvent of type
 * EXPRESS_TIME on the default EventBus with the slot value and the day plus slot text. hourList,
 * day and selectIndex are the state these paths share.
 */
package com.belrivia.ui.express.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.belrivia.R;
import com.belrivia.model.bean.GetDateBean;
import com.belrivia.model.bean.SelectBean;
import com.belrivia.ui.express.adapter.DeliveryDayAdapter;
import com.belrivia.ui.express.adapter.TimeWheelAdapter;
import com.belrivia.ui.express.event.ExpressInfoEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 配送时间弹出窗
 */
public class DeliveryTimePopup extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private String title;
    /**
     * Source of slot lists for day taps; setData replaces it, so later taps read the new days.
     */
    private GetDateBean bean;
    private List<SelectBean> dayList = new ArrayList<>();
    private List<GetDateBean.ListBean.TimeBean> hourList = new ArrayList<>();
    private DeliveryDayAdapter deliveryDayAdapter;
    private RecyclerView rvDay;
    private WheelView wv;
    private TextView tvTitle;
    /**
     * Index into hourList; it is set back to 0 whenever the slot list changes, so it starts at the
     * first slot of the new list.
     */
    private int selectIndex;
    /**
     * Name of the chosen day, prefixed to the slot text in the posted event.
     */
    private String day;

    public DeliveryTimePopup(@NonNull Context context, String title, GetDateBean dateBean) {
        super(context);
        this.context = context;
        this.bean = dateBean;
        this.title = title;
    }

    /**
     * Uses tvTitle, the day adapter and the wheel built in onCreate, so the popup must already be
     * created. Any exception, such as get(0) on an empty list, shows the no-available-time toast
     * and skips show().
     */
    public void setData(String title, GetDateBean dateBean) {
        tvTitle.setText(title);
        dayList.clear();
        try {
            for (int i = 0; i < dateBean.getList().size(); i++) {
                // Index 0 is marked selected and becomes day, matching the wheel, which is loaded
                // with slot list 0 below.
                if (i == 0) {
                    dayList.add(new SelectBean(dateBean.getList().get(i).getDay(), true));
                    day = dayList.get(0).getName();
                } else {
                    dayList.add(new SelectBean(dateBean.getList().get(i).getDay(), false));
                }
            }

            // setNewInstance hands dayList to the adapter as its data.
            deliveryDayAdapter.setNewInstance(dayList);
            hourList = dateBean.getList().get(0).getTime();
            bean = dateBean;
            wv.setAdapter(new TimeWheelAdapter(transData(hourList)));
            wv.setCurrentItem(0);
            selectIndex = 0;

            // show is reached only after every step above succeeds, so an empty day list never
            // opens the sheet from here.
            show();
        } catch (Exception e) {
            ToastUtils.showShort("暂无可用时间");
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // If the day list is empty or null, dayList stays empty and only a toast appears; the
        // views below are still built.
        try {
            for (int i = 0; i < bean.getList().size(); i++) {
                if (i == 0) {
                    dayList.add(new SelectBean(bean.getList().get(i).getDay(), true));
                    day = dayList.get(0).getName();
                } else {
                    dayList.add(new SelectBean(bean.getList().get(i).getDay(), false));
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort("暂无可用时间");
        }

        findViewById(R.id.tv_sure_time).setOnClickListener(this);
        rvDay = findViewById(R.id.rv_delivery_day);
        tvTitle = findViewById(R.id.tv_delivery_title);
        rvDay.setLayoutManager(new LinearLayoutManager(context));
        deliveryDayAdapter = new DeliveryDayAdapter(R.layout.item_delivery_day, dayList);
        wv = findViewById(R.id.wv);
        wv.setCyclic(false);
        wv.setTextColorOut(ContextCompat.getColor(context, R.color.color_e1));
        wv.setTextColorCenter(ContextCompat.getColor(context, R.color.app_blue));

        deliveryDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the previously selected row, using the position and name the adapter
                // captured while binding, and then marks the tapped row, so one day shows as
                // selected.
                deliveryDayAdapter.setData(deliveryDayAdapter.getLastSelectItem(), new SelectBean(deliveryDayAdapter.getLastSelectName(), false));
                deliveryDayAdapter.setData(position, new SelectBean(dayList.get(position).getName(), true));

                // The wheel gets the tapped day's slots, and hourList, day and selectIndex are
                // updated to match, so confirm reads the same list the wheel shows.
                wv.setAdapter(new TimeWheelAdapter(transData(bean.getList().get(position).getTime())));
                hourList = bean.getList().get(position).getTime();
                day = ((SelectBean) adapter.getData().get(position)).getName();
                wv.setCurrentItem(0);
                selectIndex = 0;
            }
        });

        rvDay.setAdapter(deliveryDayAdapter);

        wv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Tracks the wheel as it scrolls; confirm uses this value rather than reading the
                // wheel again.
                selectIndex = index;
            }
        });

        // The first fill of the wheel uses day 0; if the list is empty, this throws and only the
        // toast appears, and hourList stays the empty list it started as.
        try {
            wv.setAdapter(new TimeWheelAdapter(transData(bean.getList().get(0).getTime())));
            hourList = bean.getList().get(0).getTime();
        } catch (Exception e) {
            ToastUtils.showShort("暂无可用时间");
        }
        tvTitle.setText(title);
    }

    /**
     * Copies each slot's display text in order, so wheel index i matches hourList index i.
     */
    private List<String> transData(List<GetDateBean.ListBean.TimeBean> data) {
        List<String> hours = new ArrayList<>();
        for (GetDateBean.ListBean.TimeBean bean : data) {
            hours.add(bean.getShow());
        }
        return hours;
    }

    @Override
    public void onClick(View view) {
        // Rejects confirm when there is no slot list or the index is outside it, as with an empty
        // hourList and selectIndex 0.
        if (hourList == null || selectIndex >= hourList.size()) {
            ToastUtils.showShort("暂无可用时间");
            return;
        }

        // The event and the dismiss run 250 ms later; the event carries the slot value, the day
        // name plus slot text, and 0 as its last argument.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_TIME, hourList.get(selectIndex).getValue(), day + hourList.get(selectIndex).getShow(), 0));
                dismiss();
            }
        }, 250);
    }

    /**
     * Moves the wheel and selectIndex to the first slot.
     */
    public void resetUi() {
        // Leaves the day selection and hourList as they are, so the wheel returns to the first
        // slot of the day already chosen.
        wv.setCurrentItem(0);
        selectIndex = 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_delivery_time;
    }
}
