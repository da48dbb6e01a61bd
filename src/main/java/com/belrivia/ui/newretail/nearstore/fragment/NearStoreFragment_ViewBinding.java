/*
 * Fills NearStoreFragment's view fields by id from the inflated layout and routes the three sort
 * tabs and the search button to its onClick; unbind undoes both. Each click goes through
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. The
 * clickable views are kept in fields of their own, so unbind can still remove their listeners
 * after the target's fields are cleared.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearStoreFragment_ViewBinding<T extends NearStoreFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views held here, apart from the target's fields, so their listeners can be removed
   * on unbind. The search button has no field on the target and is reachable only through the last
   * of these.
   */
  private View view2131231364;

  private View view2131231363;

  private View view2131231365;

  private View view2131231366;

  public NearStoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.slNear = finder.findRequiredViewAsType(source, R.id.sl_near, "field 'slNear'", SmartRefreshLayout.class);
    target.rvNear = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rvNear'", RecyclerView.class);
    View view;
    // Required lookups throw when the id is absent, and castView also fails if the view is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.near_recommend, "field 'tvRecommend' and method 'onClick'");
    target.tvRecommend = finder.castView(view, R.id.near_recommend, "field 'tvRecommend'", TextView.class);
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.near_distance, "field 'tvDistance' and method 'onClick'");
    target.tvDistance = finder.castView(view, R.id.near_distance, "field 'tvDistance'", TextView.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.near_sale, "field 'tvSale' and method 'onClick'");
    target.tvSale = finder.castView(view, R.id.near_sale, "field 'tvSale'", TextView.class);
    view2131231365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Search is bound only for clicks, with no field on the target.
    view = finder.findRequiredView(source, R.id.near_search, "method 'onClick'");
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.slNear = null;
    target.rvNear = null;
    target.tvRecommend = null;
    target.tvDistance = null;
    target.tvSale = null;

    // Removing the listeners drops the hold that the anonymous listeners keep on target.
    view2131231364.setOnClickListener(null);
    view2131231364 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;

    this.target = null;
  }
}
