/*
 * Gives ButterKnife a SelectPoiFragment_ViewBinding that binds a SelectPoiFragment's views and
 * click handlers.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPoiFragment_ViewBinder implements ViewBinder<SelectPoiFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectPoiFragment target, Object source) {
    return new SelectPoiFragment_ViewBinding<>(target, finder, source);
  }
}
