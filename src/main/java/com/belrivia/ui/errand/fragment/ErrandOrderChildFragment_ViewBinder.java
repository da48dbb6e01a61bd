/*
 * A ButterKnife ViewBinder: bind wraps the target in a new ErrandOrderChildFragment_ViewBinding
 * and returns that binding as the Unbinder.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderChildFragment_ViewBinder implements ViewBinder<ErrandOrderChildFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderChildFragment target, Object source) {
    return new ErrandOrderChildFragment_ViewBinding<>(target, finder, source);
  }
}
