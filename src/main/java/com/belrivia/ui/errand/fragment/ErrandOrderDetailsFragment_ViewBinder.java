/*
 * A ButterKnife ViewBinder: bind wraps the target in a new ErrandOrderDetailsFragment_ViewBinding
 * and returns that binding as the Unbinder.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderDetailsFragment_ViewBinder implements ViewBinder<ErrandOrderDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderDetailsFragment target, Object source) {
    return new ErrandOrderDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
