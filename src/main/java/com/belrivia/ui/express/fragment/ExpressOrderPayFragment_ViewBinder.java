/*
 * Binds an ExpressOrderPayFragment by creating an ExpressOrderPayFragment_ViewBinding for the
 * target and source, returned as its Unbinder.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderPayFragment_ViewBinder implements ViewBinder<ExpressOrderPayFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderPayFragment target, Object source) {
    return new ExpressOrderPayFragment_ViewBinding<>(target, finder, source);
  }
}
