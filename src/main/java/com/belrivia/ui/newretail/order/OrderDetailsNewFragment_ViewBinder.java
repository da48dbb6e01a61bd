/*
 * Hands ButterKnife an OrderDetailsNewFragment_ViewBinding, which binds the detail views and click
 * handlers found in source and is returned as the Unbinder that later releases them.
 */
package com.belrivia.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsNewFragment_ViewBinder implements ViewBinder<OrderDetailsNewFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderDetailsNewFragment target, Object source) {
    return new OrderDetailsNewFragment_ViewBinding<>(target, finder, source);
  }
}
