/*
 * Creates the Unbinder for AddressManagerFragment by passing the finder, target and source to
 * AddressManagerFragment_ViewBinding.
 */
package com.belrivia.ui.newretail.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressManagerFragment_ViewBinder implements ViewBinder<AddressManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, AddressManagerFragment target, Object source) {
    return new AddressManagerFragment_ViewBinding<>(target, finder, source);
  }
}
