/*
 * Builds CustomerServiceFragment_ViewBinding for the given fragment and source and returns it as
 * the Unbinder that later releases its views.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerServiceFragment_ViewBinder implements ViewBinder<CustomerServiceFragment> {
  @Override
  public Unbinder bind(Finder finder, CustomerServiceFragment target, Object source) {
    return new CustomerServiceFragment_ViewBinding<>(target, finder, source);
  }
}
