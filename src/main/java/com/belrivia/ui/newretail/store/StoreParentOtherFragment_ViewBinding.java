/*
 * Looks up the fragment's TabLayout and NotConflictViewPager by id in source and assigns them to
 * its tab and vp fields. A required view that is missing or of the wrong type fails here at
 * construction. unbind nulls both fields and the stored target.
 */
package com.belrivia.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;

public class StoreParentOtherFragment_ViewBinding<T extends StoreParentOtherFragment> implements Unbinder {
    protected T target;

    public StoreParentOtherFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NotConflictViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind clears target, so unbinding twice is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tab = null;
        target.vp = null;

        this.target = null;
    }
}
