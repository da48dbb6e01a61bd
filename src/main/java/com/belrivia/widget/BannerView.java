/*
 * A horizontally paged image carousel built on a ViewPager whose adapter reads a shared images
 * list of resource ids or URL strings. setViewUrls and setViewRes replace that list, refresh the
 * adapter and jump back to the first page. Each page is a new ImageView created on demand. Taps
 * and page changes go to optional listeners that are read when the event happens, so they can be
 * set before or after the images.
 */
package com.belrivia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrivia.component.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：网络图片（setViewUrls）或本地资源（setViewRes），左右滑动翻页
 */
public class BannerView extends FrameLayout {

    private final ViewPager viewPager;
    /**
     * Holds Integer resource ids or String URLs; instantiateItem picks the loading path from the
     * element's runtime type.
     */
    private final List<Object> images = new ArrayList<>();
    /**
     * Read only when a page is created, so pages that already exist keep their old scale type
     * until the images are set again.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private OnBannerItemClickListener onBannerItemClickListener;
    private BannerOnPageChangeListener bannerOnPageChangeListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerAdapter());
        // Passes on the new page index; with no listener set the change is ignored.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (bannerOnPageChangeListener != null) {
                    bannerOnPageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setViewUrls(List<String> urls) {
        setImages(urls);
    }

    public void setViewRes(List<Integer> resIds) {
        setImages(resIds);
    }

    private void setImages(List<?> list) {
        // Elements are copied into this list, so later changes to the caller's list do not show
        // up; a null list makes addAll throw.
        images.clear();
        images.addAll(list);
        // notifyDataSetChanged together with getItemPosition returning POSITION_NONE tears down
        // and rebuilds every page, so no page from the old list stays on screen.
        viewPager.getAdapter().notifyDataSetChanged();
        // Jumps to the first page without animation; with an empty list there are no pages and
        // nothing is shown.
        viewPager.setCurrentItem(0, false);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    public void setBannerOnPageChangeListener(BannerOnPageChangeListener listener) {
        this.bannerOnPageChangeListener = listener;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(scaleType);
            Object image = images.get(position);
            // Anything that is not an Integer is cast to String, so the list may hold only these
            // two types.
            if (image instanceof Integer) {
                iv.setImageResource((Integer) image);
            } else {
                ImageLoader.loadImg(container.getContext(), (String) image, iv);
            }
            // The lambda captures the page's position, which stays correct because every page is
            // rebuilt whenever the list changes.
            iv.setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onItemClick(position);
                }
            });
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // 数据整体替换后重建所有页
            return POSITION_NONE;
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface BannerOnPageChangeListener {
        void onPageSelected(int position);
    }
}
