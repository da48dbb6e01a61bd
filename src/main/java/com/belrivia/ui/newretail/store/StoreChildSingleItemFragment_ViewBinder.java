/*
 * bind builds a StoreChildSingleItemFragment_ViewBinding, which looks up the fragment's views in
 * source, and returns it as the Unbinder.
 */
package com.belrivia.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreChildSingleItemFragment_ViewBinder
    implements ViewBinder<StoreChildSingleItemFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreChildSingleItemFragment target, Object source) {
    return new StoreChildSingleItemFragment_ViewBinding<>(target, finder, source);
  }
}
