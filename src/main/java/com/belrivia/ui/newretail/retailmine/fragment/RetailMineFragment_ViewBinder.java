/*
 * Hands RetailMineFragment binding to RetailMineFragment_ViewBinding: bind builds one from the
 * given finder and source and returns it as the Unbinder.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetailMineFragment_ViewBinder implements ViewBinder<RetailMineFragment> {
  @Override
  public Unbinder bind(Finder finder, RetailMineFragment target, Object source) {
    return new RetailMineFragment_ViewBinding<>(target, finder, source);
  }
}
