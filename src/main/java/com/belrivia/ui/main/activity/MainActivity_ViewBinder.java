/*
 * Binds a MainActivity by building a MainActivity_ViewBinding, which finds its views, wires their
 * clicks and is returned as the Unbinder.
 */
package com.belrivia.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
