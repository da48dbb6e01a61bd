/*
 * Builds an IncomeFragment_ViewBinding for the given target and source; the Unbinder it returns
 * later releases those bindings.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeFragment_ViewBinder implements ViewBinder<IncomeFragment> {
  @Override
  public Unbinder bind(Finder finder, IncomeFragment target, Object source) {
    return new IncomeFragment_ViewBinding<>(target, finder, source);
  }
}
