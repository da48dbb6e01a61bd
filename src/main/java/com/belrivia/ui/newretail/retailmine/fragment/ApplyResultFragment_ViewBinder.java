/*
 * Hands each bind request to a new ApplyResultFragment_ViewBinding, which binds the result
 * screen's views and serves as the Unbinder.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyResultFragment_ViewBinder implements ViewBinder<ApplyResultFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyResultFragment target, Object source) {
    return new ApplyResultFragment_ViewBinding<>(target, finder, source);
  }
}
