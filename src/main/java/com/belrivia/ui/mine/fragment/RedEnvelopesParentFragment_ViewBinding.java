/*
 * Connects a RedEnvelopesParentFragment to its layout: the constructor looks up the tab strip and
 * pager into the fragment's fields and routes back-button clicks to onClickView. unbind reverses
 * every step, so it must follow the constructor, and only once.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;

public class RedEnvelopesParentFragment_ViewBinding<T extends RedEnvelopesParentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View view7f090207;

  public RedEnvelopesParentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view7f090207 = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view7f090207.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;

    view7f090207.setOnClickListener(null);
    view7f090207 = null;

    this.target = null;
  }
}
