/*
 * Builds a ConfirmOrderFragment_ViewBinding for the given fragment and source, returning the
 * Unbinder whose unbind clears those bindings.
 */
package com.belrivia.ui.newretail.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderFragment_ViewBinder implements ViewBinder<ConfirmOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrderFragment target, Object source) {
    return new ConfirmOrderFragment_ViewBinding<>(target, finder, source);
  }
}
