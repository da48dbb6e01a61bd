// Stand-in for the SmartRefreshLayout library's SmartRefreshLayout: a FrameLayout around one content view.
// Pulling down from the top of the content (past a trigger distance) refreshes, pulling up from its end
// loads more; each calls the listener, and the header/footer line stays up until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private TextView header, footer;
    private boolean enableRefresh = true, enableLoadMore = true;
    private boolean refreshing, loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop, trigger;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) children.add(getChildAt(i));
        for (View c : children) {
            if (c instanceof ClassicsHeader) setRefreshHeader((ClassicsHeader) c);
            else if (c instanceof ClassicsFooter) setRefreshFooter((ClassicsFooter) c);
        }
    }

    public void setRefreshHeader(ClassicsHeader h) {
        header = place(header, h, Gravity.TOP);
    }

    public void setRefreshFooter(ClassicsFooter f) {
        footer = place(footer, f, Gravity.BOTTOM);
    }

    private TextView place(TextView old, TextView v, int gravity) {
        if (old != null) removeView(old);
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return v;
    }

    /**
     * Returns nothing here, while the library's setters return the layout so that calls can be
     * chained.
     */
    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) {
        refreshListener = l;
        loadMoreListener = l;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    /**
     * The success flag is ignored here; in the library a false value makes the classic header show
     * its failure text before it closes.
     */
    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    public void finishRefresh(int delayed) {
        postDelayed(() -> {
            refreshing = false;
            if (header != null) header.setVisibility(GONE);
        }, delayed);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        if (footer != null) footer.setVisibility(GONE);
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    /**
     * Only three states exist here, and a pull still in progress reads as None; the library also
     * reports pull states such as PullDownToRefresh and ReleaseToRefresh while the finger moves.
     */
    public RefreshState getState() {
        return loading ? RefreshState.Loading : refreshing ? RefreshState.Refreshing : RefreshState.None;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c != header && c != footer) return c;
        }
        return null;
    }

    /** Decides from the finger's travel whether a pull down (refresh) or up (load more) has started. */
    private void decide(float dy) {
        if (pull != 0 || refreshing || loading) return;
        View c = content();
        if (dy > touchSlop && enableRefresh && (c == null || !c.canScrollVertically(-1))) pull = 1;
        else if (dy < -touchSlop && enableLoadMore && (c == null || !c.canScrollVertically(1))) pull = -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            decide(e.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                decide(dy);
                // Only the header's or footer's text and visibility change here; the content stays
                // in place instead of following the finger as it does in the library.
                if (pull > 0 && header != null) {
                    header.setVisibility(VISIBLE);
                    header.setText(dy >= trigger ? "释放立即刷新" : "下拉可以刷新");
                } else if (pull < 0 && footer != null) {
                    footer.setVisibility(VISIBLE);
                    footer.setText(-dy >= trigger ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = e.getActionMasked() == MotionEvent.ACTION_UP;
                if (pull > 0) {
                    if (up && dy >= trigger) startRefresh();
                    else if (header != null) header.setVisibility(GONE);
                } else if (pull < 0) {
                    if (up && -dy >= trigger) startLoadMore();
                    else if (footer != null) footer.setVisibility(GONE);
                }
                pull = 0;
                return true;
        }
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
            header.setText("正在刷新...");
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        if (footer != null) {
            footer.setVisibility(VISIBLE);
            footer.setText("正在加载...");
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }
}
