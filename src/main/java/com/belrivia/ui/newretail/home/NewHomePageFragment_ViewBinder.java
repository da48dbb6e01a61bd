/*
 * Binds a NewHomePageFragment's views by returning a new NewHomePageFragment_ViewBinding for the
 * given target, finder and source.
 */
package com.belrivia.ui.newretail.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 主页
 */


public final class NewHomePageFragment_ViewBinder implements ViewBinder<NewHomePageFragment> {
  @Override
  public Unbinder bind(Finder finder, NewHomePageFragment target, Object source) {
    return new NewHomePageFragment_ViewBinding<>(target, finder, source);
  }
}
