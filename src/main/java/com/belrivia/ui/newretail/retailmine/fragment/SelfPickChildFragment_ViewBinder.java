/*
 * Lets ButterKnife bind a SelfPickChildFragment by constructing a
 * SelfPickChildFragment_ViewBinding, which it returns as the Unbinder.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfPickChildFragment_ViewBinder implements ViewBinder<SelfPickChildFragment> {
  @Override
  public Unbinder bind(Finder finder, SelfPickChildFragment target, Object source) {
    return new SelfPickChildFragment_ViewBinding<>(target, finder, source);
  }
}
