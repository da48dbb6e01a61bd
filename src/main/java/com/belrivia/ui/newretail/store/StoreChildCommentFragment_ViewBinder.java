/*
 * Butter Knife binder for the comment fragment. It creates the ViewBinding, which finds and wires
 * the fragment's views, and returns it as the Unbinder that later clears them.
 */
package com.belrivia.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreChildCommentFragment_ViewBinder implements ViewBinder<StoreChildCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreChildCommentFragment target, Object source) {
    return new StoreChildCommentFragment_ViewBinding<>(target, finder, source);
  }
}
