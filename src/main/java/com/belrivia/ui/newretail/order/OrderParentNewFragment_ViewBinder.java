/*
 * Butter Knife entry point that creates the binding for an OrderParentNewFragment and returns it
 * as the Unbinder that later releases the views.
 */
package com.belrivia.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderParentNewFragment_ViewBinder implements ViewBinder<OrderParentNewFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderParentNewFragment target, Object source) {
    return new OrderParentNewFragment_ViewBinding<>(target, finder, source);
  }
}
