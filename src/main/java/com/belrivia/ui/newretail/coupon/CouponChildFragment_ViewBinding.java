/*
 * Binds CouponChildFragment's refresh layout and RecyclerView by id when constructed; unbind
 * clears both fields and then the target.
 */
package com.belrivia.ui.newretail.coupon;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponChildFragment_ViewBinding<T extends CouponChildFragment> implements Unbinder {
  protected T target;

  public CouponChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if either id is missing from the source or the view there has the wrong type.
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartRefreshLayout = null;
    target.rv = null;

    this.target = null;
  }
}
