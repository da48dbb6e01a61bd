/*
 * Connects ShoppingCartFragment's view fields to the views found by id in its layout, and routes
 * clicks on six of those views to the fragment's onClick. The constructor looks up each required
 * view, casts it where the field type is narrower than View, and keeps every clicked view so its
 * listener can be removed later. unbind reverses all of this: it nulls the bound fields, clears
 * the listeners and finally drops the target, so a second call throws.
 */
package com.belrivia.ui.newretail.shoppingcart.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; its null state is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Clicked views are kept here only so unbind can remove their listeners.
     */
    private View allCountClick;
    private View allCbClick;
    private View editTvClick;
    private View ivBackClick;
    private View cityDeliveryClick;
    private View expressDeliveryClick;


    public ShoppingCartFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The description string names the field in the error raised when the layout lacks that
        // id.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.rv = finder.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rv'", RecyclerView.class);
        target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
        target.allPrice = finder.findRequiredViewAsType(source, R.id.all_count_price, "field 'allPrice'", TextView.class);
        // One lookup serves both the allCount field and the click handler, and the description
        // names both for error messages.
        View view1 = finder.findRequiredView(source, R.id.all_selected_goods_count, "field 'allCount' and method 'onClick'");
        target.allCount = finder.castView(view1, R.id.all_selected_goods_count, "field 'allCount'", TextView.class);
        allCountClick = view1;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
        // itself, then forwards to onClick, which switches on the view id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.all_cb, "field 'allCb' and method 'onClick'");
        target.allCb = finder.castView(view2, R.id.all_cb, "field 'allCb'", CheckBox.class);
        allCbClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onClick'");
        target.editTv = finder.castView(view3, R.id.edit_tv, "field 'editTv'", TextView.class);
        editTvClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view4 = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view4, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view5 = finder.findRequiredView(source, R.id.city_delivery, "field 'cityDelivery' and method 'onClick'");
        target.cityDelivery = finder.castView(view5, R.id.city_delivery, "field 'cityDelivery'", TextView.class);
        cityDeliveryClick = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The two delivery underline views are plain Views with no click handler, so they need
        // neither a cast nor a listener.
        target.cityDeliveryLine = finder.findRequiredView(source, R.id.city_delivery_line, "field 'cityDeliveryLine'");

        View view6 = finder.findRequiredView(source, R.id.express_delivery, "field 'expressDelivery' and method 'onClick'");
        target.expressDelivery = finder.castView(view6, R.id.express_delivery, "field 'expressDelivery'", TextView.class);
        expressDeliveryClick = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.expressDeliveryLine = finder.findRequiredView(source, R.id.express_delivery_line, "field 'expressDeliveryLine'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since target is only nulled as the last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.view = null;
        target.rv = null;
        target.sr = null;
        target.allPrice = null;
        target.allCount = null;
        target.allCb = null;
        target.editTv = null;
        target.ivBack = null;
        target.cityDelivery = null;
        target.cityDeliveryLine = null;
        target.expressDelivery = null;
        target.expressDeliveryLine = null;
        // Removing the listeners stops the views from keeping the fragment reachable through
        // target.onClick.
        allCountClick.setOnClickListener(null);
        allCountClick = null;
        allCbClick.setOnClickListener(null);
        allCbClick = null;
        editTvClick.setOnClickListener(null);
        editTvClick = null;
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        cityDeliveryClick.setOnClickListener(null);
        cityDeliveryClick = null;
        expressDeliveryClick.setOnClickListener(null);
        expressDeliveryClick = null;
        this.target = null;
    }
}
