/*
 * Connects the ButterKnife ViewBinder interface to the logistics fragment: bind creates an
 * ExpressOrderLogisticsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderLogisticsFragment_ViewBinder implements ViewBinder<ExpressOrderLogisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderLogisticsFragment target, Object source) {
    return new ExpressOrderLogisticsFragment_ViewBinding<>(target, finder, source);
  }
}
