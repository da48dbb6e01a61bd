/*
 * Bridges Butter Knife's bind call to BigCustomerManagerFragment_ViewBinding, which does all the
 * view lookup and listener wiring.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCustomerManagerFragment_ViewBinder
    implements ViewBinder<BigCustomerManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, BigCustomerManagerFragment target, Object source) {
    return new BigCustomerManagerFragment_ViewBinding<>(target, finder, source);
  }
}
