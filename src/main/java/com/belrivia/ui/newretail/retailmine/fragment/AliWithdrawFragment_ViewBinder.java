/*
 * Factory that ButterKnife uses to bind an AliWithdrawFragment by creating an
 * AliWithdrawFragment_ViewBinding for the given source.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AliWithdrawFragment_ViewBinder implements ViewBinder<AliWithdrawFragment> {
  @Override
  public Unbinder bind(Finder finder, AliWithdrawFragment target, Object source) {
    return new AliWithdrawFragment_ViewBinding<>(target, finder, source);
  }
}
