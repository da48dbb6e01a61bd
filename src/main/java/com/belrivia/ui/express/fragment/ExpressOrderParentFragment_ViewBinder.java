/*
 * Binds an ExpressOrderParentFragment by creating an ExpressOrderParentFragment_ViewBinding for
 * it, returned as the Unbinder that later releases the views.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderParentFragment_ViewBinder implements ViewBinder<ExpressOrderParentFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderParentFragment target, Object source) {
    return new ExpressOrderParentFragment_ViewBinding<>(target, finder, source);
  }
}
