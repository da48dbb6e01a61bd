/*
 * Entry point for binding StoreFragment: bind only builds a StoreFragment_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.belrivia.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreFragment_ViewBinder implements ViewBinder<StoreFragment> {
    @SuppressWarnings("unchecked")
    @Override
    public Unbinder bind(Finder finder, StoreFragment target, Object source) {
        return new StoreFragment_ViewBinding<>(target, finder, source);
    }
}
