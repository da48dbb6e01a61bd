/*
 * Flattens groups into one RecyclerView list; each group is an optional header, then its children,
 * then an optional footer. Every flat position is mapped back to its group, kind and child index
 * by walking the groups from the start through countGroupItem, so each lookup takes time
 * proportional to the number of groups. getItemViewType records which kind each view type came
 * from in typeKinds, and onCreateViewHolder reads that record to choose the header, footer or
 * child layout. notifiedCount holds the size last announced, so notifyGroupChanged can tell
 * whether a partial update still fits.
 */
package com.belrivia.widget.groupedadapter.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.widget.groupedadapter.holder.BaseViewHolder;

/**
 * 分组列表适配器：每组依次为 头部（可选）、子项、尾部（可选），平铺成一个 RecyclerView 列表。
 * 子类给出组数、每组子项数、各部分的布局和绑定；view type 可按组/子项自定义。
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Negative default types, returned when the getXxxViewType methods are not overridden.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_FOOTER = -2;
    public static final int TYPE_CHILD = -3;

    protected Context mContext;
    /**
     * view type → 所属部分（TYPE_HEADER/TYPE_FOOTER/TYPE_CHILD），创建 ViewHolder 时据此取布局
     */
    private final SparseIntArray typeKinds = new SparseIntArray();
    /**
     * 最近一次通知 RecyclerView 时的总项数
     */
    private int notifiedCount;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    /**
     * These receive the view type, not a group position, because onCreateViewHolder knows only the
     * type.
     */
    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Example: group 0 with a header, 2 children and a footer gives 4 items, and group 1 with
        // 3 children and no header or footer gives 3. The total is 7.
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int kind = judgeType(position);
        int viewType;
        if (kind == TYPE_HEADER) {
            viewType = getHeaderViewType(group);
        } else if (kind == TYPE_FOOTER) {
            viewType = getFooterViewType(group);
        } else {
            viewType = getChildViewType(group, getChildPositionForPosition(group, position));
        }
        // Each custom view type should come from only one kind. If a header and a child both
        // returned 5, the later put would decide the layout for both.
        typeKinds.put(viewType, kind);
        return viewType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView asks for the view type before it creates a holder, so the entry is there.
        // An unknown type falls back to the child layout.
        int kind = typeKinds.get(viewType, TYPE_CHILD);
        int layout = kind == TYPE_HEADER ? getHeaderLayout(viewType)
                : kind == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int kind = judgeType(position);
        if (kind == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (kind == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    /**
     * 列表位置属于头部、尾部还是子项
     */
    public int judgeType(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int count = countGroupItem(i);
            // In the example above, position 0 is group 0's header, position 3 is its footer, and
            // position 4 is a child of group 1.
            if (position < start + count) {
                if (hasHeader(i) && position == start) {
                    return TYPE_HEADER;
                }
                if (hasFooter(i) && position == start + count - 1) {
                    return TYPE_FOOTER;
                }
                return TYPE_CHILD;
            }
            start += count;
        }
        // Positions past the end are reported as children.
        return TYPE_CHILD;
    }

    /**
     * 列表位置所在的组，越界为 -1
     */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            start += countGroupItem(i);
            // Position 4 passes group 0, which ends at 4, and lands in group 1. Any position of 7
            // or more returns -1.
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 列表位置在组内的子项下标
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        int index = position - getPositionForGroup(groupPosition);
        // A header takes the group's first slot, so its children shift by one. Position 1 in group
        // 0 is child 0, and position 4 in group 1 (start 4, no header) is also child 0.
        return hasHeader(groupPosition) ? index - 1 : index;
    }

    /**
     * 组的第一项在列表中的位置
     */
    public int getPositionForGroup(int groupPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += countGroupItem(i);
        }
        return start;
    }

    private int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    /**
     * 数据整体变化，刷新全部
     */
    public void notifyDataChanged() {
        // The size is recorded before notifying, so later group updates compare against it.
        notifiedCount = getItemCount();
        notifyDataSetChanged();
    }

    /**
     * 刷新一组；总项数变了时只能整体刷新
     */
    public void notifyGroupChanged(int groupPosition) {
        int count = getItemCount();
        // notifiedCount starts at 0, so before the first notifyDataChanged any non-empty list
        // takes this full-refresh path. The same happens when a group has gained or lost items.
        if (count != notifiedCount) {
            notifyDataChanged();
            return;
        }
        // Marks every row of the group as changed, header and footer included, without moving any
        // rows.
        notifyItemRangeChanged(getPositionForGroup(groupPosition), countGroupItem(groupPosition));
    }
}
