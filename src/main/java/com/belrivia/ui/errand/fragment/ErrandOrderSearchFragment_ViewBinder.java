/*
 * Links ButterKnife's binding lookup to ErrandOrderSearchFragment_ViewBinding: bind creates one
 * for the given target and source, and returns it as the Unbinder.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderSearchFragment_ViewBinder implements ViewBinder<ErrandOrderSearchFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderSearchFragment target, Object source) {
    return new ErrandOrderSearchFragment_ViewBinding<>(target, finder, source);
  }
}
