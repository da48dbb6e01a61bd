/*
 * Creates the view binding for a SearchStoreFragment and returns it as the Unbinder that is later
 * used to release the views.
 */
package com.belrivia.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchStoreFragment_ViewBinder implements ViewBinder<SearchStoreFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SearchStoreFragment target, Object source) {
    return new SearchStoreFragment_ViewBinding<>(target, finder, source);
  }
}
