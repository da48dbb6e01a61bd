/*
 * A ViewHolder that caches its child views by id, with chainable setters for text and visibility
 * built on that cache.
 */
package com.belrivia.widget.groupedadapter.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表的 ViewHolder，缓存按 id 找到的子 View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int viewId) {
        View view = views.get(viewId);
        // An id that finds nothing stores null, so the lookup runs again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        // The id must name a TextView.
        TextView textView = get(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * 不可见时为 GONE
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        get(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
