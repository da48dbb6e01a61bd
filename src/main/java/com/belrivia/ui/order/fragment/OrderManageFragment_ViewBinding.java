/*
 * Binds OrderManageFragment's views for ButterKnife. The constructor looks up each id in the
 * source through Finder and writes the views into the fragment's package-visible fields. It gives
 * the six clickable views debouncing listeners that all forward to onClickView, which then
 * dispatches by view id. It keeps private references to those six views so that unbind can detach
 * their listeners and null the fragment's fields. Binding happens once per instance, and a second
 * unbind throws.
 */
package com.belrivia.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class OrderManageFragment_ViewBinding<T extends OrderManageFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, which marks the bindings as cleared for the check there.
   */
  protected T target;

  private View imgBackView;

  private View tvExpressView;

  private View tvErrandView;

  private View tvLogisticsView;

  /**
   * ll_order_type and img_more have no field in the fragment, so these references are the only way
   * unbind reaches their listeners.
   */
  private View llOrderTypeView;

  private View imgMoreView;

  public OrderManageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that Finder raises when the
    // id is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClickView'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This view is only stored and has no click listener, so no private reference is kept for it.
    target.tvOrderType = finder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress' and method 'onClickView'");
    target.tvExpress = finder.castView(view, R.id.tv_express, "field 'tvExpress'", TextView.class);
    tvExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errand, "field 'tvErrand' and method 'onClickView'");
    target.tvErrand = finder.castView(view, R.id.tv_errand, "field 'tvErrand'", TextView.class);
    tvErrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tv_logistics' and method 'onClickView'");
    target.tv_logistics = finder.castView(view, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    tvLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound as a plain View for the fragment's initImmersionBar, with no listener.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.ll_order_type, "method 'onClickView'");
    llOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_more, "method 'onClickView'");
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fragment's fields so that it holds no views after unbind.
    target.img_back = null;
    target.tvOrderType = null;
    target.tvExpress = null;
    target.tvErrand = null;
    target.tv_logistics = null;
    target.view = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvExpressView.setOnClickListener(null);
    tvExpressView = null;
    tvErrandView.setOnClickListener(null);
    tvErrandView = null;
    tvLogisticsView.setOnClickListener(null);
    tvLogisticsView = null;
    llOrderTypeView.setOnClickListener(null);
    llOrderTypeView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;

    this.target = null;
  }
}
