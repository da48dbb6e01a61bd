/*
 * Binds the two views OrderChildNewFragment reads, sl and rv (the latter from R.id.view_main),
 * while unbind nulls them and drops the target.
 */
package com.belrivia.ui.newretail.order;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderChildNewFragment_ViewBinding<T extends OrderChildNewFragment> implements Unbinder {
  protected T target;

  public OrderChildNewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null after the first; a missing view would
    // already have thrown in the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl = null;
    target.rv = null;

    this.target = null;
  }
}
