/*
 * Lets ButterKnife bind a SearchGoodsListFragment by constructing a
 * SearchGoodsListFragment_ViewBinding, which serves as its Unbinder.
 */
package com.belrivia.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGoodsListFragment_ViewBinder implements ViewBinder<SearchGoodsListFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchGoodsListFragment target, Object source) {
    return new SearchGoodsListFragment_ViewBinding<>(target, finder, source);
  }
}
