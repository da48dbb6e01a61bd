/*
 * Butter Knife entry point that creates the binding for a RetailLogisticsFragment and returns it
 * as the Unbinder used to release its views and click listeners.
 */
package com.belrivia.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetailLogisticsFragment_ViewBinder implements ViewBinder<RetailLogisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, RetailLogisticsFragment target, Object source) {
    return new RetailLogisticsFragment_ViewBinding<>(target, finder, source);
  }
}
