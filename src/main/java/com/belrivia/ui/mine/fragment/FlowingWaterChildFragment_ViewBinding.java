/*
 * Fills the fragment's sr and rv fields from source, with the finder failing on a missing or
 * mistyped view. With no click bindings, unbind only clears those fields and target.
 */
package com.belrivia.ui.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlowingWaterChildFragment_ViewBinding<T extends FlowingWaterChildFragment> implements Unbinder {
  protected T target;

  public FlowingWaterChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sr = finder.findRequiredViewAsType(source, R.id.sr_flowing_water, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr = null;
    target.rv = null;

    this.target = null;
  }
}
