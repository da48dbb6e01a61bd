/*
 * Binds four required views of a layout to the fields of a SearchStoreListFragment, looking up
 * each id in the given source. unbind nulls the same fields and drops the target, and no click
 * listeners are involved.
 */
package com.belrivia.ui.newretail.search;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchStoreListFragment_ViewBinding<T extends SearchStoreListFragment> implements Unbinder {
  protected T target;

  public SearchStoreListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.sl = null;
    target.rv = null;

    this.target = null;
  }
}
