/*
 * Binds RechargeFragment by creating a RechargeFragment_ViewBinding, which finds the views and
 * attaches listeners, and returns it as the Unbinder.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeFragment_ViewBinder implements ViewBinder<RechargeFragment> {
    @Override
    public Unbinder bind(Finder finder, RechargeFragment target, Object source) {
        return new RechargeFragment_ViewBinding<>(target, finder, source);
    }
}
