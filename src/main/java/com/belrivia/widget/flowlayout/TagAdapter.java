/*
 * Holds the tag data and the set of positions to show as selected. TagFlowLayout reads both when
 * it builds its tags and rewrites the set on each tap.
 */
package com.belrivia.widget.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据适配器：getView 为每个数据项创建标签 View
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> selectedList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * 预先选中的位置，TagFlowLayout 创建标签时按它设置选中状态
     */
    public void setSelectedList(int... positions) {
        // Replaces the set rather than adding to it. Calling with no positions clears it, and
        // repeated positions collapse into one.
        selectedList.clear();
        for (int p : positions) {
            selectedList.add(p);
        }
    }

    Set<Integer> getSelectedList() {
        return selectedList;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
