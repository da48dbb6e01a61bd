/*
 * Looks up the parent fragment's TabLayout and ViewPager by id and stores them in the target's
 * fields, and clears them again in unbind(). A missing or mistyped view stops binding with
 * ButterKnife's exception.
 */
package com.belrivia.ui.errand.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;

public class ErrandOrderParentFragment_ViewBinding<T extends ErrandOrderParentFragment> implements Unbinder {
  protected T target;

  public ErrandOrderParentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;

    this.target = null;
  }
}
