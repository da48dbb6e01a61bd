/*
 * Wires a ConfirmOrderFragment to its inflated layout. The constructor looks up each required view
 * in the source by resource id, assigns it to a field on the fragment, and attaches debounced
 * click listeners that all forward to the fragment's single onClickView handler. Ten clickable
 * views are kept in private fields here so their listeners can be detached later, including back
 * and settlement, which the fragment never holds. unbind may run only once after binding: it
 * clears the fragment's view fields, removes every listener and drops the target, and a second
 * call throws.
 */
package com.belrivia.ui.newretail.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

/**
 * The type parameter lets a subclass of the fragment be bound with the same field assignments.
 */
public class ConfirmOrderFragment_ViewBinding<T extends ConfirmOrderFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, and null here is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Each click-bound view is held here, apart from the fragment's field, so unbind can still
   * remove its listener after the fragment fields are nulled.
   */
  private View redClickView;

  private View expressAddressClickView;

  private View errandAddressClickView;

  private View deliveryTimeClickView;

  private View takeAddressClickView;

  private View timeClickView;

  private View errandStateClickView;

  private View expressStateClickView;

  private View backClickView;

  private View settlementClickView;

  /**
   * Any missing required view makes the finder throw, so a layout lacking one of these ids fails
   * during binding rather than on first use, and the description strings name the field or method
   * in that error.
   */
  public ConfirmOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every view with a click handler: it is found untyped first, then cast, stored and
    // given a listener.
    View view;
    // Bound as a plain View, so no type check applies to this id.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.re = finder.findRequiredViewAsType(source, R.id.re, "field 're'", RecyclerView.class);
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price_value, "field 'tvGoodsPrice'", TextView.class);
    target.tvDistributionPrice = finder.findRequiredViewAsType(source, R.id.tv_distribution_price_value, "field 'tvDistributionPrice'", TextView.class);
    // The description names both the field and the method because this one view serves both, and
    // castView then checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.tv_red_value, "field 'tvRed' and method 'onClickView'");
    target.tvRed = finder.castView(view, R.id.tv_red_value, "field 'tvRed'", TextView.class);
    redClickView = view;
    // The debouncing listener drops repeat clicks in quick succession, so a double tap reaches
    // onClickView once, and the handler must tell the ten sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvSumPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.groupExpress = finder.findRequiredViewAsType(source, R.id.group_express, "field 'groupExpress'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_express_address, "field 'tvExpressAddress' and method 'onClickView'");
    target.tvExpressAddress = finder.castView(view, R.id.tv_express_address, "field 'tvExpressAddress'", TextView.class);
    expressAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvExpressUserInfo = finder.findRequiredViewAsType(source, R.id.tv_express_user_info, "field 'tvExpressUserInfo'", TextView.class);
    target.groupErrandBtn = finder.findRequiredViewAsType(source, R.id.group_errand_btn, "field 'groupErrandBtn'", LinearLayout.class);
    target.groupErrandErrand = finder.findRequiredViewAsType(source, R.id.group_errand_errand, "field 'groupErrandErrand'", ConstraintLayout.class);
    view = finder.findRequiredView(source, R.id.tv_errand_address, "field 'tvErrandAddress' and method 'onClickView'");
    target.tvErrandAddress = finder.castView(view, R.id.tv_errand_address, "field 'tvErrandAddress'", TextView.class);
    errandAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvErrandUserInfo = finder.findRequiredViewAsType(source, R.id.tv_errand_user_info, "field 'tvErrandUserInfo'", TextView.class);
    target.groupErrandTake = finder.findRequiredViewAsType(source, R.id.group_errand_take, "field 'groupErrandTake'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_delivery_time_value, "field 'tvDeliveryTime' and method 'onClickView'");
    target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time_value, "field 'tvDeliveryTime'", TextView.class);
    deliveryTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_take_address, "field 'tvTakeAddress' and method 'onClickView'");
    target.tvTakeAddress = finder.castView(view, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    takeAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_value, "field 'tvTime' and method 'onClickView'");
    target.tvTime = finder.castView(view, R.id.tv_time_value, "field 'tvTime'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Typed as EditText, so the layout must supply an editable view at this id or the type check
    // throws.
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile_value, "field 'tvMobile'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_errand_state, "field 'tvErrandState' and method 'onClickView'");
    target.tvErrandState = finder.castView(view, R.id.tv_errand_state, "field 'tvErrandState'", TextView.class);
    errandStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_express_state, "field 'tvExpressState' and method 'onClickView'");
    target.tvExpressState = finder.castView(view, R.id.tv_express_state, "field 'tvExpressState'", TextView.class);
    expressStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Back and settlement have no fragment field, so the private reference below exists only to
    // detach the listener.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_settlement, "method 'onClickView'");
    settlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Call once, after the fragment's views are no longer needed, because afterwards every bound
   * field on the fragment is null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of calling
    // setOnClickListener on the nulled private views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.view = null;
    target.re = null;
    target.tvGoodsPrice = null;
    target.tvDistributionPrice = null;
    target.tvRed = null;
    target.tvSumPrice = null;
    target.groupExpress = null;
    target.tvExpressAddress = null;
    target.tvExpressUserInfo = null;
    target.groupErrandBtn = null;
    target.groupErrandErrand = null;
    target.tvErrandAddress = null;
    target.tvErrandUserInfo = null;
    target.groupErrandTake = null;
    target.tvDeliveryTime = null;
    target.tvTakeAddress = null;
    target.tvTime = null;
    target.tvMobile = null;
    target.tvErrandState = null;
    target.tvExpressState = null;

    // Each listener captures target, so removing them keeps the views from referencing the
    // fragment after unbind.
    redClickView.setOnClickListener(null);
    redClickView = null;
    expressAddressClickView.setOnClickListener(null);
    expressAddressClickView = null;
    errandAddressClickView.setOnClickListener(null);
    errandAddressClickView = null;
    deliveryTimeClickView.setOnClickListener(null);
    deliveryTimeClickView = null;
    takeAddressClickView.setOnClickListener(null);
    takeAddressClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    errandStateClickView.setOnClickListener(null);
    errandStateClickView = null;
    expressStateClickView.setOnClickListener(null);
    expressStateClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    settlementClickView.setOnClickListener(null);
    settlementClickView = null;

    // Cleared last so the guard above trips only after a complete unbind.
    this.target = null;
  }
}
