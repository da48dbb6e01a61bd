/*
 * Fills the fragment's @BindView fields in the constructor and sets them back to null in unbind.
 * Each lookup asks for a required view of the given type, and the field name is passed along for
 * the error message.
 */
package com.belrivia.ui.newretail.store;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreChildSingleItemFragment_ViewBinding<T extends StoreChildSingleItemFragment>
    implements Unbinder {
  protected T target;

  public StoreChildSingleItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_recommend = finder.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.reTopRecommend = finder.findRequiredViewAsType(source, R.id.re_top_recommend, "field 'reTopRecommend'", RecyclerView.class);
    target.rvCategory = finder.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvCategoryGoods = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvCategoryGoods'", RecyclerView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; after the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_recommend = null;
    target.reTopRecommend = null;
    target.rvCategory = null;
    target.rvCategoryGoods = null;
    target.sl = null;

    // Clearing target marks the binding as used and drops its reference to the fragment.
    this.target = null;
  }
}
