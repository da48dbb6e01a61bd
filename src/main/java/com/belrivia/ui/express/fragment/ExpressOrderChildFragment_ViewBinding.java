/*
 * Fills the fragment's rv and sr fields from ids view_main and sr_order and fails if either view
 * is missing or of another type; unbind nulls both fields and then the target.
 */
package com.belrivia.ui.express.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressOrderChildFragment_ViewBinding<T extends ExpressOrderChildFragment> implements Unbinder {
  protected T target;

  public ExpressOrderChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr_order, "field 'sr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.sr = null;

    this.target = null;
  }
}
