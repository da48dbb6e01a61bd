package com.belrivia.ui.express.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel rows for the time slots of one day, shown as the given texts in list order.
 */
public class TimeWheelAdapter implements WheelAdapter<String> {

    private List<String> items;

    public TimeWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(String o) {
        return items.indexOf(o);
    }
}
