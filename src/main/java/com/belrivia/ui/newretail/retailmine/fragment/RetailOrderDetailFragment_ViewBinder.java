/*
 * Binds the fragment's views for ButterKnife by returning a RetailOrderDetailFragment_ViewBinding
 * built from the target, the finder and the source object to search.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RetailOrderDetailFragment_ViewBinder implements ViewBinder<RetailOrderDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, RetailOrderDetailFragment target, Object source) {
    return new RetailOrderDetailFragment_ViewBinding<>(target, finder, source);
  }
}
