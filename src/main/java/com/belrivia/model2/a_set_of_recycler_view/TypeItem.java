/*
 * Base for list rows: a FrameLayout that is its own row view. TypeAdapter builds it through a
 * Context constructor, calls setContentViewLayoutParamsPre and then setItemContent on each bind.
 */
package com.belrivia.model2.a_set_of_recycler_view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.belrivia.app.App;

public abstract class TypeItem<T extends Context> extends FrameLayout implements BaseItem {
//BaseItem接口提供了getView和setItemContent方法

//                setItemContent是设置每个Item页面视图里的TextView或Button等控件的文本。
//                而getView则获取整个Item页面的视图，以供TypeAdapter创建ViewHolder

    public TypeItem(@NonNull T context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly App.SCREEN_WIDTH, whatever the parent allows; the height
        // follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(App.SCREEN_WIDTH, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public View getView() {
        return this;
    }


    /**
     * Calls setVisibility only when the value actually changes.
     */
    protected void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Empty by default; subclasses override it to adjust layout before content is set.
     */
    public void setContentViewLayoutParamsPre(){

    }
}
