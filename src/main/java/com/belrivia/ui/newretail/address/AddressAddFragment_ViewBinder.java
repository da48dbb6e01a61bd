/*
 * Creates the Unbinder for AddressAddFragment by passing the finder, target and source to
 * AddressAddFragment_ViewBinding.
 */
package com.belrivia.ui.newretail.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressAddFragment_ViewBinder implements ViewBinder<AddressAddFragment> {
  @Override
  public Unbinder bind(Finder finder, AddressAddFragment target, Object source) {
    return new AddressAddFragment_ViewBinding<>(target, finder, source);
  }
}
