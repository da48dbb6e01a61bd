/*
 * Hands binding of a SortDetailFragment to its ViewBinding class and returns that instance as the
 * Unbinder the caller keeps for later release.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortDetailFragment_ViewBinder implements ViewBinder<SortDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, SortDetailFragment target, Object source) {
    return new SortDetailFragment_ViewBinding<>(target, finder, source);
  }
}
