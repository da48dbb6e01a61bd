/*
 * Fills AllCategoryFragment's rvSort and view fields by id from the inflated layout. It fails if
 * either view is missing or if rvSort is not a RecyclerView. unbind nulls both fields and refuses
 * a second call.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;

public class AllCategoryFragment_ViewBinding<T extends AllCategoryFragment> implements Unbinder {
  protected T target;

  public AllCategoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvSort = finder.findRequiredViewAsType(source, R.id.rv_category_title, "field 'rvSort'", RecyclerView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSort = null;
    target.view = null;

    this.target = null;
  }
}
