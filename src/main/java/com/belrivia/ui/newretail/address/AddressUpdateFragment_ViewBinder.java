/*
 * bind creates an AddressUpdateFragment_ViewBinding for the target fragment, using the given
 * finder and source to locate its views.
 */
package com.belrivia.ui.newretail.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressUpdateFragment_ViewBinder implements ViewBinder<AddressUpdateFragment> {
  @Override
  public Unbinder bind(Finder finder, AddressUpdateFragment target, Object source) {
    return new AddressUpdateFragment_ViewBinding<>(target, finder, source);
  }
}
