/*
 * Builds a MyCollectionFragment_ViewBinding for the target and source, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.belrivia.ui.newretail.retailmine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionFragment_ViewBinder implements ViewBinder<MyCollectionFragment> {
  @Override
  public Unbinder bind(Finder finder, MyCollectionFragment target, Object source) {
    return new MyCollectionFragment_ViewBinding<>(target, finder, source);
  }
}
