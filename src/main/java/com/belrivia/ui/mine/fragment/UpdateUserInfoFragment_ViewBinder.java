/*
 * Supplies the binder that creates an UpdateUserInfoFragment_ViewBinding, which attaches the
 * fragment's fields and click handlers to a view source.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateUserInfoFragment_ViewBinder
    implements ViewBinder<UpdateUserInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, UpdateUserInfoFragment target, Object source) {
    return new UpdateUserInfoFragment_ViewBinding<>(target, finder, source);
  }
}
