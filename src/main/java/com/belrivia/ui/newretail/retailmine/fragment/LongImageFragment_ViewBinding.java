/*
 * Binds LongImageFragment's image, spacer and title fields by id and attaches a debouncing
 * listener to the back view that forwards to onClickView. unbind nulls the three fields, detaches
 * that listener and clears the target; a second call throws IllegalStateException.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belrivia.R;

public class LongImageFragment_ViewBinding<T extends LongImageFragment> implements Unbinder {
  protected T target;

  /**
   * The back view is kept only so unbind can detach its listener, because no target field holds
   * it.
   */
  private View view2131231202;

  public LongImageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.longImage = finder.findRequiredViewAsType(source, R.id.long_image, "field 'longImage'", SubsamplingScaleImageView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131231202 = view;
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

    target.longImage = null;
    target.view = null;
    target.tvTitle = null;

    // The listener captures target, so removing it stops the view from keeping the fragment
    // reachable.
    view2131231202.setOnClickListener(null);
    view2131231202 = null;

    this.target = null;
  }
}
