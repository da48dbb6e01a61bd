/*
 * Binds a StoreParentBaseInfoFragment's store name, details, category, hours and mobile views to
 * its fields, and sends clicks on the mobile view and on re_look_goods to its onClickBtn. The
 * constructor looks up each view in source through the Finder, which fails with the given
 * description if a required view is missing or has the wrong type. unbind reverses all of this and
 * may run only once per binding.
 */
package com.belrivia.ui.newretail.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class StoreParentBaseInfoFragment_ViewBinding<T extends StoreParentBaseInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the mobile view after the field is
     * cleared.
     */
    private View view2131232120;

    private View view2131231481;

    public StoreParentBaseInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreDetails = finder.findRequiredViewAsType(source, R.id.tv_store_details, "field 'tvStoreDetails'", TextView.class);
        target.tvStoreCategory = finder.findRequiredViewAsType(source, R.id.tv_store_category, "field 'tvStoreCategory'", TextView.class);
        target.tvBusinessHours = finder.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
        // Fetched as a plain View first because it serves both the field and the click handler;
        // castView then checks that it is an ImageView.
        view2131232120 = finder.findRequiredView(source, R.id.tv_store_mobile, "field 'tvStoreMobile' and method 'onClickBtn'");
        target.tvStoreMobile = finder.castView(view2131232120, R.id.tv_store_mobile, "field 'tvStoreMobile'", ImageView.class);
        // The debouncing listener filters rapid repeat clicks before onClickBtn sees them, and the
        // handler gets the clicked view so it can tell the two sources apart.
        view2131232120.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });
        // re_look_goods has no field, so this reference exists only to attach and later remove its
        // listener.
        view2131231481 = finder.findRequiredView(source, R.id.re_look_goods, "method 'onClickBtn'");
        view2131231481.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvStoreName = null;
        target.tvStoreDetails = null;
        target.tvStoreCategory = null;
        target.tvBusinessHours = null;
        target.tvStoreMobile = null;

        // Listeners are removed before the references are dropped so the views no longer hold the
        // fragment through the anonymous classes.
        view2131232120.setOnClickListener(null);
        view2131232120 = null;
        view2131231481.setOnClickListener(null);
        view2131231481 = null;

        this.target = null;
    }
}
