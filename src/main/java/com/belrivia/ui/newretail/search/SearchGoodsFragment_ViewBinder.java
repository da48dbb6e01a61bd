/*
 * Lets ButterKnife bind a SearchGoodsFragment by constructing the SearchGoodsFragment_ViewBinding
 * that serves as its Unbinder.
 */
package com.belrivia.ui.newretail.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchGoodsFragment_ViewBinder implements ViewBinder<SearchGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchGoodsFragment target, Object source) {
    return new SearchGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
