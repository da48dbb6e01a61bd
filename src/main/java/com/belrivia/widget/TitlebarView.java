/*
 * Builds a title bar in code. The constructor reads the XML attributes, then adds a left icon, a
 * centred single-line title and a right text/icon view to this RelativeLayout. Taps on the two
 * side views go to the OnViewClick set through setOnViewClick. The listener is read at tap time,
 * so it may be set at any point after construction. setTitle changes only the centre text.
 */
package com.belrivia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivia.R;
import com.belrivia.util.SystemUtil;

/**
 * 标题栏：左侧返回按钮，居中标题，右侧文字或图标按钮。
 * XML 属性：tb_title、tb_left_icon、tb_right_text、tb_right_icon
 */
public class TitlebarView extends RelativeLayout {

    private final TextView tvTitle;
    private OnViewClick onViewClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background given in XML is kept; white is applied only when none was set.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(SystemUtil.dp2px(44));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView);
        String title = ta.getString(R.styleable.TitlebarView_tb_title);
        // Without tb_left_icon the left button shows R.mipmap.back_black. A missing tb_right_icon
        // yields 0, which means no icon.
        int leftIcon = ta.getResourceId(R.styleable.TitlebarView_tb_left_icon, R.mipmap.back_black);
        String rightText = ta.getString(R.styleable.TitlebarView_tb_right_text);
        int rightIcon = ta.getResourceId(R.styleable.TitlebarView_tb_right_icon, 0);
        // All values are copied out before recycle, because the TypedArray must not be read
        // afterwards.
        ta.recycle();

        int pad = SystemUtil.dp2px(12);
        ImageView ivLeft = new ImageView(context);
        ivLeft.setImageResource(leftIcon);
        ivLeft.setPadding(pad, pad, pad, pad);
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftLp.addRule(ALIGN_PARENT_LEFT);
        leftLp.addRule(CENTER_VERTICAL);
        addView(ivLeft, leftLp);
        ivLeft.setOnClickListener(v -> {
            if (onViewClick != null) {
                onViewClick.leftClick();
            }
        });

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(title);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        // The 60dp side margins keep a long title, which is cut with an ellipsis at the end, from
        // running under the side buttons.
        titleLp.leftMargin = titleLp.rightMargin = SystemUtil.dp2px(60);
        addView(tvTitle, titleLp);

        TextView tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, pad, pad, pad);
        tvRight.setText(rightText);
        // The right view is added even with no text and no icon; it is then an empty padded area
        // that still takes taps. An icon is drawn to the left of any text.
        if (rightIcon != 0) {
            tvRight.setCompoundDrawablesWithIntrinsicBounds(rightIcon, 0, 0, 0);
        }
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        rightLp.addRule(CENTER_VERTICAL);
        addView(tvRight, rightLp);
        tvRight.setOnClickListener(v -> {
            if (onViewClick != null) {
                onViewClick.rightClick();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    /**
     * Callbacks for taps on the left icon and the right view. Each fires only when a listener is
     * set.
     */
    public interface OnViewClick {
        void leftClick();

        void rightClick();
    }
}
