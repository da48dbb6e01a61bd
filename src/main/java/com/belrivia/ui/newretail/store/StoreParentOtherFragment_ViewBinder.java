/*
 * Lets ButterKnife bind a StoreParentOtherFragment by creating its ViewBinding, whose Unbinder
 * later clears the bound fields.
 */
package com.belrivia.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreParentOtherFragment_ViewBinder implements ViewBinder<StoreParentOtherFragment> {
    @Override
    public Unbinder bind(Finder finder, StoreParentOtherFragment target, Object source) {
        return new StoreParentOtherFragment_ViewBinding<>(target, finder, source);
    }
}
