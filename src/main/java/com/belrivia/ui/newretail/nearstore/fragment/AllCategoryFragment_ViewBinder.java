/*
 * Hands AllCategoryFragment's view lookup to AllCategoryFragment_ViewBinding and returns that
 * binding so it can be unbound later.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllCategoryFragment_ViewBinder implements ViewBinder<AllCategoryFragment> {
  @Override
  public Unbinder bind(Finder finder, AllCategoryFragment target, Object source) {
    return new AllCategoryFragment_ViewBinding<>(target, finder, source);
  }
}
