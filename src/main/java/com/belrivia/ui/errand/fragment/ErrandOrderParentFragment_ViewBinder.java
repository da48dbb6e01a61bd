/*
 * Lets ButterKnife bind an ErrandOrderParentFragment by creating a binding for the target and
 * source and returning it as the Unbinder.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandOrderParentFragment_ViewBinder implements ViewBinder<ErrandOrderParentFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandOrderParentFragment target, Object source) {
    return new ErrandOrderParentFragment_ViewBinding<>(target, finder, source);
  }
}
