/*
 * Lets ButterKnife bind a SelfPickFragment by constructing a SelfPickFragment_ViewBinding, which
 * it returns as the Unbinder.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfPickFragment_ViewBinder implements ViewBinder<SelfPickFragment> {
  @Override
  public Unbinder bind(Finder finder, SelfPickFragment target, Object source) {
    return new SelfPickFragment_ViewBinding<>(target, finder, source);
  }
}
