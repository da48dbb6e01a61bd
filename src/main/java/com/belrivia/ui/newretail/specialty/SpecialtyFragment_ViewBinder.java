/*
 * Lets ButterKnife bind SpecialtyFragment by building a SpecialtyFragment_ViewBinding for the
 * given target, finder and source; the returned Unbinder undoes the binding.
 */
package com.belrivia.ui.newretail.specialty;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecialtyFragment_ViewBinder implements ViewBinder<SpecialtyFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SpecialtyFragment target, Object source) {
    return new SpecialtyFragment_ViewBinding<>(target, finder, source);
  }
}
