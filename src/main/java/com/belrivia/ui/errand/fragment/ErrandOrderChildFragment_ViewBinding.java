/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout as soon as it is built. unbind later
 * sets both fields to null, so views are not used before binding or after unbinding.
 */
package com.belrivia.ui.errand.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ErrandOrderChildFragment_ViewBinding<T extends ErrandOrderChildFragment> implements Unbinder {
  protected T target;

  public ErrandOrderChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has the wrong
    // type; the quoted field name appears in that message.
    target.view_main = finder.findRequiredViewAsType(source, R.id.view_main, "field 'view_main'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr_order, "field 'sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_main = null;
    target.sr = null;

    this.target = null;
  }
}
