/*
 * Adapts the search fragment to ButterKnife's ViewBinder. Each bind call creates a new binding,
 * which is returned as the Unbinder.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderSearchFragment_ViewBinder implements ViewBinder<ExpressOrderSearchFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderSearchFragment target, Object source) {
    return new ExpressOrderSearchFragment_ViewBinding<>(target, finder, source);
}
}
