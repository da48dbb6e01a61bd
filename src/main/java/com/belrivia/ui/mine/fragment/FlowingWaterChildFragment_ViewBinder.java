/*
 * Hands the finder, target fragment and source to FlowingWaterChildFragment_ViewBinding and
 * returns it as the Unbinder that releases the bound views.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlowingWaterChildFragment_ViewBinder implements ViewBinder<FlowingWaterChildFragment> {
  @Override
  public Unbinder bind(Finder finder, FlowingWaterChildFragment target, Object source) {
    return new FlowingWaterChildFragment_ViewBinding<>(target, finder, source);
  }
}
