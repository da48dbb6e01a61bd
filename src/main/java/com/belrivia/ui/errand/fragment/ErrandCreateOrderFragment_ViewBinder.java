/*
 * Lets ButterKnife bind an ErrandCreateOrderFragment by building a new
 * ErrandCreateOrderFragment_ViewBinding, which is also the Unbinder returned.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandCreateOrderFragment_ViewBinder
    implements ViewBinder<ErrandCreateOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandCreateOrderFragment target, Object source) {
    return new ErrandCreateOrderFragment_ViewBinding<>(target, finder, source);
  }
}
