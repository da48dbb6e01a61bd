/*
 * Adapts the ViewBinder interface for SelectAgentFragment: bind builds a
 * SelectAgentFragment_ViewBinding, whose constructor does all lookups, and returns it as the
 * Unbinder.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAgentFragment_ViewBinder implements ViewBinder<SelectAgentFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectAgentFragment target, Object source) {
    return new SelectAgentFragment_ViewBinding<>(target, finder, source);
  }
}
