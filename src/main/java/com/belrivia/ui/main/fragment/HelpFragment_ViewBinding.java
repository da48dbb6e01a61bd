/*
 * Binds HelpFragment's vp field to the ViewPager with id vp_guide on construction and nulls it
 * again in unbind; findRequiredViewAsType throws if that view is absent or not a ViewPager.
 */
package com.belrivia.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;

/**
 * Keeps the target so unbind can clear its view; target is null after unbind.
 */
public class HelpFragment_ViewBinding<T extends HelpFragment> implements Unbinder {
  protected T target;

  public HelpFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vp = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;

    this.target = null;
  }
}
