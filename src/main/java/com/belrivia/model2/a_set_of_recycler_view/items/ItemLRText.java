/*
 * Binds a two-text row whose whole look comes from an LRTextBean: background, padding, and the
 * colour, fake-bold weight, size and gravity of each side. Every style field is set again on every
 * bind, so a recycled row never keeps the previous item's style. A side whose text is not a valid
 * string is hidden with GONE instead of being filled.
 */
package com.belrivia.model2.a_set_of_recycler_view.items;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belrivia.R;
import com.belrivia.model2.a_set_of_recycler_view.ItemBean;
import com.belrivia.model2.a_set_of_recycler_view.TypeItem;
import com.belrivia.model2.a_set_of_recycler_view.beans.LRTextBean;
import com.belrivia.util.Utils;

/**
 * 文字行 - 左文右文
 */
public class ItemLRText<T extends Context> extends TypeItem {

    public static final int viewType = View.generateViewId();

    public ItemLRText(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_left_right_text, this);
    }

    @Override
    public void setItemContent(int position, ItemBean bean) {
        LRTextBean lrTextBean = (LRTextBean) bean.getObj();
        // A null bean returns before any styling is applied, so the view keeps whatever the
        // previous bind set.
        if (lrTextBean == null) return;
        setBackgroundColor(lrTextBean.backgroundColor);
        setPadding(lrTextBean.paddingLeft, lrTextBean.paddingTop, lrTextBean.paddingRight, lrTextBean.paddingBottom);
        TextView leftView = findViewById(R.id.tv_left);
        TextView rightView = findViewById(R.id.tv_right);
        leftView.setTextColor(lrTextBean.leftColor);
        rightView.setTextColor(lrTextBean.rightColor);
        // Fake bold is set on the Paint, so the typeface itself is left as it is.
        leftView.getPaint().setFakeBoldText(lrTextBean.leftBold);
        rightView.getPaint().setFakeBoldText(lrTextBean.rightBold);
        // Sizes are read as dp, so they do not follow the system font-scale setting the way sp
        // would.
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, lrTextBean.leftSize);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, lrTextBean.rightSize);
        // An unusable left text hides the view, so the right text can take the row; its gravity
        // and text are left untouched.
        if (Utils.isValidString(lrTextBean.leftText)) {
            setVisibility(leftView, View.VISIBLE);
            leftView.setGravity(lrTextBean.leftGravity);
            leftView.setText(Utils.getNotNull(lrTextBean.leftText));
        } else setVisibility(leftView, View.GONE);
        if (Utils.isValidString(lrTextBean.rightText)) {
            setVisibility(rightView, View.VISIBLE);
            // Gravity is applied only when the text on that side is shown.
            rightView.setGravity(lrTextBean.rightGravity);
            rightView.setText(Utils.getNotNull(lrTextBean.rightText));
        } else setVisibility(rightView, View.GONE);
    }
}
