/*
 * Connects BigCustomerUnderReview to its layout. The constructor assigns the status-bar view and
 * attaches a debounced click listener on the back view that calls onClickView. unbind clears the
 * field, removes that listener and throws if called a second time.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class BigCustomerUnderReview_ViewBinding<T extends BigCustomerUnderReview>
    implements Unbinder {
  protected T target;

  private View view2131231108;

  public BigCustomerUnderReview_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;

    // Detaching the listener before dropping the reference stops the back view from keeping the
    // fragment alive through the listener.
    view2131231108.setOnClickListener(null);
    view2131231108 = null;

    this.target = null;
  }
}
