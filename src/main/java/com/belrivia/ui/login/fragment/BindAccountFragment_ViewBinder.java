/*
 * ButterKnife entry point that creates a BindAccountFragment_ViewBinding for the given target and
 * source.
 */
package com.belrivia.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindAccountFragment_ViewBinder implements ViewBinder<BindAccountFragment> {
  @Override
  public Unbinder bind(Finder finder, BindAccountFragment target, Object source) {
    return new BindAccountFragment_ViewBinding<>(target, finder, source);
  }
}
