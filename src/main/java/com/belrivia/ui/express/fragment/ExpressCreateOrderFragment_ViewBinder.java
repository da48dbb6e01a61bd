/*
 * Creates the Butter Knife binding for an ExpressCreateOrderFragment; the Unbinder it returns is
 * what later releases those view references and click listeners.
 */
package com.belrivia.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressCreateOrderFragment_ViewBinder implements ViewBinder<ExpressCreateOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressCreateOrderFragment target, Object source) {
    return new ExpressCreateOrderFragment_ViewBinding<>(target, finder, source);
  }
}
