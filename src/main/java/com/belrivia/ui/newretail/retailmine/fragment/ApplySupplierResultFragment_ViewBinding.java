/*
 * Connects ApplySupplierResultFragment's ten annotated fields to views found by id, and routes
 * clicks on tv_apply_jump, tv_copy and iv_back to its onClick. Views that get listeners are also
 * stored in private fields, because unbind needs them to remove the listeners. unbind nulls every
 * target field, detaches the three listeners and clears target, so a second call throws
 * IllegalStateException.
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

public class ApplySupplierResultFragment_ViewBinding<T extends ApplySupplierResultFragment> implements Unbinder {
  protected T target;

  /**
   * These hold the views given listeners; iv_back has no target field, so ivBackClickView is its
   * only reference.
   */
  private View tvJumpClickView;

  private View tvCopyClickView;

  private View ivBackClickView;

  public ApplySupplierResultFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivApply = finder.findRequiredViewAsType(source, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    target.tvApply = finder.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_apply_des, "field 'tvDes'", TextView.class);
    // tv_apply_jump is both a field and a click source, so it is looked up once, cast for the
    // field and given the listener.
    view = finder.findRequiredView(source, R.id.tv_apply_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_apply_jump, "field 'tvJump'", TextView.class);
    tvJumpClickView = view;
    // Forwards to onClick, which branches on the view id and on the bean's audit status.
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
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the handler is bound for iv_back; onClick pops the fragment for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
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

    target.ivApply = null;
    target.tvApply = null;
    target.tvDes = null;
    target.tvJump = null;
    target.view = null;
    target.tvAccount = null;
    target.tvSecret = null;
    target.clSecret = null;
    target.tvTitle = null;
    target.tvCopy = null;

    // Removing each listener drops its captured target, so the views no longer keep the fragment
    // reachable.
    tvJumpClickView.setOnClickListener(null);
    tvJumpClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    this.target = null;
  }
}
