/*
 * Entry point that ButterKnife calls to bind an OrderManageFragment. It returns the binding object
 * whose unbind releases the views.
 */
package com.belrivia.ui.order.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManageFragment_ViewBinder implements ViewBinder<OrderManageFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderManageFragment target, Object source) {
    return new OrderManageFragment_ViewBinding<>(target, finder, source);
  }
}
