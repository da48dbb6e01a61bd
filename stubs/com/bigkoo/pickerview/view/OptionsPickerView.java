// Stand-in for the Android-PickerView library's OptionsPickerView: one to three linked wheels (the second
// shows the sub-list of the first wheel's item, the third that of the second); 确定 reports the indexes.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Shows up to three linked wheels: setPicker builds them, and choosing in wheel one refills wheel
 * two from options2 at that index, which refills wheel three from options3. On submit it reports
 * the current indexes, with 0 for each absent wheel.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private WheelView wheel1, wheel2, wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheels.removeAllViews();
        options2 = options2Items;
        options3 = options3Items;
        wheel1 = addWheel();
        wheel1.setAdapter(adapter(options1Items));
        wheel1.setOnItemSelectedListener(index -> fill2());
        wheel2 = options2 == null ? null : addWheel();
        wheel3 = options3 == null ? null : addWheel();
        if (wheel2 != null) wheel2.setOnItemSelectedListener(index -> fill3());
        fill2();
    }

    private void fill2() {
        if (wheel2 == null) return;
        wheel2.setAdapter(adapter(sub(options2, wheel1.getCurrentItem())));
        fill3();
    }

    private void fill3() {
        if (wheel3 == null) return;
        List<List<T>> level = sub(options3, wheel1.getCurrentItem());
        wheel3.setAdapter(adapter(sub(level, wheel2.getCurrentItem())));
    }

    private static <E> List<E> sub(List<List<E>> lists, int index) {
        return index < lists.size() ? lists.get(index) : Collections.emptyList();
    }

    private static <E> WheelAdapter<E> adapter(List<E> items) {
        return new WheelAdapter<E>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public E getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(E o) {
                return items.indexOf(o);
            }
        };
    }

    @Override
    protected void onSubmit() {
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem(),
                wheel3 == null ? 0 : wheel3.getCurrentItem(), clickView);
    }
}
