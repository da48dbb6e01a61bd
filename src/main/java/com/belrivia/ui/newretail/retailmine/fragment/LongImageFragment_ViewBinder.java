/*
 * Builds a LongImageFragment_ViewBinding for the given target and source; the Unbinder it returns
 * later releases those bindings.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LongImageFragment_ViewBinder implements ViewBinder<LongImageFragment> {
  @Override
  public Unbinder bind(Finder finder, LongImageFragment target, Object source) {
    return new LongImageFragment_ViewBinding<>(target, finder, source);
  }
}
