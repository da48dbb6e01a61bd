// Stand-in for the Android-PickerView library's TimePickerView: one wheel per shown date field (year,
// month, day, hour, minute, second), kept inside the start..end range; 确定 reports the picked Date.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Keeps one Calendar and rebuilds every shown wheel after each pick. pick sets the field, clamps
 * the whole date into start..end, and then asks bound for each wheel's range. bound narrows a
 * field to the limit's value only while all higher fields equal that limit's. The month wheel
 * stores 0-based values but shows them plus one.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheelOf = new WheelView[6];
    private final int[] low = new int[6];
    private Calendar current, start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate;
        end = options.endDate;
        current = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        for (int f = 0; f < 6; f++) {
            if (!options.type[f]) continue;
            int field = f;
            wheelOf[f] = addWheel();
            if (options.labels != null) wheelOf[f].setLabel(options.labels[f]);
            wheelOf[f].setOnItemSelectedListener(index -> pick(field, low[field] + index));
        }
        pick(0, current.get(Calendar.YEAR));
    }

    /** Sets one field (keeping the day valid in the new month), clamps to the range and refills the wheels. */
    private void pick(int f, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(FIELDS[f], value);
        if (f != 2) current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (start != null && current.before(start)) current = (Calendar) start.clone();
        if (end != null && current.after(end)) current = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            if (wheelOf[i] == null) continue;
            low[i] = bound(i, start, true);
            int high = bound(i, end, false);
            wheelOf[i].setAdapter(numbers(low[i], high, i == 1 ? 1 : 0));
            wheelOf[i].setCurrentItem(current.get(FIELDS[i]) - low[i]);
        }
    }

    /** The lowest / highest value field f may take given the higher fields picked so far. */
    private int bound(int f, Calendar limit, boolean lowest) {
        boolean atLimit = limit != null;
        for (int j = 0; j < f && atLimit; j++) atLimit = current.get(FIELDS[j]) == limit.get(FIELDS[j]);
        if (atLimit) return limit.get(FIELDS[f]);
        if (f == 0) return lowest ? 1900 : 2100;
        return lowest ? current.getActualMinimum(FIELDS[f]) : current.getActualMaximum(FIELDS[f]);
    }

    private static WheelAdapter<Integer> numbers(int from, int to, int shown) {
        return new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return to - from + 1;
            }

            @Override
            public Integer getItem(int index) {
                return from + index + shown;
            }

            @Override
            public int indexOf(Integer o) {
                return o - from - shown;
            }
        };
    }

    @Override
    protected void onSubmit() {
        options.timeSelectListener.onTimeSelect(new Date(current.getTimeInMillis()), clickView);
    }
}
