/*
 * Draws colored lines between RecyclerView items: getItemOffsets reserves the space, and onDraw
 * paints those strips under each visible child using the widths the layout manager reports back.
 * Grids get vertical lines between columns and horizontal lines under rows, while linear lists get
 * a line only along their scroll direction. Instances come only from the Builder, which turns
 * dimen resources into pixels.
 */
package com.belrivia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带颜色的网格分割线：horizontalSpan 为行与行之间横线的粗细，verticalSpan 为列与列之间竖线的粗细，
 * 各列宽度相等。showLastLine 为 true 时最后一行下方（横向列表为最后一项右侧）也留线。
 * 支持 GridLayoutManager 与 LinearLayoutManager（横向列表只有竖线）。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    /**
     * The paint's color is the only drawing state; if the Builder never sets one it stays 0, which
     * is fully transparent.
     */
    private final Paint paint = new Paint();

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.horizontalSpan = horizontalSpan;
        this.verticalSpan = verticalSpan;
        this.showLastLine = showLastLine;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first; any other
        // layout manager type fails the cast below.
        if (lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            int column = position % spanCount;
            // Example with 3 columns and verticalSpan 9: left/right come out as 0/6, 3/3 and 6/0,
            // so neighbours are 9 px apart and every column gives up 6 px.
            outRect.left = column * verticalSpan / spanCount;
            outRect.right = verticalSpan - (column + 1) * verticalSpan / spanCount;
            // An item is in the last row when its row index equals the final item's row index.
            boolean lastRow = position / spanCount == (count - 1) / spanCount;
            outRect.bottom = lastRow && !showLastLine ? 0 : horizontalSpan;
        } else if (((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            // A horizontal list gets only a vertical line to the right of each item.
            outRect.right = position == count - 1 && !showLastLine ? 0 : verticalSpan;
        } else {
            // A vertical list gets only a line below each item.
            outRect.bottom = position == count - 1 && !showLastLine ? 0 : horizontalSpan;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // No top offset is ever set, so lines are drawn only to the left, to the right and
            // below each child.
            int left = lm.getLeftDecorationWidth(child);
            int right = lm.getRightDecorationWidth(child);
            int bottom = lm.getBottomDecorationHeight(child);
            // 左右竖线
            c.drawRect(child.getLeft() - left, child.getTop(), child.getLeft(), child.getBottom() + bottom, paint);
            // The side strips run down through the bottom strip, so the corners where lines meet
            // are filled.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + right, child.getBottom() + bottom, paint);
            // 下方横线
            c.drawRect(child.getLeft() - left, child.getBottom(), child.getRight() + right, child.getBottom() + bottom, paint);
        }
    }

    /**
     * Unset fields stay 0 or false, which means no lines, a transparent color and no line after
     * the last item.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 横线粗细（dimen 资源）
         */
        public Builder setHorizontalSpan(int dimenRes) {
            // The dimen is resolved at once to whole pixels through the context given to the
            // Builder.
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * 竖线粗细（dimen 资源）
         */
        public Builder setVerticalSpan(int dimenRes) {
            // The int overload takes a dimen resource id; pass a float to give pixels directly.
            verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        /**
         * 竖线粗细（px）
         */
        public Builder setVerticalSpan(float px) {
            // Fractions are truncated, so 1.8f gives 1 px.
            verticalSpan = (int) px;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(horizontalSpan, verticalSpan, color, showLastLine);
        }
    }
}
