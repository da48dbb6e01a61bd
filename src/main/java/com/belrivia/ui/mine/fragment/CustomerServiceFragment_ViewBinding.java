/*
 * Looks up the fragment's view and tvMobile fields in source. It attaches a debouncing click
 * listener to the back button, the dial row and the hidden text, and each listener forwards to
 * onClickView, which tells them apart by id. unbind clears the fields, detaches all three
 * listeners and drops target, after which a second unbind throws.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class CustomerServiceFragment_ViewBinding<T extends CustomerServiceFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept in these fields so unbind can detach their listeners.
   */
  private View view2131231108;

  private View view2131231284;

  private View view2131231896;

  public CustomerServiceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable view in turn; its field copy is what outlives the
    // constructor.
    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_call_mobile, "method 'onClickView'");
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hide_system_parameter, "method 'onClickView'");
    view2131231896 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.tvMobile = null;

    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231896.setOnClickListener(null);
    view2131231896 = null;

    this.target = null;
  }
}
