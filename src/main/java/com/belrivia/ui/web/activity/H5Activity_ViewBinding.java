/*
 * Binds H5Activity's views for ButterKnife. The constructor looks up each required view, stores it
 * in the activity's fields and sets debounced click listeners that forward to target.onClick.
 * unbind reverses this by clearing the fields and both listeners, and it may run only once.
 */
package com.belrivia.ui.web.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.X5WebView;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
  protected T target;

  /**
   * Clicked views are kept here so unbind can detach their listeners.
   */
  private View view2131231203;

  private View view2131231202;

  public H5Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required-view lookups throw when the id is absent, so the layout must hold every bound view.
    target.x5WebView = finder.findRequiredViewAsType(source, R.id.x5, "field 'x5WebView'", X5WebView.class);
    target.cl = finder.findRequiredViewAsType(source, R.id.cl_title, "field 'cl'", ConstraintLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_only, "field 'ivBackOnly' and method 'onClick'");
    target.ivBackOnly = finder.castView(view, R.id.iv_back_only, "field 'ivBackOnly'", ImageView.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound only for its click and has no field in the activity.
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.x5WebView = null;
    target.cl = null;
    target.title = null;
    target.view = null;
    target.ivBackOnly = null;

    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;

    this.target = null;
  }
}
