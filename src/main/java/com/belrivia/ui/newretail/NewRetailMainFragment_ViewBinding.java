/*
 * Fills NewRetailMainFragment's view and bottomBar fields from the inflated layout when
 * constructed, and nulls them again in unbind. The required lookups fail at bind time if an id is
 * missing, and bottomBar is also checked against the BottomBar type.
 */
package com.belrivia.ui.newretail;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.bottombar.BottomBar;

public class NewRetailMainFragment_ViewBinding<T extends NewRetailMainFragment> implements Unbinder {
  protected T target;

  public NewRetailMainFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.bottomBar = finder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.bottomBar = null;

    this.target = null;
  }
}
