/*
 * Creates the HomeFragment_ViewBinding that wires the home fragment's views and click handlers,
 * and returns it as the Unbinder that later clears them.
 */
package com.belrivia.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<>(target, finder, source);
  }
}
