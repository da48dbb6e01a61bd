/*
 * Connects the ButterKnife binder lookup to BlankFragment_ViewBinding and returns a new binding
 * whose unbind later releases the fragment's views and its back-click listener.
 */
package com.belrivia.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlankFragment_ViewBinder implements ViewBinder<BlankFragment> {
  @Override
  public Unbinder bind(final Finder finder, final BlankFragment target, Object source) {
    return new BlankFragment_ViewBinding<>(target, finder, source);
  }
}
