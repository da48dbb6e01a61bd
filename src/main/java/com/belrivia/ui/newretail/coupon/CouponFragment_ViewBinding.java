/*
 * Binds CouponFragment's top view, tab layout, pager and title bar by id when constructed; unbind
 * nulls those four fields and the target, and may run only once.
 */
package com.belrivia.ui.newretail.coupon;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.widget.TitlebarView;

public class CouponFragment_ViewBinding<T extends CouponFragment> implements Unbinder {
  protected T target;

  public CouponFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The plain view is fetched without a type check; the other three are cast and fail if the
    // layout holds a different class under the id.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.tab = null;
    target.viewPager = null;
    target.titleBar = null;

    this.target = null;
  }
}
