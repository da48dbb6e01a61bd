/*
 * Hands the finder, target fragment and source to BigCustomerWaterFragment_ViewBinding, whose
 * constructor does the binding and which is returned as the Unbinder.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCustomerWaterFragment_ViewBinder implements ViewBinder<BigCustomerWaterFragment> {
  @Override
  public Unbinder bind(Finder finder, BigCustomerWaterFragment target, Object source) {
    return new BigCustomerWaterFragment_ViewBinding<>(target, finder, source);
  }
}
