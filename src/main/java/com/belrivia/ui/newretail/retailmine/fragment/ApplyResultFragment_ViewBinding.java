/*
 * Binds a result fragment's views into its fields and routes taps on three views to its single
 * onClick method, then undoes all of that in unbind. The constructor looks up each view in source
 * through the Finder and stores it on the target. For every clickable view it also keeps the View
 * in a private field, because unbind needs that reference to detach the listener. Call unbind at
 * most once: it clears target at the end, so a second call throws.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ApplyResultFragment_ViewBinding<T extends ApplyResultFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the two below hold the views that received click listeners. They are kept only
   * so unbind can remove those listeners, and each is nulled there afterwards.
   */
  private View view2131231202;

  private View view2131231765;

  private View view2131231802;

  public ApplyResultFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivApply = finder.findRequiredViewAsType(source, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    target.tvApply = finder.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_apply_des, "field 'tvDes'", TextView.class);
    // tv_apply_jump is both a field and a click source, so it is found as a plain View first and
    // then cast. The same View instance is then stored and given the listener.
    view = finder.findRequiredView(source, R.id.tv_apply_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_apply_jump, "field 'tvJump'", TextView.class);
    view2131231765 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account_value, "field 'tvAccount'", TextView.class);
    target.tvSecret = finder.findRequiredViewAsType(source, R.id.tv_secret_value, "field 'tvSecret'", TextView.class);
    target.clSecret = finder.findRequiredViewAsType(source, R.id.cl_secret, "field 'clSecret'", ConstraintLayout.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'iv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field on the target; it is bound only so its taps reach onClick.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231202 = view;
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
    // target doubles as the bound flag: it is non-null only between construction and the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivApply = null;
    target.tvApply = null;
    target.tvDes = null;
    target.tvJump = null;
    target.view = null;
    target.tvAccount = null;
    target.tvSecret = null;
    target.clSecret = null;
    target.iv = null;
    target.tvCopy = null;

    // Removing each listener stops the views from keeping a reference to the fragment after
    // unbinding.
    view2131231765.setOnClickListener(null);
    view2131231765 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;

    this.target = null;
  }
}
