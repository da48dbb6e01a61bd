/*
 * Butterknife entry point for this fragment that builds its view binding; the returned Unbinder is
 * the object that later clears those bindings.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressAddAddressFragment_ViewBinder implements ViewBinder<ExpressAddAddressFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressAddAddressFragment target, Object source) {
    return new ExpressAddAddressFragment_ViewBinding<>(target, finder, source);
  }
}
