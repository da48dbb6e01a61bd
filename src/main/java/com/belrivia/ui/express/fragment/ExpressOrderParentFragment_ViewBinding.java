/*
 * Finds the tab bar and the pager in source and stores them on the target fragment. unbind nulls
 * both fields and then the target itself.
 */
package com.belrivia.ui.express.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;

public class ExpressOrderParentFragment_ViewBinding<T extends ExpressOrderParentFragment> implements Unbinder {
  protected T target;

  public ExpressOrderParentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;

    this.target = null;
  }
}
