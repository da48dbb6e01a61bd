/*
 * Hands the finder, target fragment and source to FlowingWaterParentFragment_ViewBinding and
 * returns it as the Unbinder that releases the bound views.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlowingWaterParentFragment_ViewBinder implements ViewBinder<FlowingWaterParentFragment> {
  @Override
  public Unbinder bind(Finder finder, FlowingWaterParentFragment target, Object source) {
    return new FlowingWaterParentFragment_ViewBinding<>(target, finder, source);
  }
}
