/*
 * Reserves transparent spacing around grid items without drawing anything, splitting each column's
 * share of the spacing so all columns end up the same width.
 */
package com.belrivia.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距（透明）：列与列、行与行之间留 dividerWidth，各列宽度相等；
 * includeEdge 为 true 时四周再留 edgeWidth
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final int edgeWidth;
    private final boolean includeEdge;

    public GridDividerItemDecoration(Context context, int dividerWidth, int edgeWidth, boolean includeEdge) {
        this.dividerWidth = dividerWidth;
        this.edgeWidth = edgeWidth;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        int column = position % spanCount;
        int edge = includeEdge ? edgeWidth : 0;
        // 每列左右留白之和相同：两侧 edge，中间 (spanCount - 1) 个 dividerWidth
        int total = 2 * edge + (spanCount - 1) * dividerWidth;
        // Integer division drops the remainder, so columns may differ by a pixel.
        int each = total / spanCount;
        // With 3 columns, divider 10 and edge 20, each is 20 and the columns get left/right of
        // 20/0, 10/10 and 0/20, giving 10 px between neighbours and 20 px at both sides.
        outRect.left = edge + column * (dividerWidth - each);
        outRect.right = each - outRect.left;
        // Only the first row gets top space.
        outRect.top = position < spanCount ? edge : 0;
        // An item is in the last row when its row index equals the final item's row index; that
        // row gets the edge below it instead of a divider.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        outRect.bottom = lastRow ? edge : dividerWidth;
    }
}
