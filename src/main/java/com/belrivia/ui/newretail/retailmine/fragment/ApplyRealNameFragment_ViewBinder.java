/*
 * Hands each bind request to a new ApplyRealNameFragment_ViewBinding, which finds the fragment's
 * views, wires their clicks and serves as the Unbinder.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRealNameFragment_ViewBinder implements ViewBinder<ApplyRealNameFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyRealNameFragment target, Object source) {
    return new ApplyRealNameFragment_ViewBinding<>(target, finder, source);
  }
}
