/*
 * ButterKnife entry point that builds the view binding for ErrandAddressAddFragment; the Unbinder
 * it returns must later be used to release the views.
 */
package com.belrivia.ui.errand.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ErrandAddressAddFragment_ViewBinder implements ViewBinder<ErrandAddressAddFragment> {
  @Override
  public Unbinder bind(Finder finder, ErrandAddressAddFragment target, Object source) {
    // Binding happens entirely in the constructor, so the views are set as soon as this returns.
    return new ErrandAddressAddFragment_ViewBinding<>(target, finder, source);
  }
}
