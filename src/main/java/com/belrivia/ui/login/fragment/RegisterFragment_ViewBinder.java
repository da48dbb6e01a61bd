/*
 * Hands ButterKnife a RegisterFragment_ViewBinding for each bind request, and that binding is what
 * is later unbound.
 */
package com.belrivia.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterFragment_ViewBinder implements ViewBinder<RegisterFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterFragment target, Object source) {
    return new RegisterFragment_ViewBinding<>(target,finder,source);
  }
}
