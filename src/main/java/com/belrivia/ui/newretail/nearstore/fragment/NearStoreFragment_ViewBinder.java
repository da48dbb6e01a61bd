/*
 * Hands NearStoreFragment's view lookup to NearStoreFragment_ViewBinding and returns it so the
 * caller can later unbind.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NearStoreFragment_ViewBinder implements ViewBinder<NearStoreFragment> {
  @Override
  public Unbinder bind(Finder finder, NearStoreFragment target, Object source) {
    return new NearStoreFragment_ViewBinding<>(target, finder, source);
  }
}
