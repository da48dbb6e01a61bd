/*
 * Bridges Butter Knife's bind call to BigCustomerSubmitFragment_ViewBinding, which performs all
 * view lookup and click wiring.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigCustomerSubmitFragment_ViewBinder
    implements ViewBinder<BigCustomerSubmitFragment> {
  @Override
  public Unbinder bind(Finder finder, BigCustomerSubmitFragment target, Object source) {
    return new BigCustomerSubmitFragment_ViewBinding<>(target, finder, source);
  }
}
