/*
 * Butter Knife binding that fills the fragment's RecyclerView field from the inflated layout and
 * clears it again on unbind.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;

public class SortDetailFragment_ViewBinding<T extends SortDetailFragment> implements Unbinder {
  protected T target;

  public SortDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;

    this.target = null;
  }
}
