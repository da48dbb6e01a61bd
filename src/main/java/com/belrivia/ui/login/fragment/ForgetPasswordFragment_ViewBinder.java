/*
 * ButterKnife entry point that creates a ForgetPasswordFragment_ViewBinding for the given target
 * and source.
 */
package com.belrivia.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPasswordFragment_ViewBinder implements ViewBinder<ForgetPasswordFragment> {
  @Override
  public Unbinder bind(Finder finder, ForgetPasswordFragment target, Object source) {
    return new ForgetPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
