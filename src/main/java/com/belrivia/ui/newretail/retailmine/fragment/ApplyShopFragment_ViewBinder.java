/*
 * Binds an ApplyShopFragment by returning an ApplyShopFragment_ViewBinding, which the caller later
 * uses to unbind.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyShopFragment_ViewBinder implements ViewBinder<ApplyShopFragment> {
  @Override
  public Unbinder bind(Finder finder, final ApplyShopFragment target, Object source) {
    return new ApplyShopFragment_ViewBinding<>(target, finder, source);
  }
}
