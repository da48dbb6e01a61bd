/*
 * Connects a RetailOrderDetailFragment to its views. The constructor looks up each required view
 * in source through Finder, stores it in the fragment's fields, and attaches debounced click
 * listeners to six views, all of which forward to the fragment's single onClick. unbind reverses
 * this: it nulls the fields, detaches those six listeners and drops the target. unbind may run
 * once after construction, and a second call throws IllegalStateException.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class RetailOrderDetailFragment_ViewBinding<T extends RetailOrderDetailFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind, which checks it for null to refuse a
   * second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the ivQrCode view; the other view
   * fields below do the same for tvBtnLeft, tvBtnRight and three views that have no target field.
   */
  private View view2131231229;

  private View view2131231773;

  private View view2131231777;

  private View view2131231108;

  private View view2131231803;

  private View view2131231287;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent from source or
   * the view has the wrong type, and the quoted text names the field or method that needed it; any
   * missing view aborts binding.
   */
  public RetailOrderDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // ivQrCode is both a field and a click source, so the raw View is fetched first, then cast for
    // the field and kept for listener removal.
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onClick'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view2131231229 = view;
    // DebouncingOnClickListener ignores a click that comes while a previous one is still being
    // debounced, so a fast double tap reaches onClick once; the clicked view is passed on, letting
    // onClick tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQrCode = finder.findRequiredViewAsType(source, R.id.tv_qr_status, "field 'tvQrCode'", TextView.class);
    target.tvQr = finder.findRequiredViewAsType(source, R.id.tv_qr, "field 'tvQr'", TextView.class);
    target.llQrCode = finder.findRequiredViewAsType(source, R.id.ll_qr_code, "field 'llQrCode'", ConstraintLayout.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress, "field 'tvOrderState'", TextView.class);
    target.tvOrderStateDetail = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress_details, "field 'tvOrderStateDetail'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderCode = finder.findRequiredViewAsType(source, R.id.tv_order_code_value, "field 'tvOrderCode'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_order_create_time_value, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'tvPayType'", TextView.class);
    target.tvDistribution = finder.findRequiredViewAsType(source, R.id.tv_distribution_value, "field 'tvDistribution'", TextView.class);
    target.tvAllPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_price_value, "field 'tvAllPrice'", TextView.class);
    target.tvRunPrice = finder.findRequiredViewAsType(source, R.id.tv_express_price_value, "field 'tvRunPrice'", TextView.class);
    target.tvDiscountPrice = finder.findRequiredViewAsType(source, R.id.tv_discount_price_value, "field 'tvDiscountPrice'", TextView.class);
    target.tvRealPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_order_price, "field 'tvRealPrice'", TextView.class);
    target.tvSelfTime = finder.findRequiredViewAsType(source, R.id.tv_self_time_value, "field 'tvSelfTime'", TextView.class);
    target.rvGoods = finder.findRequiredViewAsType(source, R.id.re_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_button_one, "field 'tvBtnLeft' and method 'onClick'");
    target.tvBtnLeft = finder.castView(view, R.id.tv_button_one, "field 'tvBtnLeft'", TextView.class);
    view2131231773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_button_two, "field 'tvBtnRight' and method 'onClick'");
    target.tvBtnRight = finder.castView(view, R.id.tv_button_two, "field 'tvBtnRight'", TextView.class);
    view2131231777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottom'", LinearLayout.class);
    target.tvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // img_back, tv_copy_order_code and ll_contact only trigger onClick; no fragment field holds
    // them, so the view field below is their only reference, kept for unbind.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_order_code, "method 'onClick'");
    view2131231803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    view2131231287 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, every bound field in the fragment reads null, so fragment code that runs after
    // unbind must not rely on them.
    target.ivQrCode = null;
    target.tvQrCode = null;
    target.tvQr = null;
    target.llQrCode = null;
    target.view = null;
    target.tvOrderState = null;
    target.tvOrderStateDetail = null;
    target.tvAddress = null;
    target.tvOrderCode = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.tvDistribution = null;
    target.tvAllPrice = null;
    target.tvRunPrice = null;
    target.tvDiscountPrice = null;
    target.tvRealPrice = null;
    target.tvSelfTime = null;
    target.rvGoods = null;
    target.tvRemark = null;
    target.tvBtnLeft = null;
    target.tvBtnRight = null;
    target.llBottom = null;
    target.tvContact = null;
    target.tvStoreName = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the fragment through the anonymous listeners, which capture target.
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
    view2131231777.setOnClickListener(null);
    view2131231777 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231803.setOnClickListener(null);
    view2131231803 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;

    // Clearing target last is what makes a second unbind hit the IllegalStateException above.
    this.target = null;
  }
}
