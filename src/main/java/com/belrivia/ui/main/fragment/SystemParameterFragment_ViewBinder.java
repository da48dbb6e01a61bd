/*
 * Lets Butter Knife bind SystemParameterFragment by creating a
 * SystemParameterFragment_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.belrivia.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemParameterFragment_ViewBinder implements ViewBinder<SystemParameterFragment> {
  @Override
  public Unbinder bind(Finder finder, SystemParameterFragment target, Object source) {
    return new SystemParameterFragment_ViewBinding<>(target, finder, source);
  }
}
