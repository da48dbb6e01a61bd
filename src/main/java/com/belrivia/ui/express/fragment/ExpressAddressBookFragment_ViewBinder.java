/*
 * Butterknife entry point for the address-book fragment that builds its view binding; the returned
 * Unbinder is the object that later clears those bindings.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressAddressBookFragment_ViewBinder implements ViewBinder<ExpressAddressBookFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressAddressBookFragment target, Object source) {
    return new ExpressAddressBookFragment_ViewBinding<>(target, finder, source);
  }
}
