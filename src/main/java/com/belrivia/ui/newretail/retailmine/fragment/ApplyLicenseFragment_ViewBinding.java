/*
 * Wires an ApplyLicenseFragment to its layout. The constructor looks up each required view in
 * source, stores the ones the fragment keeps as fields, and routes clicks on five views to
 * target.onClick through debouncing listeners. Every view that gets a listener is also held in a
 * private field so unbind can detach it later. unbind reverses this work and may run only once,
 * because a second call throws.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ApplyLicenseFragment_ViewBinding<T extends ApplyLicenseFragment> implements Unbinder {
  /**
   * Holds the fragment while bound and acts as the bound flag: unbind clears it last.
   */
  protected T target;

  private View view2131231251;

  private View view2131231217;

  private View view2131230825;

  private View view2131230906;

  private View view2131231202;

  public ApplyLicenseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The quoted description is what the finder reports if the id is absent or the view has the
    // wrong type, so a layout without license_time fails here rather than later.
    view = finder.findRequiredView(source, R.id.license_time, "field 'licenseTime' and method 'onClick'");
    target.licenseTime = finder.castView(view, R.id.license_time, "field 'licenseTime'", TextView.class);
    view2131231251 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onClick'");
    target.ivLicense = finder.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only by type get no listener, so they need no private reference for unbind.
    target.ivLong = finder.findRequiredViewAsType(source, R.id.iv_long, "field 'ivLong'", ImageView.class);
    target.etId = finder.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    // apply_complete, cl_long and iv_back only forward clicks, and the fragment keeps no field for
    // them, so the reference stored here is the only one unbind can use.
    view = finder.findRequiredView(source, R.id.apply_complete, "method 'onClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_long, "method 'onClick'");
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Because target is nulled at the end, a second unbind throws here instead of calling
    // setOnClickListener on already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.licenseTime = null;
    target.ivLicense = null;
    target.ivLong = null;
    target.etId = null;

    // Each listener is removed before its reference is dropped, so no view keeps an anonymous
    // listener that captures target.
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;

    this.target = null;
  }
}
