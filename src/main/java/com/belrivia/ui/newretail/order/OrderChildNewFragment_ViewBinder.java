/*
 * Hands ButterKnife an OrderChildNewFragment_ViewBinding, which looks up the fragment's views in
 * source and is returned as the Unbinder that later clears them.
 */
package com.belrivia.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderChildNewFragment_ViewBinder implements ViewBinder<OrderChildNewFragment> {
  @Override
  public Unbinder bind(Finder finder, OrderChildNewFragment target, Object source) {
    return new OrderChildNewFragment_ViewBinding<>(target, finder, source);
  }
}
