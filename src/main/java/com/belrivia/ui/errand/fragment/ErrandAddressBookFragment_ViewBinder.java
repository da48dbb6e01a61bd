/*
 * ButterKnife entry point that creates the view binding for ErrandAddressBookFragment and returns
 * it as the Unbinder.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandAddressBookFragment_ViewBinder implements ViewBinder<ErrandAddressBookFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandAddressBookFragment target, Object source) {
    // All binding work happens in the ViewBinding constructor.
    return new ErrandAddressBookFragment_ViewBinding<>(target, finder, source);
  }
}
