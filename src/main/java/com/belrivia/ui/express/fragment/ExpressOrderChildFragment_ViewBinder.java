/*
 * Butter Knife's entry point for an ExpressOrderChildFragment; it builds the binding that fills rv
 * and sr and can later release them.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderChildFragment_ViewBinder implements ViewBinder<ExpressOrderChildFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderChildFragment target, Object source) {
    return new ExpressOrderChildFragment_ViewBinding<>(target, finder, source);
  }
}
