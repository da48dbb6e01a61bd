/*
 * Fills the fragment's view, sr and rv fields from source, with the finder failing if a required
 * view is absent. It routes back-button clicks to onClickView through a debouncing listener.
 * unbind undoes both and clears target, so it works only once.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BigCustomerWaterFragment_ViewBinding<T extends BigCustomerWaterFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the back button's listener.
   */
  private View view2131231108;

  public BigCustomerWaterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.sr = finder.findRequiredViewAsType(source, R.id.sr_flowing_water, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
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
    // target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.sr = null;
    target.rv = null;

    view2131231108.setOnClickListener(null);
    view2131231108 = null;

    this.target = null;
  }
}
