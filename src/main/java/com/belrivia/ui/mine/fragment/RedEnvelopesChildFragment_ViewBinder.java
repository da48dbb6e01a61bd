/*
 * Binds RedEnvelopesChildFragment by creating a RedEnvelopesChildFragment_ViewBinding for it and
 * returning that as the Unbinder.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedEnvelopesChildFragment_ViewBinder implements ViewBinder<RedEnvelopesChildFragment> {
    @Override
    public Unbinder bind(Finder finder, RedEnvelopesChildFragment target, Object source) {
        return new RedEnvelopesChildFragment_ViewBinding<>(target, finder, source);
    }
}
