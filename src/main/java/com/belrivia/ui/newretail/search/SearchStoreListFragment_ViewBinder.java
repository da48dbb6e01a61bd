/*
 * Creates the view binding for a SearchStoreListFragment and returns it as the Unbinder that is
 * later used to release its views.
 */
package com.belrivia.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchStoreListFragment_ViewBinder implements ViewBinder<SearchStoreListFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SearchStoreListFragment target, Object source) {
    return new SearchStoreListFragment_ViewBinding<>(target, finder, source);
  }
}
