/*
 * Fills the fragment's tab, viewPager and view fields from source and sends back-button clicks to
 * onClickView through a debouncing listener. unbind clears the three fields, detaches that
 * listener and drops target, so a second call throws.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;

public class FlowingWaterParentFragment_ViewBinding<T extends FlowingWaterParentFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the back button's listener.
   */
  private View view2131231108;

  public FlowingWaterParentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached when unbind runs a second time, because target was set to null at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;
    target.view = null;

    view2131231108.setOnClickListener(null);
    view2131231108 = null;

    this.target = null;
  }
}
