/*
 * Builds one child view per adapter item and keeps at most one of them selected. setAdapter
 * removes the previous tags and marks each new tag from the adapter's selected set. It gives each
 * tag a tap handler that selects only that tag.
 */
package com.belrivia.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由 TagAdapter 提供标签，单选，点击的标签置为选中（View.setSelected）
 */
public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            // The selected set is read only here, so changing it later has no effect until
            // setAdapter runs again.
            tag.setSelected(adapter.getSelectedList().contains(i));
            final int position = i;
            tag.setOnClickListener(v -> {
                // Clearing by child index relies on the children being the tags in adapter order,
                // as they are added below.
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(j == position);
                }
                // Keeps the adapter's set in step with the single visible selection.
                adapter.setSelectedList(position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
