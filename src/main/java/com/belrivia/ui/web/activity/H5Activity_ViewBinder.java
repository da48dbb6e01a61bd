/*
 * ButterKnife entry point for H5Activity: each bind call builds a new H5Activity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.belrivia.ui.web.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5Activity_ViewBinder implements ViewBinder<H5Activity> {
  @Override
  public Unbinder bind(Finder finder, H5Activity target, Object source) {
     return new H5Activity_ViewBinding<>(target, finder, source);
  }
}
