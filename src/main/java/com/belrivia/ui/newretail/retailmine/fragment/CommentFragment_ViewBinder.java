/*
 * Builds a CommentFragment_ViewBinding for the target and source and returns it as the Unbinder
 * used to release the bindings later.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentFragment_ViewBinder implements ViewBinder<CommentFragment> {
  @Override
  public Unbinder bind(Finder finder, CommentFragment target, Object source) {
    return new CommentFragment_ViewBinding<>(target, finder, source);
  }
}
