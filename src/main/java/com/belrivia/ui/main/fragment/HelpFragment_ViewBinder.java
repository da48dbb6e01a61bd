/*
 * Hands a HelpFragment and its view source to HelpFragment_ViewBinding and returns that binding as
 * the Unbinder the caller later releases.
 */
package com.belrivia.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpFragment_ViewBinder implements ViewBinder<HelpFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HelpFragment target, Object source) {
    return new HelpFragment_ViewBinding<>(target, finder, source);
  }
}
