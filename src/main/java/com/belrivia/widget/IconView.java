/*
 * A vertical layout built in code, with an icon on top and a single-line title below. setSize
 * fixes the outer size, the icon size and the text size; setTitle sets the text, and loadImg loads
 * the icon from a URL through ImageLoader.
 */
package com.belrivia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivia.component.ImageLoader;
import com.belrivia.util.SystemUtil;

/**
 * 图标 + 文字的竖排入口（图标在上，文字在下）
 */
public class IconView extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvTitle;

    public IconView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ivIcon = new ImageView(context);
        // Lets the icon's bounds follow the image's aspect ratio when one dimension wraps its
        // content.
        ivIcon.setAdjustViewBounds(true);
        addView(ivIcon);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        // Long titles stay on one line instead of wrapping.
        tvTitle.setSingleLine();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Leaves a 6 dp gap between the icon and the title.
        lp.topMargin = SystemUtil.dp2px(6);
        addView(tvTitle, lp);
    }

    /**
     * @param width      整体宽（px 或 LayoutParams 常量）
     * @param height     整体高
     * @param imgWidth   图标宽
     * @param imgHeight  图标高
     * @param textSizeSp 文字大小（sp）
     */
    public void setSize(int width, int height, int imgWidth, int imgHeight, int textSizeSp) {
        // Replaces this view's own layout params; width and height may be pixel sizes or constants
        // such as MATCH_PARENT.
        setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
        ivIcon.setLayoutParams(new LayoutParams(imgWidth, imgHeight));
        // The size is given in sp, so it follows the user's font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void loadImg(String url) {
        ImageLoader.loadImg(getContext(), url, ivIcon);
    }
}
