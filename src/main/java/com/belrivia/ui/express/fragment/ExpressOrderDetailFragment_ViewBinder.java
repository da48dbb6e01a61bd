/*
 * Connects the ButterKnife ViewBinder interface to this fragment: bind only creates the matching
 * ViewBinding, which does all lookups and returns itself as the Unbinder.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderDetailFragment_ViewBinder implements ViewBinder<ExpressOrderDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderDetailFragment target, Object source) {
    return new ExpressOrderDetailFragment_ViewBinding<>(target, finder, source);
  }
}
