/*
 * Binds the fragment's refresh layout and list to their views when constructed, failing on a
 * missing view, and clears both fields in unbind, which may run only once.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfPickChildFragment_ViewBinding<T extends SelfPickChildFragment> implements Unbinder {
  protected T target;

  public SelfPickChildFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    // The rv field is looked up by the view_main id, not by an id named rv.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl = null;
    target.rv = null;

    this.target = null;
  }
}
