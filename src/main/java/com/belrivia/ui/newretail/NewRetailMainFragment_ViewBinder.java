/*
 * Creates the Unbinder for NewRetailMainFragment by handing the finder, target and view source to
 * NewRetailMainFragment_ViewBinding.
 */
package com.belrivia.ui.newretail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewRetailMainFragment_ViewBinder implements ViewBinder<NewRetailMainFragment> {
  @Override
  public Unbinder bind(Finder finder, NewRetailMainFragment target, Object source) {
    return new NewRetailMainFragment_ViewBinding<>(target, finder, source);
  }
}
