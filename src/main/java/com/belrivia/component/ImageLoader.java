/*
 * Static helpers that load a URL or a resource into an ImageView through Glide. They differ in
 * placeholder, crop shape and whether the request is tied to a Context or a Fragment. Every
 * variant that takes a placeholder shows the same drawable while loading and on error, and loadImg
 * and loadRoundCorner fall back to R.mipmap.placeholder_photo.
 */
package com.belrivia.component;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belrivia.R;
import com.belrivia.util.SystemUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    /**
     * No placeholder or error drawable is set here.
     */
    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    /**
     * 加载中和失败时显示 placeholder
     */
    public static void load(Context context, String url, ImageView iv, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(iv);
    }

    /**
     * 默认占位图
     */
    public static void loadImg(Context context, String url, ImageView iv) {
        loadImg(context, url, iv, R.mipmap.placeholder_photo);
    }

    public static void loadImg(Context context, String url, ImageView iv, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(iv);
    }

    /**
     * 圆形图片
     */
    public static void loadCircle(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /**
     * Binding to the fragment lets Glide pause and clear the request with the fragment's lifecycle
     * rather than the activity's.
     */
    public static void loadCircle(Fragment fragment, String url, ImageView iv) {
        Glide.with(fragment).load(url).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    public static void loadCircle(Context context, String url, ImageView iv, int placeholder) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(iv);
    }

    /**
     * 居中裁剪并切圆角，radius 为像素
     */
    public static void loadRoundCorner(Context context, String url, ImageView iv, float radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image that
        // fills the view. The radius is truncated to an int, so 12.7f becomes 12.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners((int) radius))
                .placeholder(R.mipmap.placeholder_photo).error(R.mipmap.placeholder_photo).into(iv);
    }

    /**
     * 5dp 圆角
     */
    public static void loadRoundImage(Context context, String url, ImageView iv) {
        // The 5dp is turned into pixels by SystemUtil.dp2px before it reaches loadRoundCorner.
        loadRoundCorner(context, url, iv, SystemUtil.dp2px(5));
    }

    /**
     * 播放 gif 资源
     */
    public static void loadGif(Context context, int resId, ImageView iv) {
        // asGif makes Glide decode the resource as an animated GIF.
        Glide.with(context).asGif().load(resId).into(iv);
    }
}
