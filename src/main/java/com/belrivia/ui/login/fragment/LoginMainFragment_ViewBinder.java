/*
 * ButterKnife entry point that binds a LoginMainFragment by building a
 * LoginMainFragment_ViewBinding and returning it as the Unbinder.
 */
package com.belrivia.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginMainFragment_ViewBinder implements ViewBinder<LoginMainFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginMainFragment target, Object source) {
    return new LoginMainFragment_ViewBinding<>(target, finder, source);
  }
}
