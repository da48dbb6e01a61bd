/*
 * Builds an ApplySupplierResultFragment_ViewBinding for the target and source and returns it as
 * the Unbinder the caller keeps to release the bindings.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplySupplierResultFragment_ViewBinder implements ViewBinder<ApplySupplierResultFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplySupplierResultFragment target, Object source) {
    return new ApplySupplierResultFragment_ViewBinding<>(target, finder, source);
  }
}
