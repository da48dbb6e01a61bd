package com.belrivia.ui.web.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Also serves H5ChatFragment, which adds no bound views of its own.
 */
public final class H5Fragment_ViewBinder implements ViewBinder<H5Fragment> {
  @Override
  public Unbinder bind(Finder finder, H5Fragment target, Object source) {
    return new H5Fragment_ViewBinding<>(target, finder, source);
  }
}
