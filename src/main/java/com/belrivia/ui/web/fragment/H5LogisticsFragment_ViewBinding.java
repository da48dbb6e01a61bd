/*
 * Fills the fragment's bound view fields and routes back-arrow clicks to onClickBView. unbind
 * undoes all of this and may run only once.
 */
package com.belrivia.ui.web.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.X5WebView;

public class H5LogisticsFragment_ViewBinding<T extends H5LogisticsFragment> implements Unbinder {
  protected T target;

  private View ivBackView;

  public H5LogisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required: a layout without tv_title, x5 or iv_back fails here rather than
    // leaving the fields null.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.x5WebView = finder.findRequiredViewAsType(source, R.id.x5, "field 'x5WebView'", X5WebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickBView'");
    ivBackView = view;
    // Clicks pass through ButterKnife's debouncing listener, so rapid repeated taps do not each
    // reach onClickBView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvTitle = null;
    target.x5WebView = null;

    // Detaching the listener releases the anonymous listener's hold on the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
