// Stand-in for the XBanner library's XBanner: a ViewPager of banner pages, one per model. A page is the
// given item layout (or a plain ImageView); the XBannerAdapter fills it, a LocalImageInfo page shows its
// resource by itself. Auto play turns to the next page every few seconds while attached; a tap reports
// the model to the OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.LocalImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's banner, this one draws no page indicator.
 */
public class XBanner extends FrameLayout {
    private static final long INTERVAL = 5000;
    private final ViewPager pager;
    private final List<Object> models = new ArrayList<>();
    private int itemLayout;
    private boolean autoPlay;
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // From the last page this jumps back to page 0 across every page in between, because
            // the pager holds exactly one page per model; the library's banner instead keeps
            // scrolling forward into the first page again.
            if (models.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
            postDelayed(this, INTERVAL);
        }
    };

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Lets the neighbouring pages show at the sides of the current one. */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        setClipChildren(!clipChildrenMode);
        pager.setClipChildren(!clipChildrenMode);
        int side = clipChildrenMode ? (int) (30 * getResources().getDisplayMetrics().density) : 0;
        pager.setPadding(side, 0, side, 0);
        pager.setClipToPadding(!clipChildrenMode);
    }

    public void setBannerData(List<?> models) {
        setBannerData(0, models);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        itemLayout = layoutResId;
        this.models.clear();
        this.models.addAll(models);
        pager.setAdapter(new Pages());
        restart();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    private void restart() {
        removeCallbacks(next);
        if (autoPlay && isAttachedToWindow()) postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = itemLayout != 0
                    ? LayoutInflater.from(getContext()).inflate(itemLayout, container, false)
                    : new ImageView(getContext());
            Object model = models.get(position);
            if (page instanceof ImageView) ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (model instanceof LocalImageInfo && page instanceof ImageView) {
                ((ImageView) page).setImageResource(((LocalImageInfo) model).getXBannerUrl());
            } else if (adapter != null) {
                adapter.loadBanner(XBanner.this, model, page, position);
            }
            page.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onItemClick(XBanner.this, model, v, position);
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
