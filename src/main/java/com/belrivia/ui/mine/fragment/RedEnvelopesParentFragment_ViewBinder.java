/*
 * Supplies the binder that creates a RedEnvelopesParentFragment_ViewBinding, which ties the
 * fragment's tab strip, pager and back button to its views.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedEnvelopesParentFragment_ViewBinder
    implements ViewBinder<RedEnvelopesParentFragment> {
  @Override
  public Unbinder bind(Finder finder, RedEnvelopesParentFragment target, Object source) {
    return new RedEnvelopesParentFragment_ViewBinding<>(target, finder, source);
  }
}
