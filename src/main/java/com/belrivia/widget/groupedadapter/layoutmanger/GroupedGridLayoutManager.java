/*
 * A GridLayoutManager whose span lookup asks the grouped adapter what each position is. Headers
 * and footers get the full span count, so each sits on its own row, and children get
 * getChildSpanSize.
 */
package com.belrivia.widget.groupedadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrivia.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * 分组列表的网格布局：头部和尾部占满一行，子项占 getChildSpanSize 列（默认 1）
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int kind = adapter.judgeType(position);
                if (kind == GroupedRecyclerViewAdapter.TYPE_CHILD) {
                    int group = adapter.getGroupPositionForPosition(position);
                    return getChildSpanSize(group, adapter.getChildPositionForPosition(group, position));
                }
                return getSpanCount();
            }
        });
    }

    /**
     * Override this to widen children; returning the span count makes a child fill its row.
     */
    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
