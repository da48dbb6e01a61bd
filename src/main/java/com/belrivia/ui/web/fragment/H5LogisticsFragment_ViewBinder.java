/*
 * Gives ButterKnife a new H5LogisticsFragment_ViewBinding, which does all the view lookups and
 * click wiring for the fragment.
 */
package com.belrivia.ui.web.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5LogisticsFragment_ViewBinder implements ViewBinder<H5LogisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, H5LogisticsFragment target, Object source) {
    return new H5LogisticsFragment_ViewBinding<>(target, finder, source);
  }
}
