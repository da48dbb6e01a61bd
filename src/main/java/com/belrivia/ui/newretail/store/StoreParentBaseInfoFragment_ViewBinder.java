/*
 * Entry point for binding StoreParentBaseInfoFragment: bind builds its ViewBinding for the target
 * and source and returns it as the Unbinder that later releases the views.
 */
package com.belrivia.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreParentBaseInfoFragment_ViewBinder implements ViewBinder<StoreParentBaseInfoFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public Unbinder bind(Finder finder, StoreParentBaseInfoFragment target, Object source) {
    return new StoreParentBaseInfoFragment_ViewBinding<>(target, finder, source);
  }
}
